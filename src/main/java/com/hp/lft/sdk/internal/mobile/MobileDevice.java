/*
 * Represents a whole mobile device as a test object of type "Device" and forwards its operations
 * to the real object through two base-class calls. The property getters wrap getRealObjectProperty
 * in an LftFunc. The hardware and simulation actions wrap executeMethod, with a fixed remote
 * method name, in an action helper. Both kinds run through
 * operationExecutionWrapper.executeWithEvents, which receives the caller's original arguments
 * after two nulls. Enum and composite arguments are flattened into strings, numbers and booleans
 * inside invoke. getInfo caches six properties in infoMap, and highlighting is allowed only while
 * the viewer reports open.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper3Params;
import com.hp.lft.sdk.internal.ApplicationContextProvider;
import com.hp.lft.sdk.internal.DeviceSourceConverter;
import com.hp.lft.sdk.internal.HighlightContext;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.RectLocation;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceOrientation;
import com.hp.lft.sdk.mobile.DeviceSource;
import com.hp.lft.sdk.mobile.EventResponseArgs;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

class MobileDevice extends TestObjectBase implements Device, HighlightContext, ApplicationContextProvider {
	
	/**
	 * Type name given to the base constructor whichever constructor creates the object, because
	 * the long constructor chains to the Description one.
	 */
	static final String MobileDeviceType = "Device"; //$NON-NLS-1$
	/**
	 * Cache for getInfo. It stays null until one getInfo call has read all six properties without
	 * an exception, and nothing in this class clears it.
	 */
	private Map<String, String> infoMap;

	MobileDevice(Description description) throws GeneralLeanFtException {
		super(MobileDeviceType, description);
	}
	
	/**
	 * Builds the object with a null description, still under type "Device", and then attaches the
	 * given instance cookie. The cast makes the chained call select the Description constructor.
	 */
	public MobileDevice(long instanceCookie) throws GeneralLeanFtException {
		this((Description) null);
		setInstanceCookie(instanceCookie);
	}

	@Override
	public String getId() throws GeneralLeanFtException {
		// Each property getter has this shape: an LftFunc reads one named property from the real
		// object as the expected Java type, and executeWithEvents runs it with
		// ReportMode.ON_ERROR_ONLY and no caller arguments, returning the function's value.
		// Property names differ in case between getters, e.g. "id" against "Model", and are sent
		// exactly as written.
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("id", String.class); //$NON-NLS-1$
			}
			
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getModel() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Model", String.class); //$NON-NLS-1$
			}
			
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getManufacturer() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Manufacturer", String.class); //$NON-NLS-1$
			}
			
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getOSType() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("osType", String.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getOSVersion() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("osVersion", String.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public DeviceSource getSource() throws GeneralLeanFtException {
		LftFunc<DeviceSource> func = new LftFunc<DeviceSource>(){
			@Override
			public DeviceSource invoke() throws GeneralLeanFtException {
				// The raw "source" string is read and then mapped by DeviceSourceConverter inside
				// the same invoke, so reading and conversion run as one wrapped operation.
				return DeviceSourceConverter.convertNativeConstToDeviceSourceEnum(getRealObjectProperty("source", String.class)); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void home() throws GeneralLeanFtException {
		// Argument-free actions have this shape: an ActionHelper whose invoke calls executeMethod
		// with a fixed remote name. executeWithEvents runs it with no ReportMode and no extra
		// arguments, unlike the property getters.
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Home"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void back() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Back"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void menu() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Menu"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void recentApps() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("RecentApps"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	/**
	 * Maps an orientation to the name sent to SetOrientation. LANDSCAPE is the only special case
	 * and becomes "LandscapeRight"; every other value goes through the shared enum-to-camel-case
	 * conversion.
	 */
	private String orientationToString(DeviceOrientation orientation) {
		
		if(orientation == DeviceOrientation.LANDSCAPE)
		{
			return "LandscapeRight"; //$NON-NLS-1$
		}
		
		return StringUtils.convertEnumValueToCamelCaseString(orientation);
	}
	
	@Override
	public void setOrientation(DeviceOrientation orientation) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<DeviceOrientation>(orientation) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The conversion runs inside invoke, so the event arguments below carry the
				// original enum value, not the converted string.
				executeMethod("SetOrientation", orientationToString(param1)); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, orientation);		
	}

	@Override
	public void touch(final int x, final int y) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(x,y) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// x and y are boxed to Integers by the helper and sent in that order.
				executeMethod("Touch", param1, param2); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, x, y);		
	}

	@Override
	public void touch(Point point) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Point>(point) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sends the same "Touch" call as the int overload by reading the point's x and y
				// fields from the helper's param1, e.g. Point(10, 20) sends 10 and 20.
				// executeWithEvents receives the Point object itself as its argument.
				executeMethod("Touch", param1.x, param1.y); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, point);		
	}

	@Override
	public void swipe(SwipeDirection direction) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<SwipeDirection>(direction) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Swipe", StringUtils.convertEnumValueToCamelCaseString(param1)); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, direction);		
	}

	@Override
	public void swipe(SwipeDirection direction, Location startLocation) throws GeneralLeanFtException {
	 	LftAction action = new ActionHelper2Params<SwipeDirection, Location>(direction, startLocation) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both swipe overloads call the remote "Swipe" and convert the direction the same
				// way. This one also wraps the start location in a RectLocation before sending it,
				// so the remote method gets two arguments instead of one.
				executeMethod("Swipe", StringUtils.convertEnumValueToCamelCaseString(param1),new RectLocation(param2)); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, direction, startLocation);
	}

	@Override
	public void simulateGPSRelocate(final double latitude, final double longitude) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Double,Double>(latitude, longitude) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Latitude goes first and longitude second, both boxed as Doubles.
				executeMethod("GPSRelocate", param1, param2); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, latitude, longitude);		
	}

	@Override
	public void simulateIncomingCall(String from) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(from) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("IncomingCall", param1); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, from);		
	}

	@Override
	public void simulateIncomingCall(final String from, final EventResponseArgs eventResponseArgs)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, EventResponseArgs>(from, eventResponseArgs) {
					
			@Override
			public void invoke() throws GeneralLeanFtException {
				// EventResponseArgs is flattened into two values after the caller, the time in
				// background and the respond flag. The remote "IncomingCall" therefore receives
				// three arguments here, against one in the other overload.
				executeMethod("IncomingCall", param1, param2.getTimeInBackground(), param2.isRespondToEvent()); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, from, eventResponseArgs);
	}

	@Override
	public void simulateIncomingSMS(final String from, final String text) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, String>(from, text) {
					
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("IncomingSMS", param1, param2); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, from, text);
	}

	@Override
	public void simulateIncomingSMS(final String from, final String text, final EventResponseArgs eventResponseArgs)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper3Params<String, String, EventResponseArgs>(from, text, eventResponseArgs) {
					
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Uses the same flattening as the incoming-call overload: sender and text come
				// first, then the time in background and the respond flag, four values in all.
				executeMethod("IncomingSMS", param1, param2, param3.getTimeInBackground(), param3.isRespondToEvent()); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, from, text, eventResponseArgs);
	}

	@Override
	public void networkVirtualizationStart(final String profile) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(profile) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The profile string is sent as given; this class makes no check for null or empty
				// values.
				executeMethod("StartNV", param1); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, profile);		
	}

	@Override
	public void networkVirtualizationStop() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("StopNV"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void shake() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Shake"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void openViewer() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("OpenViewer"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void closeViewer() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("CloseViewer"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public boolean isViewerOpen() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new LftFunc<Boolean>() {
			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Unlike the property getters, this query and getLogs run a remote method rather
				// than reading a property, and pass no ReportMode to executeWithEvents.
				return executeMethod("IsViewerOpen", Boolean.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public String getLogs() throws GeneralLeanFtException{
		LftFunc<String> action = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetLogs", String.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null);		
	}
	
	@Override
	public void unlock() throws GeneralLeanFtException {
		// Implements LftAction directly instead of extending ActionHelper, but is run the same way
		// as the other argument-free actions.
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Unlock"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}
	
	@Override
	public <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description description)
			throws GeneralLeanFtException, CloneNotSupportedException {
		// Throws for every type and description before any remote call, so matches cannot be
		// counted through this method on a device.
		throw new UnsupportedOperationException("Highlight Matches is not supported in the Mobile technology."); //$NON-NLS-1$
	}

	@Override
	public boolean isValidForHighlight() throws GeneralLeanFtException {
		// Each check makes a full isViewerOpen call through executeWithEvents, so highlighting is
		// allowed only while the remote viewer reports open.
		return isViewerOpen();
	}

	@Override
	public Map<String, String> getInfo() throws GeneralLeanFtException {
		// Built on the first call that reads all six properties. Later calls return the same
		// map instance to every caller, so changes on the device, such as a new name or OS
		// version, are not picked up.
		if(infoMap == null) {
			// Keys are display labels, not the property names the getters read; for example "OS
			// Type" holds what getOSType reads from "osType". Each put runs one wrapped getter, so
			// the first call makes six separate executeWithEvents calls in this fixed order.
			Map<String, String> info = new HashMap<String, String>();
			info.put("Id", getId()); //$NON-NLS-1$
			info.put("Name", getName()); //$NON-NLS-1$
			info.put("Model", getModel()); //$NON-NLS-1$
			info.put("Manufacturer", getManufacturer()); //$NON-NLS-1$
			info.put("OS Type", getOSType()); //$NON-NLS-1$
			info.put("OS Version", getOSVersion()); //$NON-NLS-1$
			// Assigned only after all six reads succeed. If any getter throws, infoMap stays null
			// and the next call starts over with a new map.
			infoMap = info;
		}
		
		return infoMap;
	}
}
