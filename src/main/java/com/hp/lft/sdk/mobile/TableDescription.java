/*
 * Produces table descriptions either by plain construction or via Builder, where build() feeds the
 * builder into the protected constructor and then the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile table by the properties inherited from UiObjectBaseDescription.
 */
public class TableDescription extends UiObjectBaseDescription
{
	public TableDescription()
	{				
	}
	
	/**
	 * Protected: called from build(), from package classes or from subclasses.
	 */
	protected TableDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public TableDescription build()
		{
	    	return new TableDescription(this);	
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
