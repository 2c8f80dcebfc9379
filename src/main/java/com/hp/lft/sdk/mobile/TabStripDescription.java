/*
 * Creates tab-strip descriptions with the empty constructor or with Builder, whose build() passes
 * the builder through the protected constructor to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile tab strip by the properties inherited from UiObjectBaseDescription.
 */
public class TabStripDescription extends UiObjectBaseDescription
{
	public TabStripDescription()
	{				
	}
	
	protected TabStripDescription(Init<?> init)
	{
		super(init);
	}

	/**
	 * Init is abstract, so Builder is the builder to instantiate.
	 */
	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public TabStripDescription build()
		{
	    	return new TabStripDescription(this);	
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
