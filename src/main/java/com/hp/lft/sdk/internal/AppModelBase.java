/*
 * Keeps an application model's test objects in a map keyed by name. rebuildDescriptions
 * reflectively calls AppModelNodeBase's createDescription and setConcrete on each entry. Entries
 * that are not AppModelNodeBase instances fail the call and are skipped.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.TestObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class AppModelBase{
	private Map<String,TestObject> testObjectMap = new HashMap<>();
	private boolean isInitializing;
	private String name;
	
	public Map<String,TestObject> getTestObjectMap(){
		return testObjectMap;
	}
	
	public boolean isInintializing(){
		return isInitializing;
	}
	
	public String getName(){
		return name;
	}
	
	protected void setName(String name){
		this.name = name;
	}
	
	protected void rebuildDescriptions(){
		// While this flag is raised, setConcrete skips updateObjectInMap, so the map is not
		// written to while its values are being looped over.
		isInitializing = true;
		for (TestObject testObject : testObjectMap.values()) {
			try {
				Method createDescriptionMethod = AppModelNodeBase.class.getDeclaredMethod("createDescription");
				Object description = createDescriptionMethod.invoke(testObject);
				Method setConcreteMethod = AppModelNodeBase.class.getDeclaredMethod("setConcrete", Description.class);
				setConcreteMethod.invoke(testObject, description);
			}
			catch (Exception e) {
				//Do nothing, not an AppModelNodeBase
			}
		}
		isInitializing = false;
	}
}
