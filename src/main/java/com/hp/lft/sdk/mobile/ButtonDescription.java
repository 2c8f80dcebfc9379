/*
 * Describes a mobile button by its text plus the base UI-object properties, filled through setters
 * or the fluent Builder.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.StringProperty;

public class ButtonDescription extends UiObjectBaseDescription
{
	public ButtonDescription()
	{				
	}
	
	/**
	 * super(init) copies the base properties before the text is set.
	 */
	protected ButtonDescription(Init<?> init)
	{
		super(init);
		setText(init.text);
	}

	/**
	 * Wraps the text as a StringProperty; null is passed on as null.
	 */
	public void setText(String text)
	{
		setText(text != null ? new StringProperty(text) : null);		
	}
	
	public void setText(StringProperty text)
	{
		insertValue("text", text);		
	}
	
	public StringProperty getText()
	{
		return getValueAsStringProperty("text");	
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		private StringProperty text; 

		public ButtonDescription build()
		{
	    	return new ButtonDescription(this);	
		}
		
		/**
		 * Takes a ready StringProperty as is; the String overload below wraps its argument first.
		 */
		public T text(StringProperty text) {
			this.text = text;
	        return self();
	    }

		public T text(String text) {
			this.text = text != null ? new StringProperty(text) : null;
	        return self();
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
