/*
 * Describes a mobile check box by its checkable and checked flags plus the base UI-object
 * properties, filled through setters or the fluent Builder.
 */
package com.hp.lft.sdk.mobile;

public class CheckBoxDescription extends UiObjectBaseDescription
{
	public CheckBoxDescription()
	{				
	}
	protected CheckBoxDescription(Init<?> init)
	{
		super(init);
		setCheckable(init.isCheckable);
		setChecked(init.isChecked);
	}
	
	/**
	 * Stores the Boolean as is under "isCheckable"; null is passed to insertValue unchanged.
	 */
	public void setCheckable(Boolean isCheckable)
	{
		insertValue("isCheckable", isCheckable);		
	}
	
	/**
	 * Casts the stored value back to Boolean, so a value of another type under this key throws
	 * ClassCastException.
	 */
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
		return (Boolean) getValueAs("isChecked");	
	}

	protected static abstract class Init <T extends Init<T>> extends com.hp.lft.sdk.mobile.UiObjectBaseDescription.Init<T>{
		
		private Boolean isCheckable;
		private Boolean isChecked;
		public CheckBoxDescription build()
		{
	    	return new CheckBoxDescription(this);	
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
