package com.hp.lft.sdk.java;

/**
 * Describes a tool bar of a Java application by the properties that all Java objects share.
 */
public class ToolBarDescription extends UiObjectBaseDescription {
	/**
	 * Empty description. Set properties afterwards or use Builder.
	 */
	public ToolBarDescription() {
	}

	/**
	 * Reached only from a builder. All properties are set in the superclass constructor.
	 */
	protected ToolBarDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Subclass builders inherit build, which always creates a ToolBarDescription.
	 */
	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
		@Override
		public ToolBarDescription build() {
			// Overridden so the built object is a ToolBarDescription, not a
			// UiObjectBaseDescription.
			return new ToolBarDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}
