/*
 * Produces page-control descriptions either by plain construction or via Builder, where build()
 * feeds the builder into the protected constructor and then the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile page control by the properties inherited from UiObjectBaseDescription.
 */
public class PaginatorDescription extends UiObjectBaseDescription
{
	public PaginatorDescription()
	{				
	}
	
	protected PaginatorDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public PaginatorDescription build()
		{
	    	return new PaginatorDescription(this);	
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
	    protected Builder self()
		{
			// Returns this object as T, which Builder fixes to itself.
			return this;
		}
	}
}
