package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a EditField element, by the properties of {@link WebElementDescription}.
 */
public class EditFieldDescription extends WebElementDescription {
	/**
	 * Constructs a default EditFieldDescription instance.
	 */
	public EditFieldDescription() {
	}

	protected EditFieldDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Builder for the <code>EditFieldDescription</code> class.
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
		 * Overridden so build returns an EditFieldDescription, not the base description type.
		 */
		@Override
		public EditFieldDescription build() {
			return new EditFieldDescription(this);
		}
	}
}
