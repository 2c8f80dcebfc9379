/*
 * Describes a mobile edit field by its text and hint, both held as StringProperty values, plus the
 * base UI-object properties, filled through setters or the fluent Builder.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.StringProperty;

public class EditFieldDescription extends UiObjectBaseDescription
{
	public EditFieldDescription()
	{				
	}
	
	/**
	 * super(init) copies the base properties before the text and hint are set.
	 */
	protected EditFieldDescription(Init<?> init)
	{
		super(init);
		setText(init.text);
		setHint(init.hint);
	}

	/**
	 * Wraps the string as a StringProperty; null stays null.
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
	
	/**
	 * Wraps the hint the same way setText wraps text and stores it under the "hint" key.
	 */
	public void setHint(String hint)
	{
		setHint(hint != null ? new StringProperty(hint) : null);		
	}
	
	public void setHint(StringProperty hint)
	{
		insertValue("hint", hint);		
	}
	
	public StringProperty getHint()
	{
		return getValueAsStringProperty("hint");	
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		private StringProperty text; 
		private StringProperty hint;

		public EditFieldDescription build()
		{
	    	return new EditFieldDescription(this);	
		}
		
		/**
		 * A given StringProperty is stored without wrapping.
		 */
		public T text(StringProperty text) {
			this.text = text;
	        return self();
	    }

		public T text(String text) {
			this.text = text != null ? new StringProperty(text) : null;
	        return self();
	    }
		
		public T hint(StringProperty hint) {
			this.hint = hint;
	        return self();
	    }

		/**
		 * Wrapping happens here in the builder, so the constructor only receives StringProperty
		 * values.
		 */
		public T hint(String hint) {
			this.hint = hint != null ? new StringProperty(hint) : null;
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
