/*
 * Makes view descriptions either empty or from Builder, whose build() passes the builder to the
 * protected constructor, which forwards it to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile view by the properties inherited from UiObjectBaseDescription.
 */
public class ViewDescription extends UiObjectBaseDescription
{
	public ViewDescription()
	{				
	}
	
	protected ViewDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public ViewDescription build()
		{
	    	return new ViewDescription(this);	
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
	    protected Builder self()
		{
			// Returns this builder as T, which Builder sets to itself.
			return this;
		}
	}
}
