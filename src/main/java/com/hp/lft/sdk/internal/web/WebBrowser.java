package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ApplicationContextProvider;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.BrowserVersion;
import com.hp.lft.sdk.web.CSSDescription;
import com.hp.lft.sdk.web.DialogButton;
import com.hp.lft.sdk.web.Page;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebTestObject;
import com.hp.lft.sdk.web.XPathDescription;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * Browser test object. Web test objects are looked up under the current page, and all other types
 * are looked up under the browser itself.
 */
class WebBrowser extends TestObjectBase implements Browser, ApplicationContextProvider {
	
	static final String BrowserType = "Browser";
	private Map<String,String>infoMap;
	/**
	 * Built in the field initializer with this browser as its target. getLocation,
	 * getAbsoluteLocation and getSize all delegate to it.
	 */
	protected LocationInfoProvider locationInfoProvider=ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderBehavior(this);
	protected Page page;
	
	/**
	 * Starts from a null description, then binds to an existing runtime object through its cookie.
	 */
	WebBrowser(long instanceCookie) throws GeneralLeanFtException {
		this(null);
		setInstanceCookie(instanceCookie);
	}
	
	/**
	 * Every browser is registered under the "Browser" test object type.
	 */
	WebBrowser(Description descriptor) throws GeneralLeanFtException {
		super(BrowserType, descriptor);
	}
 
	/**
	 * Returns the URL address of the browser
	 * @return The browser url
	 * @throws GeneralLeanFtException
	 */
	public String getURL() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("url", String.class);
			}
		};
		// Property reads pass ReportMode.ON_ERROR_ONLY, so only failures are reported. Actions use
		// the overload without a mode.
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Navigates to the specified URL address.
	 * @param url The url of the destination to naviagte to.
	 * @throws GeneralLeanFtException
	 */
	public void navigate(String url) throws GeneralLeanFtException {
		// The action keeps url in param1. invoke reads it from there instead of from the method
		// argument.
		LftAction action = new ActionHelper1Param<String>(url)
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Navigate",this.param1);			
			}
		};
		// url is also handed to the wrapper as the operation's argument list.
		operationExecutionWrapper.executeWithEvents(action, null, null, url);
	}
	
	/**
	 * Closes the open browser window.
	 * @throws GeneralLeanFtException
	 */
	public void close() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Close");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Suspends the test run until the browser closes or loads the page completely.
	 * @throws GeneralLeanFtException
	 */
	public void sync() throws GeneralLeanFtException {
		// Unlike the other actions, Sync is a plain LftAction and passes ON_ERROR_ONLY, so it is
		// reported only when it fails.
		LftAction action = new LftAction()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Sync");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null,ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Navigates back one page in the browser.
	 * @throws GeneralLeanFtException
	 */
	public void back() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Back");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Navigates forward one page in the browser.
	 * @throws GeneralLeanFtException
	 */
	public void forward() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Forward");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Executes a script command in the context of the browser
	 * @param script  A JScript or JavaScript command.
	 * @throws GeneralLeanFtException
	 */
	public void embedScript(String script) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(script)
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("EmbedScript",this.param1);			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, script);
	}
	
	/**
	 * Reloads the page that is currently displayed in the browser.
	 * @throws GeneralLeanFtException
	 */
	public void refresh() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Refresh");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Returns the currently loaded page.
	 * @return com.hp.lft.sdk.web.Page
	 * @throws GeneralLeanFtException
	 */
	
	public com.hp.lft.sdk.web.Page getPage() throws GeneralLeanFtException {
		// The page is created on the first call and kept. Later calls return the same WebPage for
		// this browser.
		if(page == null)
			page = new WebPage(this);
		return page;
	}
	/**
	 * Returns a test object described by the specified description.
	 * Web test object types are described under the current page.
	 * The TChild parameter determines the type of the returned TestObject.
	 * @param type Type of returned object
	 * @param description The description of the descendant object
	 * @return a TestObject with the type of the TChild parameter
	 * @throws GeneralLeanFtException
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public <TChild extends TestObject> TChild describe(Class<TChild> type, Description description) throws GeneralLeanFtException {
				
		// WebTestObject types and their subclasses are resolved under the page. Any other type
		// goes through the base lookup under the browser.
		if(isPageNeededForChild(type))
			return getPage().describe(type, description);
		else
			return super.describe(type, description);

	}
	/**
	 * Returns the number of tabs currently opened in the browser.
	 * @return The number of tabs at time of collection
	 * @throws GeneralLeanFtException
	 */
	public int getNumberOfTabs() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("number of tabs",
						Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Returns the type of name and the full version of the browser.
	 * @return The BrowserVersion object
	 * @throws GeneralLeanFtException
	 */
	public BrowserVersion getVersion() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("version",
						String.class);
			}
		};
		String uftVersion=operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
		String type="";
		String version = "";
		// Trimming first keeps trailing spaces from being taken as the separator, which would
		// leave the version empty.
		uftVersion=uftVersion.trim();
		int lastSpace=uftVersion.lastIndexOf(' ');
		type=uftVersion.substring(0,lastSpace);
		version=uftVersion.substring(lastSpace + 1);
 		BrowserVersion browserVersion=new BrowserVersion();
 		browserVersion.setType(type);
 		browserVersion.setVersion(version);
 		return browserVersion;
	}
	
	/**
	 * Returns the title at the time the browser object was created. On most browser objects the value returned by this property should be the same as the Title property. However it may differ when the last loaded page is different from the one for which the browser object was created.
	 * @return The open title
	 * @throws GeneralLeanFtException
	 */
	public String getOpenTitle() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("opentitle",
						String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Returns the URL at the time the browser object was created. On most browser objects the value returned by this property should be the same as the URL property. However it may differ when the last loaded page is different from the one for which the browser object was created, for example after navigating to a non existent page.
	 * @return The open url
	 * @throws GeneralLeanFtException
	 */
	public String getOpenURL() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("openurl",
						String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Returns the title of the browser
	 * @return The title of the browser
	 * @throws GeneralLeanFtException
	 */
	public String getTitle() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("title",
						String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Clears the cache of the browser.
	 * @throws GeneralLeanFtException
	 */
	public void clearCache() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("ClearCache");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Closes all opened tabs of a browser, except the parent tab.
	 * @throws GeneralLeanFtException
	 */
	public void closeAllTabs() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("CloseAllTabs");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Clears browser cookies.
	 * @throws GeneralLeanFtException
	 */
	public void deleteCookies() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("DeleteCookies");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Deletes the cookies in a domain specified by the URL path.
	 * @param  fromSource  Folder of URL path.
	 * @throws GeneralLeanFtException
	 */
	public void deleteCookies(String fromSource) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(fromSource)
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("DeleteCookies",this.param1);			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromSource);
	}
	
	/**
	 * Expands browser to a full screen view (same as pressing F11).
	 * @throws GeneralLeanFtException
	 */
	public void fullScreen() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("FullScreen");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
		
	 /**
	  * Returns the text displayed in the Web dialog.
	  * @return The dialog text
	  * @throws GeneralLeanFtException
	  */
	public String getDialogText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				// The dialog text comes from calling the "GetDialogText" method, not from reading
				// a property.
				return executeMethod("GetDialogText",String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Closes an open dialog.
	 * @throws GeneralLeanFtException
	 */
	public void handleDialog() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				// Delegates to handleDialog(OK). That call runs its own wrapped operation inside
				// this one, so events fire for both.
				handleDialog(com.hp.lft.sdk.web.DialogButton.OK);			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Closes an open dialog by selecting the OK or Cancel button in the dialog box.
	 * @param  button The DialogButton object
	 * @throws GeneralLeanFtException
	 */
	public void handleDialog(DialogButton button) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<DialogButton>(button)
		{
			public void invoke() throws GeneralLeanFtException
			{
				// The button is sent as its ordinal value, not as the enum object.
				executeMethod("HandleDialog",this.param1.getButtonOrdinalValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}
	
	/**
	 * Closes an open dialog by providing the input to an open prompt Web dialog.
	 * @param  text The value for the dialog parameter
	 * @throws GeneralLeanFtException
	 */
	public void handleDialog(String text) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(text)
		{
			public void invoke() throws GeneralLeanFtException
			{
				// Prompt input is sent after the OK ordinal, so answering a prompt always confirms
				// it.
				executeMethod("HandleDialog",com.hp.lft.sdk.web.DialogButton.OK.getButtonOrdinalValue(),this.param1);			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}
	
	/**
	 * Tests the existence of a browser dialog.
	 * @return True if a web dialog exists, false otherwise
	 * @throws GeneralLeanFtException
	 */
	public boolean hasDialog() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// Existence comes from calling the "DialogExists" method, not from reading a
				// property.
				return executeMethod("DialogExists",Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY, new Object[0]);
	}
	
	/**
	 * Opens a new tab in an existing browser.
	 * @throws GeneralLeanFtException
	 */
	public void openNewTab() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("OpenNewTab");			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Sets a new size (width x height) for the currently opened browser.
	 * @param  width The width of the browser
	 * @param  height The height of the browser
	 * @throws GeneralLeanFtException
	 */
	public void resizeTo(int width, int height) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer, Integer>(width, height)
		{
			public void invoke() throws GeneralLeanFtException
			{
				// The width is always passed before the height.
				executeMethod("resize",this.param1,this.param2);			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, width, height);
	}
	
	/**
	 * Sets a new size (width x height) for the currently opened browser.
	 * @param  newDimensions The new dimensions
	 * @throws GeneralLeanFtException
	 */
	public void resizeTo(Dimension newDimensions) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Dimension>(newDimensions)
		{
			public void invoke() throws GeneralLeanFtException
			{
				// Delegates to resizeTo(int, int), which runs as a nested wrapped operation with
				// its own events.
				resizeTo(this.param1.width, this.param1.height);			
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, newDimensions);
	}
	
	/**
	 * This is a WebElement version of TestObject.describe. Instead of using the Description class, here you can describe the object using either xpath or a CSS selector. Both types of selector change based on the current page so you should use this method only for describing objects on the current page.
	 * @param type Type of returned object
	 * @param xpath xpath description of the object
	 * @return The described object
	 * @throws GeneralLeanFtException
	 */
	public <TChild extends WebElement> TChild describe(Class<TChild> type, XPathDescription xpath) throws GeneralLeanFtException {
		// XPath and CSS descriptions are always resolved under the current page, whatever the
		// requested type.
		return getPage().describe(type, xpath);
	}

	/**
	 * This is a WebElement version of TestObject.describe. Instead of using the Description class, here you can describe the object using either xpath or a CSS selector. Both types of selector change based on the current page so you should use this method only for describing objects on the current page.
	 * @param type Type of returned object
	 * @param css css description of the object
	 * @return The described object
	 * @throws GeneralLeanFtException
	 */
	public <TChild extends WebElement> TChild describe(Class<TChild> type, CSSDescription css) throws GeneralLeanFtException {
		return getPage().describe(type, css);
	}
	public Point getLocation() throws GeneralLeanFtException {
	    return locationInfoProvider.getLocation();
	}
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
	    return locationInfoProvider.getAbsoluteLocation();
	}
	public Dimension getSize() throws GeneralLeanFtException {
	    return locationInfoProvider.getSize();
	}
	
	// Web test objects live under the page rather than directly under the browser
	private boolean isPageNeededForChild(Class type) {
		// isAssignableFrom also matches subclasses and subinterfaces of WebTestObject.
		return WebTestObject.class.isAssignableFrom(type);

	}
	/**
	 * Uses the same page-or-browser routing as describe.
	 */
	public <TChild extends TestObject> TChild[] findChildren(Class<TChild> type, Description description)
			throws GeneralLeanFtException, CloneNotSupportedException {
		if(isPageNeededForChild(type))
			return getPage().findChildren(type, description);
		else
			return super.findChildren(type, description);
	}
	/**
	 * Uses the same page-or-browser routing as describe, and returns the count from whichever side
	 * handled it.
	 */
	public <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
		if(isPageNeededForChild(type))
			return getPage().highlightMatches(type, description);
		else
			return super.highlightMatches(type, description);
	}
	
	/**
	 * Retrieves Browser’s properties in the Map with string key and string as property value. The map’s keys are:
Type. For example Internet Explorer 
Version. For example 9.0.0.0
The map is built on the first call and reused afterwards.
	 * @return Map<String,String> The collection of the info elements
	 * @throws GeneralLeanFtException
	 */
	@Override
	public Map<String, String> getInfo() throws GeneralLeanFtException {
		// Built once from getVersion and then cached. Later calls do not query the browser again,
		// so the map keeps the values from the first call.
		if(infoMap == null)
		{
			BrowserVersion version=getVersion();
			infoMap=new HashMap<String, String>();
			infoMap.put("Type", version.getType());
			infoMap.put("Version", version.getVersion());
		}
		return infoMap;
	}
}
