/*
 * Creates each behavior interface's implementation bound to a given test object. Callers get
 * click, drag-and-drop, send-keys, calendar, location and native-object behaviors through one
 * factory whose public methods a subclass can override. Several interfaces can share one
 * implementation class.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.SupportsNativeObject;

public class BehaviorFactory {
	public Clickable createClickBehavior(TestObjectBase testObject) {
		return new ClickBehavior(testObject);
	}
	
	public DoubleClickable createDoubleClickBehavior(TestObjectBase testObject) {
		// Returns the same ClickBehavior type used for Clickable, so single and double click share
		// one implementation.
		return new ClickBehavior(testObject);
	}
	
	public LocationInfoProvider createLocationInfoProviderBehavior(TestObjectBase testObject) {
		return new LocationInfoProviderBehavior(testObject);
	}
	
	public LocationInfoProvider createLocationInfoProviderStringValuesBehavior(TestObjectBase testObject) {
		return new LocationInfoProviderStringValuesBehavior(testObject);
	}
	
	public SupportDragAndDropImplementation createDragAndDropBehavior(TestObjectBase testObject) {
		return new DragAndDropBehavior(testObject);
	}
	
	public SupportDragAndDropImplementation createItemDragAndDropBehavior(TestObjectBase testObject, Object itemIdentifier) {
		// The item identifier is passed along with the test object, which lets drag-and-drop
		// target an item inside the object.
		return new ItemDragAndDropBehavior(testObject, itemIdentifier);
	}
	
	public SupportSendKeys createSendKeysBehavior(TestObjectBase testObject) {
		return new SendKeysBehavior(testObject);
	}
	
	public SupportSendKeys createJavaSendKeysBehavior(TestObjectBase testObject) {
		// Returns SendKeysBehaviorJava instead of SendKeysBehavior, for callers that need that
		// variant.
		return new SendKeysBehaviorJava(testObject);
	}
	
	public CalendarBase createCalendarBehavior(TestObjectBase testObject) {
		return new CalendarBehavior(testObject);
	}
	
	public SupportsNativeObject createNativeObjectBehavior(TestObjectBase testObject) {
		return new SupportsNativeObjectBehavior(testObject);
	}
}
