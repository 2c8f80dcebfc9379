/*
 * Wraps a Java UI test object so that clicks, key input, event firing and property reads are
 * carried out on the matching object in the application under test. Each public operation builds
 * an LftFunc or LftAction whose invoke() does the real work, then hands it to
 * operationExecutionWrapper.executeWithEvents along with the call's arguments. Property getters
 * read a named property through getRealObjectProperty and pass ReportMode.ON_ERROR_ONLY. Boolean
 * properties arrive as numeric strings and are turned into booleans by treating any non-zero
 * integer as true. Location, key input and native-object access are delegated to behavior objects
 * created for this instance.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.java.EventInfo;
import com.hp.lft.sdk.java.JavaEventInfo;
import com.hp.lft.sdk.java.UiObjectBase;

import java.awt.Dimension;
import java.awt.Point;
import java.util.EnumSet;

abstract class JavaUiObjectBase extends TestObjectBase implements UiObjectBase {

	/**
	 * Message for the IllegalArgumentException that verifyMouseButton throws when it is given
	 * MouseButton.MIDDLE.
	 */
	static final String MIDDLE_BUTTON_PASSED_ERROR = "Only LEFT or RIGHT mouse buttons are supported for Java test objects";
	static final String NULL_BUTTON_PASSED_ERROR = "null mouse button is not supported";
	
	/**
	 * The three behaviors are built in field initializers, which run only after the super
	 * constructor returns, so they are still null during TestObjectBase's constructor. Each is
	 * bound to this object through the passed reference.
	 */
	protected LocationInfoProvider locationInfoProviderBehaviour = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderStringValuesBehavior(this);
	protected SupportSendKeys sendKeysBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createJavaSendKeysBehavior(this);
	protected SupportsNativeObject nativeObjectBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createNativeObjectBehavior(this);

	protected  JavaUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
	
	@Override
	public String getAttachedText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("attached text", String.class);			
			}
		};
		
		// Reads pass ReportMode.ON_ERROR_ONLY, while the click and key actions below pass their
		// own arguments instead.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public void click() throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// With no arguments, a click is a left click at the object's center.
				executeMethod("Click", new Location(Position.CENTER), MouseButton.LEFT.toString());			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The button check runs inside invoke(), so a null or MIDDLE button raises
				// IllegalArgumentException from within the wrapped execution, not before it.
				verifyMouseButton(button);
				executeMethod("Click", new Location(Position.CENTER), button.toString());			
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void click(final ClickArgs args) throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// args must not be null, because getButton() is called on it before anything else;
				// its location is passed through unchanged.
				verifyMouseButton(args.getButton());
				executeMethod("Click", args.getLocation(), args.getButton().toString());			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, args);	
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same shape as click(), but sends the "DblClick" method name.
				executeMethod("DblClick", new Location(Position.CENTER), MouseButton.LEFT.toString());			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void doubleClick(final MouseButton button) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				verifyMouseButton(button);
				executeMethod("DblClick", new Location(Position.CENTER), button.toString());			
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, button);		
	}

	@Override
	public void doubleClick(final ClickArgs args) throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				verifyMouseButton(args.getButton());
				executeMethod("DblClick", args.getLocation(), args.getButton().toString());			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, args);	
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		// The location and size getters call the behavior directly and skip the execution wrapper.
		return locationInfoProviderBehaviour.getLocation();
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProviderBehaviour.getAbsoluteLocation();
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProviderBehaviour.getSize();
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("enabled");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public boolean isFocused() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("focused");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public boolean isVisible() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("displayed");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public void fireEvent(final EventInfo eventInfo) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The predefined event type is tested first. Any other EventInfo type, and a null
				// eventInfo (instanceof is false for null), reaches the IllegalArgumentException
				// branch.
				if (eventInfo instanceof LeanFtPreDefinedEventInfo) {
					LeanFtPreDefinedEventInfo lftEventInfo = (LeanFtPreDefinedEventInfo) eventInfo;
					// The LeanFT event ID is combined with the event's arguments into one argument
					// array for "FireEvent".
					executeMethod("FireEvent", ArrayUtils.combineArgsArray(lftEventInfo.getLeanFtEventID(), lftEventInfo.getEventArgs()));
				
				} else if (eventInfo instanceof JavaEventInfo) {
					JavaEventInfo javaEventInfo = (JavaEventInfo) eventInfo;
					// A Java event carries a class name, event ID and arguments, and is sent as
					// "FireEventEx".
					executeMethod("FireEventEx", ArrayUtils.combineArgsArray(javaEventInfo.getClassName(), javaEventInfo.getEventId(), javaEventInfo.getArgs()));						
					
				} else {
					throw new IllegalArgumentException("unsupported EventInfo type");			
					
				}
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, eventInfo);
	}
		
	@Override
	public void sendKeys(final String input, final EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
		
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The key-sending itself is delegated to sendKeysBehavior; the wrapper gets the
				// input and modifiers as its arguments.
				sendKeysBehavior.sendKeys(input, modifiers);	
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, input, modifiers);
	}
		
	@Override
	public void sendKeys(final String input) throws GeneralLeanFtException {

		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(input);	
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, input);	
	}

	@Override
	public String getBackgroundColor() throws GeneralLeanFtException {		
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("background", String.class);			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public String getForegroundColor() throws GeneralLeanFtException {		
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("foreground", String.class);			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public String getObjectName() throws GeneralLeanFtException {		
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("developer name", String.class);			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public String getLabel() throws GeneralLeanFtException {		
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("label", String.class);			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public String getPath() throws GeneralLeanFtException {		
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("path", String.class);			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public String getTagName() throws GeneralLeanFtException {		
		LftFunc<String> func = new LftFunc<String>() {
			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("tagname", String.class);			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public String getNativeClass() throws GeneralLeanFtException {		
		LftFunc<String> func = new LftFunc<String>() {				
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("toolkit class", String.class);			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	protected String getNativeTypeFieldName() {
		// Gives the base class the field name that holds this object's native type.
		return "to_class";
	}
	
	/**
	 * Used for the enabled, focused and displayed properties here and for the JavaWindow flags,
	 * all of which come back as numeric strings.
	 */
	protected boolean getRealObjectPropertyNumericStringToBool(String propName) throws GeneralLeanFtException {
		String numericString = getRealObjectProperty(propName, String.class);
		return numericStringToBoolean(numericString);
	}
	
	/**
	 * Any non-zero integer counts as true: "1" → true, "0" → false, "-1" → true. A null or
	 * non-numeric string makes Integer.parseInt throw NumberFormatException.
	 */
	protected static boolean numericStringToBoolean(String numericString) {
		int numericValue = Integer.parseInt(numericString);
		return numericValue != 0;	
	}
	
	/**
	 * Same parsing as numericStringToBoolean, but the int is returned as is; a non-numeric value
	 * throws NumberFormatException.
	 */
	protected int getRealObjectPropertyAsIntegerFromNumericString(String propName) throws GeneralLeanFtException {
		return Integer.parseInt(getRealObjectProperty(propName, String.class));	
	}
	
	/**
	 * Only LEFT and RIGHT pass. null is checked first so that equals is never called on a null
	 * reference.
	 */
	protected void verifyMouseButton(MouseButton button) throws GeneralLeanFtException {
		if (button == null) {
			throw new IllegalArgumentException(NULL_BUTTON_PASSED_ERROR);
		} else {
			if (button.equals(MouseButton.MIDDLE)) {
				throw new IllegalArgumentException(MIDDLE_BUTTON_PASSED_ERROR);			
			}
		}
	}

	@Override
	public NativeObject getNativeObject() throws GeneralLeanFtException {
		LftFunc<NativeObject> func = new LftFunc<NativeObject>() {			
			@Override
			public NativeObject invoke() throws GeneralLeanFtException {
				// The behavior's call runs inside the wrapper so that it is reported like the
				// other reads.
				return nativeObjectBehavior.getNativeObject();			
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
}
