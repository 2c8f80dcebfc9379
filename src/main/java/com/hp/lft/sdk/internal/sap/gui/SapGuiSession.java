/*
 * Exposes one SAP GUI session as a test object. Each property getter reads a named property of the
 * real object through getRealObjectProperty, and most run that read inside
 * operationExecutionWrapper.executeWithEvents with ReportMode.ON_ERROR_ONLY. Close and Reset run
 * the session's own methods through the wrapper without passing a report mode. getInfo builds a
 * small map from getId, getName and getType once and keeps it. exists, highlight and getSnapshot
 * throw UnsupportedOperationException instead of reaching the real object.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ApplicationContextProvider;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.sap.gui.ComponentType;
import com.hp.lft.sdk.sap.gui.GuiSession;

import java.awt.image.RenderedImage;
import java.util.HashMap;
import java.util.Map;

/**
 * Package-private, so instances are created only from this package, through one of the two
 * constructors below.
 */
class SapGuiSession extends TestObjectBase implements GuiSession, ApplicationContextProvider
{
	/**
	 * Type name handed to the TestObjectBase constructor; every instance is built with it,
	 * whichever constructor is used.
	 */
	static final String SapGuiSessionTypeName = "SAPGuiSession";
	/**
	 * Cache for getInfo; it stays null until the first getInfo call fills it.
	 */
	private Map<String, String> infoMap;
	/**
	 * Field initializers run right after the super constructor returns, so this behavior is
	 * created with this before either constructor body runs, including before setInstanceCookie in
	 * the cookie constructor.
	 */
	private SupportsNativeObject nativeObjectBehavior = ServiceRegistry.getDefaultContainer ().getBehaviorFactory ().createNativeObjectBehavior (this);
	
	/**
	 * Builds the object with a null Description through the other constructor, then records the
	 * given cookie through setInstanceCookie.
	 */
	SapGuiSession(long instanceCookie) throws GeneralLeanFtException
	{
		this(null);
		setInstanceCookie(instanceCookie);
	}

	SapGuiSession(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiSessionTypeName, identifier);
	}

	/**
	 * Reads GUIComponentType as an Integer and maps that number to a ComponentType constant. Like
	 * getId and getName, it calls getRealObjectProperty directly and does not go through
	 * operationExecutionWrapper.
	 */
	public ComponentType getType() throws GeneralLeanFtException
	{
		return EnumValueProviderHelper.getTypeFromInt(getRealObjectProperty("GUIComponentType", Integer.class), ComponentType.class);
	}
	
	public String getId() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Id", java.lang.String.class);
	}

	public String getName() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Name", java.lang.String.class);
	}

	/**
	 * The anonymous LftFunc defers the property read so that the wrapper, not this method, runs
	 * it. The two null arguments are passed the same way in every getter below.
	 */
	public String getActiveWindow() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("ActiveWindow", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getApplicationServer() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("ApplicationServer", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getClient() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Client", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * The Long returned by the wrapper is unboxed to long on return, so a null result would raise
	 * NullPointerException here. The same holds for every long getter in this class.
	 */
	public long getCodePage() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Long> func = new LftFunc<java.lang.Long>() {
			public java.lang.Long invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("CodePage", java.lang.Long.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public long getFlushes() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Long> func = new LftFunc<java.lang.Long>() {
			public java.lang.Long invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Flushes", java.lang.Long.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getGroup() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Group", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public long getInterpretationTime() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Long> func = new LftFunc<java.lang.Long>() {
			public java.lang.Long invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("InterpretationTime", java.lang.Long.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getLanguage() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Language", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getMessageServer() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("MessageServer", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public long getResponseTime() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Long> func = new LftFunc<java.lang.Long>() {
			public java.lang.Long invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("ResponseTime", java.lang.Long.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public long getRoundTrips() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Long> func = new LftFunc<java.lang.Long>() {
			public java.lang.Long invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("RoundTrips", java.lang.Long.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getSystemName() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("SystemName", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public long getSystemNumber() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Long> func = new LftFunc<java.lang.Long>() {
			public java.lang.Long invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("SystemNumber", java.lang.Long.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getUser() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("User", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getTransaction() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Transaction", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public long getScreenNumber() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Long> func = new LftFunc<java.lang.Long>() {
			public java.lang.Long invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("ScreenNumber", java.lang.Long.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getProgram() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Program", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Runs the session's Sync method with no arguments, wrapped like the property reads.
	 */
	public void sync() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Sync");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * timeOut is final so the anonymous action can capture it. It is passed both to the Sync call
	 * and as an extra trailing argument to executeWithEvents.
	 */
	public void sync(final long timeOut) throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Sync", timeOut);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY, timeOut);
	}

	/**
	 * Uses ActionHelper instead of a bare LftAction and calls the three-argument
	 * executeWithEvents, so no ReportMode is supplied here, unlike the getters and sync.
	 */
	public void close() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Close");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	/**
	 * Runs Reset with no arguments, wrapped the same way as close.
	 */
	public void reset() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Reset");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	/**
	 * ActionHelper1Param keeps transactionCode as param1, and invoke passes that field to Reset.
	 * transactionCode is also handed to executeWithEvents as its trailing argument.
	 */
	public void reset(final String transactionCode) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(transactionCode) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Reset", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, transactionCode);
	}

	/**
	 * UnsupportedOperationException is unchecked, so callers catching only GeneralLeanFtException
	 * will not catch it. The same applies to the next three methods.
	 */
	public boolean exists() throws GeneralLeanFtException
	{
		throw new UnsupportedOperationException("The exists method is not supported for this test object.");
	}

	public boolean exists(Integer timeout) throws GeneralLeanFtException
	{
		throw new UnsupportedOperationException("The exists method is not supported for this test object.");
	}

	public void highlight() throws GeneralLeanFtException
	{
		throw new UnsupportedOperationException("The highlight method is not supported for this test object.");
	}

	public RenderedImage getSnapshot() throws GeneralLeanFtException
	{
		throw new UnsupportedOperationException("The getSnapshot method is not supported for this test object.");
	}

	/**
	 * Fills the map on the first call only and returns the same instance on every later call.
	 * Values are never refreshed, and changes a caller makes to the map show up in later calls.
	 * Because infoMap is assigned before the puts, an exception from getId, getName or getType
	 * leaves a partly filled map. Later calls then return that map as is without retrying.
	 */
	public Map<String, String> getInfo() throws GeneralLeanFtException {
		if (this.infoMap == null) {
			infoMap = new HashMap<String, String>();
			infoMap.put("Id", this.getId());
			infoMap.put("Name", this.getName());
			// Type is stored as the enum's toString text, not as the integer read from
			// GUIComponentType.
			infoMap.put("Type", this.getType().toString());
		}

		return infoMap;
	}
	
	/**
	 * Delegates to the native object behavior created at construction, running the call through
	 * the wrapper with ReportMode.ON_ERROR_ONLY like the property getters.
	 */
	@Override
	public NativeObject getNativeObject() throws GeneralLeanFtException {
		 LftFunc<NativeObject> func = new LftFunc<NativeObject>(){
			 public NativeObject invoke() throws GeneralLeanFtException {
				 return nativeObjectBehavior.getNativeObject();
			 }
		 };
		 
		 return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
