package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a FacetFilter element, by the properties of {@link WebElementDescription}.
 */
public class FacetFilterDescription extends WebElementDescription {
	/**
	 * Constructs a default FacetFilterDescription instance.
	 */
	public FacetFilterDescription() {
	}

	/**
	 * Reached through Init.build; protected so subclasses can pass their own builders up.
	 */
	protected FacetFilterDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Builder for the <code>FacetFilterDescription</code> class.
	 */
	public static class Builder extends Init<Builder> {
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
		 * Overridden so build returns a FacetFilterDescription, not the base description type.
		 */
		@Override
		public FacetFilterDescription build() {
			return new FacetFilterDescription(this);
		}
	}
}
