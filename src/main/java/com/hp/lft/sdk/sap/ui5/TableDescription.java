package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a Table element, by the properties of {@link WebElementDescription}.
 */
public class TableDescription extends WebElementDescription {
	/**
	 * Constructs a default TableDescription instance.
	 */
	public TableDescription() {
	}

	/**
	 * Receives the builder from Init.build().
	 */
	protected TableDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Builder for the <code>TableDescription</code> class.
	 */
	public static class Builder extends Init<Builder> {
		/**
		 * Returning this lets setters declared on the base Init return Builder, so a chain still
		 * ends in TableDescription's build().
		 */
		@Override
		protected Builder self() {
			return this;
		}
	}

	/**
	 * Used internally to start from the base of class hierarchy in the Builder pattern.
	 */
	protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
		@Override
		public TableDescription build() {
			return new TableDescription(this);
		}
	}
}
