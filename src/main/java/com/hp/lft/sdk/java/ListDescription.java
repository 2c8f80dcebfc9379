package com.hp.lft.sdk.java;

/**
 * Describes a list of a Java application by the properties that all Java objects share.
 */
public class ListDescription extends UiObjectBaseDescription {
	/**
	 * Empty description. Set properties afterwards or use Builder.
	 */
	public ListDescription() {
	}

	/**
	 * Reached only from a builder. All properties are set in the superclass constructor.
	 */
	protected ListDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Subclass builders inherit build, which always creates a ListDescription.
	 */
	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
		@Override
		public ListDescription build() {
			// Overridden so the built object is a ListDescription, not a UiObjectBaseDescription.
			return new ListDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}
