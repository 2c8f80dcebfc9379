/*
 * Represents a browser page as a test object. It reads page properties, runs scripts, syncs the
 * page and creates child web elements from XPath or CSS descriptions. Property reads, script runs
 * and the native-object lookup go through the inherited operation wrapper. Location and size are
 * forwarded to a behavior. That behavior and the native-object behavior both come from the default
 * service container's behavior factory and are built in the constructor, so a page made from a
 * parent has them before its parent is set.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.web.CSSDescription;
import com.hp.lft.sdk.web.Page;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.XPathDescription;

import java.awt.Dimension;
import java.awt.Point;

class WebPage extends TestObjectBase implements Page {

	static final String PageType = "Page";
	protected LocationInfoProvider locationInfoProvider;
	
	protected SupportsNativeObject nativeObjectBehavior;
	
	WebPage(Description id) throws GeneralLeanFtException {
		super(PageType, id);
		// Both behaviors receive this page, so they act on the same object as the other methods.
		this.locationInfoProvider = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderBehavior(this);
		this.nativeObjectBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createNativeObjectBehavior(this);
	}

	WebPage(TestObject parent) throws GeneralLeanFtException {
		// The cast selects the Description constructor rather than this one; the page is created
		// with a null description and then placed under the given parent.
		this((Description)null);
		setParent(parent);
	}
	

	@Override
	public String getURL() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("url", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

	}

	@Override
	public String getTitle() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("title", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

	}

	@Override
	public <TResult> TResult runJavaScript(String scriptToRun, Class<TResult> returnType) throws GeneralLeanFtException {
		LftFunc<TResult> action = new TestObjectBase.FuncHelper2Params<String, Class<TResult>, TResult>(scriptToRun, returnType) { 
			@Override
			public TResult invoke() throws GeneralLeanFtException {
				// The script is the single element of the argument array, and param2, the
				// requested class, tells executeMethod what type to return.
				return executeMethod("RunScript", param2, new Object[] {param1});
			}
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, scriptToRun, returnType);

	}

	@Override
	public String runJavaScript(String scriptToRun) throws GeneralLeanFtException {
		LftFunc<String> action = new TestObjectBase.FuncHelper1Param<String, String>(scriptToRun) { 
			 @Override
			 public String invoke() throws GeneralLeanFtException
			 { 
				 // Same RunScript call, with the result type fixed to String.
				 return executeMethod("RunScript", String.class,  new Object[] {param1});
			 }
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, scriptToRun);

	}

	@Override
	public void sync() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Sync");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);

	}

	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.LocationInfoProvider#getAbsoluteLocation()
	 */
	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		// Location and size skip the operation wrapper and come straight from the behavior.
		return locationInfoProvider.getAbsoluteLocation();
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.LocationInfoProvider#getSize()
	 */
	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProvider.getSize();
	}
	

	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type, XPathDescription xpath)
			throws GeneralLeanFtException {
		// The cast selects the inherited describe overload that takes a plain Description; without
		// it the call would resolve back to this method and recurse.
		return describe(type, (Description)xpath);
	}

	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type, CSSDescription css)
			throws GeneralLeanFtException {
		// Same cast for CSS descriptions, for the same reason.
		return describe(type, (Description)css);
	}

	@Override
	public NativeObject getNativeObject() throws GeneralLeanFtException {
		LftFunc<NativeObject> func = new LftFunc<NativeObject>() {
			@Override
			public NativeObject invoke() throws GeneralLeanFtException {
				// The native object comes from the behavior but is still fetched inside the
				// wrapper, unlike location and size.
				return nativeObjectBehavior.getNativeObject();
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

}
