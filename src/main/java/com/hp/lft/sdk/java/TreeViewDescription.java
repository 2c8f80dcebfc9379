package com.hp.lft.sdk.java;

/**
 * Describes a tree view of a Java application by the properties that all Java objects share.
 */
public class TreeViewDescription extends UiObjectBaseDescription {
	/**
	 * Empty description. Set properties afterwards or use Builder.
	 */
	public TreeViewDescription() {
	}

	/**
	 * Reached only from a builder. All properties are set in the superclass constructor.
	 */
	protected TreeViewDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Subclass builders inherit build, which always creates a TreeViewDescription.
	 */
	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
		@Override
		public TreeViewDescription build() {
			// Overridden so the built object is a TreeViewDescription, not a
			// UiObjectBaseDescription.
			return new TreeViewDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}
