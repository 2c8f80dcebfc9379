/*
 * Describes a mobile application by identifier, name, version and a packaged flag, stored as keyed
 * values in the base properties description and filled through setters or the fluent Builder. The
 * builder's Init does not extend a base builder, and the protected constructor copies every field,
 * null ones included.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.PropertiesDescription;

public class ApplicationDescription extends PropertiesDescription
{
	public ApplicationDescription()
	{				
	}
	/**
	 * There is no super(init) call here because Init has no base builder; the implicit no-argument
	 * base constructor runs first.
	 */
	protected ApplicationDescription(Init<?> init)
	{
		setIdentifier(init.identifier);
		setName(init.name);
		setVersion(init.version);
		setPackaged(init.packaged);
	}

	public void setIdentifier(String identifier)
	{
		insertValue("identifier", identifier);		
	}
	
	public String getIdentifier()
	{
		// The stored value is cast to String, so a non-string value under this key throws
		// ClassCastException.
		return (String) getValueAs("identifier");	
	}
	
	public void setName(String name)
	{
		insertValue("name", name);		
	}
	
	public String getName()
	{
		return (String) getValueAs("name");	
	}
	public void setVersion(String version)
	{
		insertValue("version", version);		
	}
	
	public String getVersion()
	{
		return (String) getValueAs("version");	
	}
	
	/**
	 * Stored under the key "instrumented", which isPackaged reads back.
	 */
	public void setPackaged(Boolean isPackaged)
	{
		insertValue("instrumented", isPackaged);		
	}
	
	public Boolean isPackaged()
	{
		return (Boolean) getValueAs("instrumented");	
	}

	protected static abstract class Init <T extends Init<T>> {

		private String identifier;
		private String name;
		private String version;
		private Boolean packaged;
				

		protected abstract T self();
			
	    public ApplicationDescription build()
		{
	    	return new ApplicationDescription(this);	
		}

	    public T identifier(String identifier) {
			this.identifier = identifier;
	        return self();
	    }
	    
	    public T name(String name) {
			this.name = name;
	        return self();
	    }
	    
	    public T version(String version) {
			this.version = version;
	        return self();
	    }
	    
	    public T packaged(Boolean packaged) {
			this.packaged = packaged;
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
