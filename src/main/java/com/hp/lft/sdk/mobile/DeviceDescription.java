/*
 * Describes a mobile device by id, name, operating system type and version, manufacturer and
 * model, each stored as a plain string under its own key in the base properties description.
 * Values come from setters or from the fluent Builder, whose fields the protected constructor
 * copies in one pass, including any left null.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.PropertiesDescription;

public class DeviceDescription extends PropertiesDescription
{
	public DeviceDescription()
	{				
	}
	
	/**
	 * The implicit no-argument base constructor runs here, because Init extends no base builder.
	 */
	protected DeviceDescription(Init<?> init)
	{
		setId(init.id);
		setName(init.name);
		setOsType(init.osType);
		setOsVersion(init.osVersion);
		setManufacturer(init.manufacturer);
		setModel(init.model);
	}

	public void setId(String id)
	{
		insertValue("id", id);		
	}
	
	public String getId()
	{
		// Casts the stored value to String, throwing ClassCastException if something else was
		// stored under "id".
		return (String) getValueAs("id");	
	}
	
	public void setName(String name)
	{
		insertValue("name", name);		
	}
	
	public String getName()
	{
		return (String) getValueAs("name");	
	}

	/**
	 * The key is lowercase "ostype", and getOsType must read that same key.
	 */
	public void setOsType(String osType)
	{
		insertValue("ostype", osType);		
	}
	
	public String getOsType()
	{
		return (String) getValueAs("ostype");	
	}

	/**
	 * Stored under "osversion", which getOsVersion reads back.
	 */
	public void setOsVersion(String version)
	{
		insertValue("osversion", version);		
	}
	
	public String getOsVersion()
	{
		return (String) getValueAs("osversion");	
	}
	
	public void setManufacturer(String manufacturer)
	{
		insertValue("manufacturer", manufacturer);		
	}
	
	public String getManufacturer()
	{
		return (String) getValueAs("manufacturer");	
	}
	
	public void setModel(String model)
	{
		insertValue("model", model);		
	}
	
	public String getModel()
	{
		return (String) getValueAs("model");	
	}

	protected static abstract class Init <T extends Init<T>> {

		private String id;
		private String name;
		private String osType;
		private String osVersion;
		private String manufacturer;
		private String model;

		/**
		 * T is the concrete builder, so each setter returns self() and chained calls stay typed as
		 * that builder.
		 */
		protected abstract T self();
		
		public DeviceDescription build()
		{
	    	return new DeviceDescription(this);	
		}

		public T id(String id) {
			this.id = id;
	        return self();
	    }
		
		public T name(String name) {
			this.name = name;
	        return self();
	    }
		
		public T osType(String osType) {
			this.osType = osType;
	        return self();
	    }
		
		public T osVersion(String osVersion) {
			this.osVersion = osVersion;
	        return self();
	    }
		
		public T manufacturer(String manufacturer) {
			this.manufacturer = manufacturer;
	        return self();
	    }
		
		public T model(String model) {
			this.model = model;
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
