package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.internal.StringArrayProperty;
import com.hp.lft.sdk.internal.sap.ui5.RowRepeaterDesignConvertor;
import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a Row repeater element.
 */
public class RowRepeaterDescription extends WebElementDescription{
	/**
	 * Constructs a default RowRepeaterDescription instance. 
	 */
	public RowRepeaterDescription() {
		
	}
	
	/**
	 * Builder path: every Init field goes through its setter, so a field never set on the builder
	 * passes null to that setter.
	 */
	protected RowRepeaterDescription(Init<?> init){
		super(init);
		setDesign(init.design);
		setMoreSteps(init.moreSteps);
		setFilters(init.filters);
		setSorters(init.sorters);
		setPagesCount(init.pagesCount);
	}
	/**
	 *  An enum type that contains possible values which may be selected to vary the appearance of the row repeater
	 * @param value - the RowRepeaterDesign by which the Description is to be identified
	 * @see com.hp.lft.sdk.sap.ui5.RowRepeaterDesign
	 */
	public void setDesign(RowRepeaterDesign value) {
		// Stored under "design" as a string. The null check keeps a null design from reaching the
		// convertor, and getDesign reverses the conversion.
		insertValue("design", value != null ? RowRepeaterDesignConvertor.RowRepeaterDesignToString(value) : null);
	}
	/**
	 * @return the RowRepeaterDesign by which the Description is identified
	 * @see com.hp.lft.sdk.sap.ui5.RowRepeaterDesign
	 */
	public RowRepeaterDesign getDesign() {
		// The cast relies on "design" holding a String, which setDesign always writes.
		String design = (String) getValueAs("design");
		return design != null ? RowRepeaterDesignConvertor.StringToRowRepeaterDesign(design) : null;		
	}
	
	/**
	 * Sets whether to show more steps
	 * @param hasMoreSteps - true if more steps are to be used for identification else false
	 */
	public void setMoreSteps(Boolean hasMoreSteps){
		// The key "show more steps" must match the one read by hasMoreSteps.
		insertValue("show more steps", hasMoreSteps);
	}
	
	/**
	 * @return true if more steps are used for identification else false
	 */
	public Boolean hasMoreSteps(){
		return (Boolean) getValueAs("show more steps");
	}
	
	/**
	 * Sets the filter that are to be included in Row repeater
	 * @param value - String[] of values used for identification
	 */
	public void setFilters(String[] value){
		// Wrapped as a StringArrayProperty with ";" as separator. getFilters casts back to that
		// type, so the two must change together.
		insertValue("filters", value != null ? new StringArrayProperty(value, ";") : null);
	}
	
	/**
	 * @return String[] of values specifying the filter that are to be used for identification
	 */
	public String[] getFilters(){
		StringArrayProperty items = (StringArrayProperty)getValueAs("filters");
        return items != null ? items.getInnerArray() : null;		
	}
	
	/**
	 * Sets the keys of repeater options used for sorting
	 * @param value -String[] of sorter key attribute
	 */
	public void setSorters(String[] value){
		// Same wrapping as filters, under the "sorters" key.
		insertValue("sorters", value != null ? new StringArrayProperty(value, ";") : null);
	}
	
	/**
	 * @return String[] of repeater options used for sorting
	 */
	public String[] getSorters(){
		StringArrayProperty items = (StringArrayProperty)getValueAs("sorters");
        return items != null ? items.getInnerArray() : null;
	}
	
	/**
	 * Sets the total pages in Row repeater
	 * @param value - the number of pages to be used for identification
	 */
	public void setPagesCount(Integer value){
		// Boxed so null can be passed. getPagesCount casts the stored value back to Integer.
		insertValue("total pages", value);		
	}
	
	/**
	 * @return The total pages in Row repeater
	 */
	public Integer getPagesCount(){
		return (Integer)getValueAs("total pages");
	}
	
	 /**
     * Builder for the <code>RowRepeaterDescription</code> class.
     */
	public static class Builder extends Init<Builder>{

		/**
		 * Returning this lets the chained Init setters yield a Builder.
		 */
		@Override
		protected Builder self() {
			return this;
		}
		
	}
	
	 /**
     * Used internally to start from the base of class hierarchy in the Builder pattern.
     */
	@SuppressWarnings("unchecked")
    protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T>{
		/**
		 * Builder state. Every field starts null, and build copies all of them into the
		 * description.
		 */
		private RowRepeaterDesign design;
		private Boolean moreSteps;
		private String[] filters;
		private String[] sorters;
		private Integer pagesCount;
		
		/**
		 * @see WebElementDescription.Init#build()
		 */
		@Override
		public RowRepeaterDescription build(){
			return new RowRepeaterDescription(this);
		}
		
		public T design(RowRepeaterDesign value){
			design = value;
			// Unchecked cast to the concrete builder type, so chained calls keep the subclass
			// type.
			return (T) self();
		}
		
		public T moreSteps(Boolean hasMoreSteps){
			moreSteps = hasMoreSteps;
			return (T) self();
		}
		
		public T filters(String[] value){
			filters = value;
			return (T) self();
		}
		
		public T sorters(String[] value){
			sorters = value;
			return (T)self();
		}
		
		public T pagesCount(Integer value){
			pagesCount = value;
			return (T)self();
		}
				
	}
}
