/*
 * Creates slider descriptions by the no-argument constructor or by Builder, whose build() gives
 * the builder to the protected constructor and on to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile slider by the properties inherited from UiObjectBaseDescription.
 */
public class SliderDescription extends UiObjectBaseDescription
{
	public SliderDescription()
	{				
	}
	
	protected SliderDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public SliderDescription build()
		{
	    	return new SliderDescription(this);	
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
	    protected Builder self()
		{
			// Builder is its own T, so this instance is returned.
			return this;
		}
	}
}
