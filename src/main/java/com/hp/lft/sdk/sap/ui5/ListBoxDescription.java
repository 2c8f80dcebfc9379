package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a ListBox element, by the properties of {@link WebElementDescription}.
 */
public class ListBoxDescription extends WebElementDescription {
	/**
	 * Constructs a default ListBoxDescription instance.
	 */
	public ListBoxDescription() {
	}

	protected ListBoxDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Builder for the <code>ListBoxDescription</code> class.
	 */
	public static class Builder extends Init<Builder> {
		/**
		 * Returns this so chained setters inherited from the base builder keep the Builder type.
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
		/**
		 * Overridden so build returns a ListBoxDescription, not the base type.
		 */
		@Override
		public ListBoxDescription build() {
			return new ListBoxDescription(this);
		}
	}
}
