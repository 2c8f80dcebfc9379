/*
 * Describes a mobile toggle by its checkable and checked flags plus the base UI-object properties,
 * filled through setters or the fluent Builder.
 */
package com.hp.lft.sdk.mobile;

public class ToggleDescription extends UiObjectBaseDescription
{
	public ToggleDescription()
	{				
	}
	/**
	 * super(init) copies the base properties before both flags are set, null ones included.
	 */
	protected ToggleDescription(Init<?> init)
	{
		super(init);
		setCheckable(init.isCheckable);
		setChecked(init.isChecked);
	}
	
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
	
	public Boolean isChecked()
	{
		// Casts the stored value to Boolean, so a value of another type under "isChecked" throws
		// ClassCastException.
		return (Boolean) getValueAs("isChecked");	
	}

	protected static abstract class Init <T extends Init<T>> extends UiObjectBaseDescription.Init<T>{
		
		private Boolean isCheckable;
		private Boolean isChecked;
		public ToggleDescription build()
		{
	    	return new ToggleDescription(this);	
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
