/*
 * Maps mobile test-object interfaces to the classes that implement them, and mobile type names to
 * those interfaces, for use by TestObjectFactoryBase. The constructor fills both maps once, and
 * the base class reads them through getConcreateTestObjectMap and getClassTypeMap, while
 * getSupportedTechnology labels the set as "Mobile". A lookup can go from a type name to an
 * interface, then from that interface to a creator that builds the backing object from a
 * Description. A Device can also be built straight from a server cookie without either map.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.mobile.Application;
import com.hp.lft.sdk.mobile.Button;
import com.hp.lft.sdk.mobile.Calendar;
import com.hp.lft.sdk.mobile.CheckBox;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DropDown;
import com.hp.lft.sdk.mobile.EditField;
import com.hp.lft.sdk.mobile.Label;
import com.hp.lft.sdk.mobile.Paginator;
import com.hp.lft.sdk.mobile.RadioGroup;
import com.hp.lft.sdk.mobile.Slider;
import com.hp.lft.sdk.mobile.Stepper;
import com.hp.lft.sdk.mobile.TabStrip;
import com.hp.lft.sdk.mobile.Table;
import com.hp.lft.sdk.mobile.Toggle;
import com.hp.lft.sdk.mobile.UiObject;
import com.hp.lft.sdk.mobile.View;
import com.hp.lft.sdk.mobile.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An internal test object factory that knows how to create instances of the Mobile extended objects.
 */
public class MobileTestObjectFactory extends TestObjectFactoryBase {	
	
    /**
     * Eighteen interfaces are registered in each map, and every interface in one also appears in
     * the other, so a new mobile object needs an entry in both to be found by type name and then
     * created.
     */
    public MobileTestObjectFactory() {
        
        // Map each "public" interface to a creator.
        // These creators are invoked to create the implementation class that backs this specific object.         
        concreateTestObjectMap.put(Application.class, new TestObjectCreator() {
            @Override
            public TestObject create(Description desc) throws GeneralLeanFtException {
                return new MobileApplication(desc);
            }
        });
        concreateTestObjectMap.put(Button.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileButton(desc);
			}
		});
        concreateTestObjectMap.put(Calendar.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileCalendar(desc);
			}
		});
        concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileCheckBox(desc);
			}
		});
        concreateTestObjectMap.put(Device.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileDevice(desc);
			}
		});
        concreateTestObjectMap.put(DropDown.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileDropDown(desc);
			}
		});
        concreateTestObjectMap.put(EditField.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileEditField(desc);
			}
		});
        concreateTestObjectMap.put(Label.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileLabel(desc);
			}
		});
        concreateTestObjectMap.put(Table.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileTable(desc);
			}
		});
        concreateTestObjectMap.put(Paginator.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobilePaginator(desc);
			}
		});
        concreateTestObjectMap.put(RadioGroup.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileRadioGroup(desc);
			}
		});
        concreateTestObjectMap.put(Slider.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileSlider(desc);
			}
		});
        concreateTestObjectMap.put(Stepper.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileStepper(desc);
			}
		});
        concreateTestObjectMap.put(TabStrip.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileTabStrip(desc);
			}
		});
        concreateTestObjectMap.put(Toggle.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileToggle(desc);
			}
		});   
        concreateTestObjectMap.put(UiObject.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileUiObject(desc);
			}
		});       
        concreateTestObjectMap.put(View.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileView(desc);
			}
		});
        concreateTestObjectMap.put(WebView.class, new TestObjectCreator() {

			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new MobileWebView(desc);
			}
		});
        
		// The TreeMap uses String.CASE_INSENSITIVE_ORDER, so "mobilecheckbox" and "MobileCheckbox"
		// find the same entry. Two keys that differ only in case would collide, and the later put
		// would win.
		classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER); 
		// Some keys are literals and others come from the implementation classes' type constants.
		// Those constants are the same strings the classes pass to their super constructor, which
		// keeps the name a control is registered under in step with the name it is found by.
		classToType.put("App", Application.class);
		classToType.put("MobileButton", Button.class);
		classToType.put("MobileCalendar", Calendar.class);
		classToType.put("MobileCheckbox", CheckBox.class);
		classToType.put("Device", Device.class);
		classToType.put("MobileDropDown", DropDown.class);
		classToType.put("MobileEdit", EditField.class);
		classToType.put("MobileLabel", Label.class);
		// MobileTableType is "MobileList", so Table is found under that name and not under
		// "MobileTable".
		classToType.put(MobileTable.MobileTableType, Table.class);
		classToType.put("MobilePager", Paginator.class);
		classToType.put("MobileRadioGroup", RadioGroup.class);
		classToType.put(MobileSlider.MobileSliderType, Slider.class);
		classToType.put(MobileStepper.MobileStepperType, Stepper.class);
		classToType.put(MobileTabStrip.MobileTabStripType, TabStrip.class);
		classToType.put(MobileToggle.MobileToggleType, Toggle.class);
		classToType.put(MobileUiObject.MobileUiObjectType, UiObject.class);
		classToType.put("MobileView", View.class);			
		classToType.put("MobileWebView", WebView.class);
    }
    
	/**
	 * This field is initialized at its declaration, which Java runs before the constructor body,
	 * so the puts above see a non-null map even though the field is written after the constructor.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
    @Override
    protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
        return concreateTestObjectMap;
    }
    
    /**
     * Unlike the creator map, this field stays null until the constructor assigns the TreeMap.
     */
    private Map<String, Class<? extends TestObject>> classToType;
    @Override
    protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
    	return classToType;
    }
    
    /**
     * Bypasses both maps and the Description path: the long goes straight to a MobileDevice
     * constructor, and the result is typed as the Device interface.
     */
    public static Device createDeviceFromServerCookie(long serverInstancesCookie) throws GeneralLeanFtException {
    	return new MobileDevice(serverInstancesCookie);
    }

	@Override
	protected String getSupportedTechnology() {
		return "Mobile";
	}
}
