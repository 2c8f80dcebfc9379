/*
 * Creates web-view descriptions by the no-argument constructor or by Builder, whose build() gives
 * the builder to the protected constructor and on to the parent.
 */
package com.hp.lft.sdk.mobile;

/**
 * Matches a mobile web view by the properties inherited from UiObjectBaseDescription.
 */
public class WebViewDescription extends UiObjectBaseDescription
{
	public WebViewDescription()
	{				
	}
	
	protected WebViewDescription(Init<?> init)
	{
		super(init);
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		public WebViewDescription build()
		{
	    	// Each call builds a new description from this builder.
	    	return new WebViewDescription(this);	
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
