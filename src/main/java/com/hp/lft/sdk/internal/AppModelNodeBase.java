/*
 * Wraps a concrete test object found under a parent through describe, and keeps two descriptions:
 * one the subclass builds with createDescription and an optional user override. The constructor
 * builds the model description, describes the concrete object, derives a key from the class name
 * and registers the node in the application model's map. Each setConcrete re-describes the object,
 * keeps its display name, and attaches an operation wrapper tagged with the model's name and
 * class. Unless the model is rebuilding, it also refreshes the map entry.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public abstract class AppModelNodeBase<T extends TestObject, TDescription extends Description> extends TestObjectWrapper {
	
	protected TestObject parent;
	private Description userDescription;
	private Description appModelDescription;
	protected T concrete;
	private String objectKey;
	private AppModelBase applicationModel;

	@Override
	TestObject getWrappedTestObject() {
		return concrete;
	}

	protected AppModelNodeBase(AppModelBase applicationModel) throws GeneralLeanFtException {
		this.applicationModel = applicationModel;
		init();
	}

	protected AppModelNodeBase(TestObject parent, AppModelBase applicationModel) throws GeneralLeanFtException {
		this.parent = parent;
		this.applicationModel = applicationModel;
		init();
	}
	
	/**
	 * Runs from the constructor, so a subclass's createDescription runs before that subclass's own
	 * field initializers.
	 */
	private void init() throws GeneralLeanFtException{
		appModelDescription = createDescription();		
		setConcrete(appModelDescription);
		initializeAppModelObjectKey(this);
		applicationModel.getTestObjectMap().put(objectKey, (TestObject) this);
	}

	protected abstract TDescription createDescription() throws GeneralLeanFtException;
	
	@SuppressWarnings("unchecked")
	public TDescription getDescription() throws GeneralLeanFtException{
		// The result goes through setDescription, so the returned object is a stored clone. Edits
		// to it take effect when getConcrete next re-describes.
		if (userDescription == null){ userDescription = appModelDescription; }
		setDescription(userDescription);
		return (TDescription)userDescription;
	}
	
	protected void setConcrete(Description description) throws GeneralLeanFtException{
		String displayName = null;
		if (concrete != null) {
			displayName = concrete.getDisplayName();
		}
		concrete = describeConcrete(description);
		concrete.setDisplayName(displayName);

		Map<String, Object> appModelMap = new HashMap<String, Object>();
		appModelMap.put("AppModelName", applicationModel.getName());
		appModelMap.put("AppModelClassName", applicationModel.getClass().getName());
		
		OperationExecutionWrapper operationExecutionWrapper = new AppModelOperationExecutionWrapper(concrete, appModelMap);
		((TestObjectBase)concrete).setOperationExecutionWrapper(operationExecutionWrapper);
		
		if (!applicationModel.isInintializing()){updateObjectInMap();}
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected T describeConcrete(Description description) throws GeneralLeanFtException{
		Type thisType = this.getClass().getGenericSuperclass();
		// Requires the direct superclass to be a plain Class, not a parameterized type, and to
		// implement at least one interface. Its first interface is the type passed to describe.
		Type t = ((Class<?>)thisType).getInterfaces()[0];
		return (T)parent.describe((Class)t, description);
	}
	
	protected T getConcrete(){
		try {
			// Re-describes on every call. The user override wins; otherwise a fresh model
			// description is built. A failure is swallowed and the previous concrete object is
			// returned.
			if (userDescription != null) {
				setConcrete(userDescription);
			}
			else {
				appModelDescription = createDescription();
				setConcrete(appModelDescription);
			}
		}
		catch (GeneralLeanFtException e) {
		}
		
		return concrete;
	}
	
	public void setDescription(Description description) throws GeneralLeanFtException{
		if (description != null){
			try {
				// The clone keeps later changes to the caller's object out of the stored
				// description. A null argument reverts to the model description.
				userDescription = (Description)description.clone();
			} catch (CloneNotSupportedException e) {
				throw new GeneralLeanFtException(e.toString());
			}
		}
		else{userDescription = null;}
		
		setConcrete(userDescription != null ? userDescription : appModelDescription);
	}

	private void initializeAppModelObjectKey(Object appmodel) {
		String fullName = appmodel.getClass().getName();
		// Example: "a.B$Login$User" becomes "Login$User", then "Login.User". With no '$', indexOf
		// gives -1 and the full name is kept.
		this.objectKey = fullName.substring(fullName.indexOf('$') + 1);
		this.objectKey = this.objectKey.replace('$', '.');
	}

	private void updateObjectInMap() {
		if (objectKey == null || objectKey.isEmpty()) {
			return;
		}

		applicationModel.getTestObjectMap().put(objectKey, (TestObject) this);
	}
	
	protected TestObject getRelatedObject(String objectId) {
		Map<String, TestObject> map = applicationModel.getTestObjectMap();
		// Returns null when no node is registered under objectId.
		if (map.containsKey(objectId)) {
			return map.get(objectId);
		}
		return null;
	}

	public TestObject getParent() {
		return parent;
	}
}
