/*
 * Builds stepper descriptions directly or through Builder; build() hands the builder to the
 * protected constructor, which passes it on to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile stepper by the properties inherited from UiObjectBaseDescription.
 */
public class StepperDescription extends UiObjectBaseDescription
{
	public StepperDescription()
	{				
	}
	
	protected StepperDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public StepperDescription build()
		{
	    	// Each call returns a new description made from this builder.
	    	return new StepperDescription(this);	
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
	    protected Builder self()
		{
			return this;
		}
	}
}
