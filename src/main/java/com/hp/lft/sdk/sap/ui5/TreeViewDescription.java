package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a TreeView element, by the properties of {@link WebElementDescription}.
 */
public class TreeViewDescription extends WebElementDescription {
	/**
	 * Constructs a default TreeViewDescription instance.
	 */
	public TreeViewDescription() {
	}

	/**
	 * Protected, so it is reached only through an Init's build() or a subclass constructor.
	 */
	protected TreeViewDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Builder for the <code>TreeViewDescription</code> class.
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
		 * build() returns TreeViewDescription, not the base type, so callers need no cast.
		 */
		@Override
		public TreeViewDescription build() {
			return new TreeViewDescription(this);
		}
	}
}
