/*
 * Extends the mobile UI object description with the checkable and checked flags, stored under
 * their own keys. Its builder adds those two flags to the inherited ones and builds the finished
 * description.
 */
package com.hp.lft.sdk.mobile;

public class UiObjectDescription extends UiObjectBaseDescription {
	
	public UiObjectDescription() {}
	
    protected UiObjectDescription(Init<?> init) {
        // The base constructor runs first and copies the shared properties; only then are the two
        // flags stored.
        super(init);
        setCheckable(init.isCheckable);
        setChecked(init.isChecked);
    }
    
    /**
     * Sets whether the object is checkable.
     */
    public void setCheckable(Boolean isCheckable) {
        insertValue("isCheckable", isCheckable);
    }
    
    /**
     * @return Whether the object is checkable.
     */
    public Boolean isCheckable() {
        return (Boolean)getValueAs("isCheckable");
    }
    
    /**
     * Sets whether the object is checked.
     */
    public void setChecked(Boolean isChecked) {
        insertValue("isChecked", isChecked);
    }
    
    /**
     * @return Whether the object is checked.
     */
    public Boolean isChecked() {
        return (Boolean)getValueAs("isChecked");
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        private Boolean isCheckable;
        private Boolean isChecked;
        
        /**
         * build() sits on Init, so any builder in this chain, such as Builder below, produces a
         * UiObjectDescription.
         */
        public UiObjectDescription build() { return new UiObjectDescription(this); }
        
        public T checkable(Boolean isCheckable) { this.isCheckable = isCheckable; return self(); }
        public T checked(Boolean isChecked) { this.isChecked = isChecked; return self(); }
    }

    /**
     * Closes the self-type chain with T set to Builder, for example new
     * UiObjectDescription.Builder().className("x").checkable(true).build().
     */
    public static class Builder extends Init<Builder> {
        @Override protected Builder self() { return this; }
    }
}
