package com.hp.lft.sdk.java;

/**
 * Describes a UiObject-type UI object within the application. A generic object that does
 * not match any other defined UI object types.
 */

public class UiObjectDescription extends UiObjectBaseDescription{
	/**
	 * Empty description. Set properties afterwards or use Builder.
	 */
	public UiObjectDescription(){
		super();
	}

	protected UiObjectDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Subclass builders inherit build, which always creates a UiObjectDescription.
	 */
	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T>{
		@Override
		public UiObjectDescription build() {
			return new UiObjectDescription(this);
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
		protected Builder self() {
			return this;
		}
	}
}
