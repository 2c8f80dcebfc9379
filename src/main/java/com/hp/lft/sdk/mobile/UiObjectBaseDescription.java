/*
 * Describes a mobile UI object by its search properties, storing each one through the inherited
 * insertValue and reading it back through getValueAs or getValueAsStringProperty under a fixed
 * key. The String overloads wrap non-null text in a StringProperty before storing it. Values can
 * be set on the nested Init builder first; the protected constructor then copies them into the
 * description through the same public setters.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.StringProperty;

public class UiObjectBaseDescription extends PropertiesDescription {
	
	public UiObjectBaseDescription() {}
	
    /**
     * Each builder field goes through its public setter, so a built description stores its values
     * under the same keys as one filled by direct setter calls; any field left unset on the
     * builder is passed on as null.
     */
    protected UiObjectBaseDescription(Init<?> init) {
        setAccessibilityId(init.accessibilityId);
        setClassName(init.className);
        setContainer(init.container);
        setResourceId(init.resourceId);
        setMobileCenterIndex(init.mobileCenterIndex);
    }

    /**
	 * Sets the accessibility id.
	 * @param accessibilityId the accessibility id
	 */
    public void setAccessibilityId(String accessibilityId) {
        // A null argument is passed on as null rather than wrapped, so the StringProperty overload
        // receives null.
        setAccessibilityId(accessibilityId != null ? new StringProperty(accessibilityId) : null);
    }
    
    /**
     * Sets the accessibility id.
     * @param accessibilityId the accessibility id
     */
    public void setAccessibilityId(StringProperty accessibilityId) {
    	insertValue("accessibilityId", accessibilityId);
    }
    
    /**
     * @return The accessibility id.
     */
    public StringProperty getAccessibilityId() {
        return getValueAsStringProperty("accessibilityId");
    }
    
    /**
     * Sets the class name.
     */
    public void setClassName(String className) {
        // The key is "class", not "className"; getClassName reads the same key, so the two must
        // change together.
        insertValue("class", className);
    }
    
    /**
     * @return The class name.
     */
    public String getClassName() {
        // The cast holds as long as only setClassName writes the "class" key, since it stores a
        // String.
        return (String)getValueAs("class");
    }
    
    /**
     * Sets the container.
     */
    public void setContainer(String container) {
    	insertValue("container", container);
    }
    
    /**
     * @return The container. 
     */
    public String getContainer() {
        return (String)getValueAs("container");
    }

    /**
	 * Sets the resource id.
	 * @param resourceId the resource id
	 */
    public void setResourceId(String resourceId) {
        // As with the accessibility id, null is passed on unwrapped and anything else is wrapped
        // in a StringProperty.
        setResourceId(resourceId != null ? new StringProperty(resourceId) : null);
    }
    
    /**
     * Sets the resource id.
     * @param resourceId the resource id
     */
    public void setResourceId(StringProperty resourceId) {
    	insertValue("resourceId", resourceId);
    }
    
    /**
     * @return The resource id.
     */
    public StringProperty getResourceId() {
        return getValueAsStringProperty("resourceId");
    }
    /**
     * Sets the mobile center index. 
     */
    public void setMobileCenterIndex(Integer mobileCenterIndex) {
    	// Stored under "mcIndex", which getMobileCenterIndex reads back and casts to Integer.
    	insertValue("mcIndex", mobileCenterIndex);
    }
    
    /**
     * @return The mobile center index. 
     */
    public Integer getMobileCenterIndex() {
        return (Integer)getValueAs("mcIndex");
    }

    /**
     * T is the concrete builder type, so every chained setter returns that subtype through self()
     * and subclass methods stay reachable after calls defined here; each concrete builder
     * implements self() as return this.
     */
    protected static abstract class Init<T extends Init<T>> {
        private StringProperty accessibilityId;
        private String className;
        private String container;
        private StringProperty resourceId;
        private Integer mobileCenterIndex;

        protected abstract T self();
        public T accessibilityId(StringProperty accessibilityId) { this.accessibilityId = accessibilityId; return self(); }
        /**
         * Applies the same null rule as setAccessibilityId(String): null stays null, other text is
         * wrapped.
         */
        public T accessibilityId(String accessibilityId) { this.accessibilityId = (accessibilityId != null ? new StringProperty(accessibilityId) : null); return self(); }
        public T className(String className) { this.className = className; return self(); }
        public T container(String container) { this.container = container; return self(); }
        public T resourceId(StringProperty resourceId) { this.resourceId = resourceId; return self(); }
        public T resourceId(String resourceId) { this.resourceId = (resourceId != null ? new StringProperty(resourceId) : null); return self(); }
        public T mobileCenterIndex(Integer mobileCenterIndex) { this.mobileCenterIndex = mobileCenterIndex; return self(); }
    }
}
