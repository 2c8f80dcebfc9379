/*
 * Describes a mobile label by its text, held as a StringProperty, and by checkable and checked
 * flags, plus the base UI-object properties, filled through setters or the fluent Builder.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.StringProperty;

public class LabelDescription extends UiObjectBaseDescription
{
	public LabelDescription()
	{				
	}
	/**
	 * super(init) sets the base properties first. The three setters then run, even for fields left
	 * null in the builder.
	 */
	protected LabelDescription(Init<?> init)
	{
		super(init);
		setText(init.text);
		setCheckable(init.isCheckable);
		setChecked(init.isChecked);
	}

	/**
	 * Wraps the text as a StringProperty; null stays null.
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
	 * Uses the same "isCheckable" key as CheckBoxDescription and ToggleDescription.
	 */
	public void setCheckable(Boolean isCheckable)
	{
		insertValue("isCheckable", isCheckable);		
	}
	
	public Boolean isCheckable()
	{
		return (Boolean) getValueAs("isCheckable");	
	}
	
	public void setChecked(Boolean isChecked)
	{
		insertValue("isChecked", isChecked);		
	}
	
	/**
	 * Casts the stored value to Boolean, so a value of another type under "isChecked" throws
	 * ClassCastException.
	 */
	public Boolean isChecked()
	{
		return (Boolean) getValueAs("isChecked");	
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{

		private StringProperty text;
		private Boolean isCheckable;
		private Boolean isChecked;
		public LabelDescription build()
		{
	    	return new LabelDescription(this);	
		}
		
		public T text(StringProperty text) {
			this.text = text;
	        return self();
	    }

		public T text(String text) {
			this.text = text != null ? new StringProperty(text) : null;
	        return self();
	    }
		public T checkable(Boolean isCheckable) {
			this.isCheckable = isCheckable;
	        return self();
	    }
		public T checked(Boolean isChecked) {
			this.isChecked = isChecked;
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
