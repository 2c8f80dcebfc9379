/*
 * Creates mobile drop-down descriptions with the empty constructor or with Builder, whose build()
 * passes the builder through the protected constructor to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile drop-down by the properties inherited from UiObjectBaseDescription.
 */
public class DropDownDescription extends UiObjectBaseDescription
{
	public DropDownDescription()
	{				
	}
	
	protected DropDownDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public DropDownDescription build()
		{
	    	// Each call builds a new description from this builder.
	    	return new DropDownDescription(this);	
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
