/*
 * Builds mobile calendar descriptions either directly or through Builder, whose build() hands the
 * builder to the protected constructor, which passes it on to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile calendar by the properties inherited from UiObjectBaseDescription.
 */
public class CalendarDescription extends UiObjectBaseDescription
{
	public CalendarDescription()
	{				
	}
	
	protected CalendarDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public CalendarDescription build()
		{
	    	return new CalendarDescription(this);	
		}
	}
	
	public static class Builder extends Init<Builder>{
		@Override
	    protected Builder self()
		{
			// Gives this builder back typed as Builder, the T of Init.
			return this;
		}
	}
}
