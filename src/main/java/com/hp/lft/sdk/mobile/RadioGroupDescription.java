/*
 * Makes radio-group descriptions either empty or from Builder, whose build() passes the builder to
 * the protected constructor, which forwards it to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile radio group by the properties inherited from UiObjectBaseDescription.
 */
public class RadioGroupDescription extends UiObjectBaseDescription
{
	public RadioGroupDescription()
	{				
	}
	
	protected RadioGroupDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public RadioGroupDescription build()
		{
	    	return new RadioGroupDescription(this);	
		}
	}
	
	/**
	 * Binding T to Builder lets self() return this instance without a cast.
	 */
	public static class Builder extends Init<Builder>{
		@Override
	    protected Builder self()
		{
			return this;
		}
	}
}
