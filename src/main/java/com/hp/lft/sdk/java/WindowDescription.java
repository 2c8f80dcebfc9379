/*
 * Describes a Java window as keyed properties, filled either through setters on an empty instance
 * or through the fluent Builder, whose collected fields the protected constructor copies after the
 * base class copies its own. The boolean traits pass through the base numeric-string helpers, and
 * the title is held as a StringProperty.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.StringProperty;

public class WindowDescription extends UiObjectBaseDescription
{
	public WindowDescription()
	{				
	}
	
	/**
	 * super(init) runs first, so the base properties are in place. Every setter below is then
	 * called, even for fields the builder left null.
	 */
	protected WindowDescription(Init<?> init)
	{
		super(init);
		setJavaWindow(init.isJavaWindow);
		setMaximizable(init.isMaximizable);
		setMinimizable(init.isMinimizable);
		setResizeble(init.isResizeble);
		setTitle(init.title);
	}

	public void setJavaWindow(Boolean isJavaWindow)
	{
		setBoolAsNumericString("java window", isJavaWindow);		
	}
	
	public Boolean isJavaWindow()
	{
		return getBoolFromNumericString("java window");	
	}
	
	public void setMaximizable(Boolean isMaximizable)
	{
		setBoolAsNumericString("maximizable", isMaximizable);		
	}
	
	public Boolean isMaximizable()
	{
		return getBoolFromNumericString("maximizable");	
	}
	
	public void setMinimizable(Boolean isMinimizable)
	{
		setBoolAsNumericString("minimizable", isMinimizable);		
	}
	
	public Boolean isMinimizable()
	{
		return getBoolFromNumericString("minimizable");	
	}
	
	/**
	 * Writes the key "resizable", the same key isResizeble reads, so the two must change together.
	 */
	public void setResizeble(Boolean isResizeble)
	{
		setBoolAsNumericString("resizable", isResizeble);		
	}
	
	public Boolean isResizeble()
	{
		return getBoolFromNumericString("resizable");	
	}
	
	/**
	 * Wraps the text as a StringProperty; a null title stays null.
	 */
	public void setTitle(String title)
	{
		setTitle(title != null ? new StringProperty(title) : null);		
	}
	
	public void setTitle(StringProperty title)
	{
		insertValue("title", title);		
	}
	
	public StringProperty getTitle()
	{
		return getValueAsStringProperty("title");	
	}

	/**
	 * T is the concrete builder type, so each fluent setter returns self() and a chain of calls
	 * keeps that type. build creates the description from the collected fields.
	 */
	protected static abstract class Init <T extends WindowDescription.Init<T>> extends UiObjectBaseDescription.Init<T> {
	
		private Boolean isJavaWindow;
		private Boolean isMaximizable;
		private Boolean isMinimizable;
		private Boolean isResizeble;
		private StringProperty title; 

		@Override
	    public WindowDescription build()
		{
	    	return new WindowDescription(this);	
		}

		public T javaWindow(Boolean isJavaWindow) {
			this.isJavaWindow = isJavaWindow;
	        return self();
	    }
		
		public T maximizable(Boolean isMaximizable) {
			this.isMaximizable = isMaximizable;
	        return self();
	    }
		
		public T minimizable(Boolean isMinimizable) {
			this.isMinimizable = isMinimizable;
	        return self();
	    }
		
		public T resizeble(Boolean isResizeble) {
			this.isResizeble = isResizeble;
	        return self();
	    }
				
		public T title(StringProperty title) {
			this.title = title;
	        return self();
	    }

		public T title(String title) {
			this.title = title != null ? new StringProperty(title) : null;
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
