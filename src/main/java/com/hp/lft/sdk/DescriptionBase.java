package com.hp.lft.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * The {@code DescriptionBase} class extends {@link PropertiesDescription} to provide additional properties
 * common to all test object descriptions.
 * </p>
 * <p>
 * The {@linkplain #setIndex(Integer) index} property can be used to disambiguate test objects from the same
 * class and having other identical properties.
 * </p>
 * <p>
 * The {@linkplain #setVRI(VisualRelation...) Visual Relation} property provides the ability to specify spatial
 * relations between test objects.
 * </p> 
 *
 */

public class DescriptionBase extends PropertiesDescription{
	/**
	 * No-argument constructor; PropertiesDescription.clone looks it up reflectively to create the
	 * copy.
	 */
	public DescriptionBase(){}
	
	private Integer index;
	private String indexType;
	private List<VisualRelation> vri;
	
	/**
	 * Set the index value.
	 * @param index
	 */
	public void setIndex(Integer index){
		this.index = index;
	}
	
	/**
	 * Get the previously set index value, or {@code null} if it has not been set.
	 * @return the index value or {@code null} if not set.
	 */
	public Integer getIndex(){
		return this.index;
	}
	
	/**
	 * The builder never sets the index type; cloneTo is what carries it to a copy.
	 */
	protected void setIndexType(String indexType){
		this.indexType = indexType;
	}
	
	/**
	 * Get the previously set index-type value, or {@code null} if it has not been set.
	 * @return the index-type value or {@code null} if not set.
	 */
	public String getIndexType(){
		return this.indexType;
	}
	
	/**
	 * Get Visual Relation Identifiers (VRI) current settings.
	 * @return list of VisualRelation objects configured for this object.
	 */
	public List<VisualRelation> getVRI()
	{
		return this.vri;
	}

	/**
	 * Set one of more VRI rules.
	 * @param vri A list of Visual Relation objects, @see com.hp.lft.sdk.VisualRelation
	 */
	public void setVRI(List<VisualRelation> vri)
	{
		// Stores the caller's list itself, so later changes to that list show through here.
		this.vri = vri;
	}
	
	/**
	 * Set one of more VRI rules.
	 * @param vri An array of Visual Relation objects, @see com.hp.lft.sdk.VisualRelation
	 */
	public void setVRI(VisualRelation... vri)
	{
		// Copies the array into a new list, so later changes to the array do not show through.
		this.vri = new ArrayList<VisualRelation>(Arrays.asList(vri));
	}
	
	/**
	 * Self-typed so chained calls return the concrete builder, e.g. new Builder().index(2) is
	 * still a Builder.
	 */
	protected static abstract class Init<T extends Init<T>>{
		private Integer index;
		private List<VisualRelation> vri;
		
		protected abstract T self();
		
		public T index(Integer index){
			this.index = index;
			return self();
		}
		
		public T vri(List<VisualRelation> vri){
			this.vri = vri;
			return self();
		}
		
		public T vri(VisualRelation... vri){
			this.vri = new ArrayList<VisualRelation>(Arrays.asList(vri));
			return self();
		}
		
		public DescriptionBase build(){
			return new DescriptionBase(this);
		}
	}

	protected DescriptionBase(Init<?> init) {
		setIndex(init.index);
		// init.vri is declared as a List, so this takes the list overload and may store null.
		setVRI(init.vri);
	}
	
	public static class Builder extends Init<Builder>{
		protected Builder self(){
			return this;
		}
	}


	@Override
	protected void cloneTo(Object clonedObject) throws CloneNotSupportedException {
		// Inherited properties are copied first, then the ones declared here.
		super.cloneTo(clonedObject);
		DescriptionBase clonedDescription = (DescriptionBase)clonedObject;
		// set common properties
		clonedDescription.setIndex(this.getIndex());
		clonedDescription.setIndexType(this.getIndexType());
		// Relations are cloned one by one, in order, so the copy shares no VisualRelation objects;
		// a null list stays null.
		clonedDescription.setVRI(cloneRelations());
	}
	
	private List<VisualRelation> cloneRelations() throws CloneNotSupportedException{
		if(this.vri == null){
			return null;
		}
		
		ArrayList<VisualRelation> clonedVri = new ArrayList<VisualRelation>();
		for(VisualRelation relation : this.vri){
			VisualRelation clonedRelation = (VisualRelation)relation.clone();
			clonedVri.add(clonedRelation);
		}
		
		return clonedVri;
	}
}
