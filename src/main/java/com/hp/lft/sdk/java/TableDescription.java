package com.hp.lft.sdk.java;

/**
 * Describes a table of a Java application by the properties that all Java objects share.
 */
public class TableDescription extends UiObjectBaseDescription {
	/**
	 * Empty description. Set properties afterwards or use Builder.
	 */
	public TableDescription() {
	}

	/**
	 * Reached only from a builder. All properties are set in the superclass constructor.
	 */
	protected TableDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Subclass builders inherit build, which always creates a TableDescription.
	 */
	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
		@Override
		public TableDescription build() {
			// Overridden so the built object is a TableDescription, not a UiObjectBaseDescription.
			return new TableDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}
