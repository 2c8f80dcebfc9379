package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a Menubar element, by the properties of {@link WebElementDescription}.
 */
public class MenubarDescription extends WebElementDescription {
	/**
	 * Constructs a default MenubarDescription instance.
	 */
	public MenubarDescription() {
	}

	protected MenubarDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Builder for the <code>MenubarDescription</code> class.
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
		 * Overridden so build returns a MenubarDescription, not the base type.
		 */
		@Override
		public MenubarDescription build() {
			return new MenubarDescription(this);
		}
	}
}
