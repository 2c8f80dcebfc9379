/*
 * Reads the properties every web element shares from the live element on each call, passing each
 * read through operationExecutionWrapper with errors-only reporting. Plain strings go through
 * getStringProperty and the attribute and computed style maps through getMapProperty. Location and
 * size are delegated to a location behavior, and the native object to a native object behavior;
 * the constructor obtains both from the default service container. The two describe overloads
 * funnel XPath and CSS descriptions into the general describe.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.web.CSSDescription;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebTestObject;
import com.hp.lft.sdk.web.XPathDescription;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the web test objects below a page: the HTML properties that every element has, read from
 * the live element ("class", "html id", "html tag", "innerhtml", "outerhtml", "innertext",
 * "outertext", "name", "title", "visible"; one attribute as "attribute/NAME", one computed style as
 * "style/NAME", all of them as the maps "attributes" and "computed styles"), its location and its
 * native object.
 */
public abstract class WebBaseTestObject extends TestObjectBase implements WebTestObject {

	/**
	 * Set once in the constructor and used by getLocation, getAbsoluteLocation and getSize; it is
	 * protected so subclasses can reach it.
	 */
	protected LocationInfoProvider locationInfoProvider;
	protected SupportsNativeObject nativeObjectBehavior;

	protected WebBaseTestObject(String subType, Description description) throws GeneralLeanFtException {
		super(subType, description);
		// The behaviors receive this, so they are created only after super has set up the base
		// test object. Both come from the same default container's behavior factory.
		this.locationInfoProvider = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderBehavior(this);
		this.nativeObjectBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createNativeObjectBehavior(this);
	}

	/**
	 * Reads one property of the element as a String, reported only on error.
	 */
	private String getStringProperty(final String propertyName) throws GeneralLeanFtException {
		// The property name is final so the anonymous func can still read it when the wrapper
		// invokes it later.
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(propertyName, String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Reads one property of the element as a map of names to values; an absent map reads as empty.
	 */
	@SuppressWarnings("unchecked")
	private Map<String, String> getMapProperty(final String propertyName) throws GeneralLeanFtException {
		// The raw Map.class token yields an unchecked Map, hence the suppressed warning.
		LftFunc<Map<String, Object>> func = new LftFunc<Map<String, Object>>() {
			@Override
			public Map<String, Object> invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(propertyName, Map.class);
			}
		};
		// Values arrive as Objects and are copied into a new HashMap as strings: an Integer 12
		// becomes "12", and a null value stays null.
		Map<String, Object> values = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		Map<String, String> result = new HashMap<String, String>();
		if (values != null) {
			for (Map.Entry<String, Object> entry : values.entrySet()) {
				result.put(entry.getKey(), entry.getValue() != null ? entry.getValue().toString() : null);
			}
		}
		return result;
	}

	@Override
	public String getClassName() throws GeneralLeanFtException {
		return getStringProperty("class");
	}

	@Override
	public String getId() throws GeneralLeanFtException {
		return getStringProperty("html id");
	}

	@Override
	public String getTagName() throws GeneralLeanFtException {
		return getStringProperty("html tag");
	}

	@Override
	public String getInnerHTML() throws GeneralLeanFtException {
		return getStringProperty("innerhtml");
	}

	@Override
	public String getOuterHTML() throws GeneralLeanFtException {
		return getStringProperty("outerhtml");
	}

	@Override
	public String getInnerText() throws GeneralLeanFtException {
		return getStringProperty("innertext");
	}

	@Override
	public String getOuterText() throws GeneralLeanFtException {
		return getStringProperty("outertext");
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		return getStringProperty("name");
	}

	@Override
	public String getTitle() throws GeneralLeanFtException {
		return getStringProperty("title");
	}

	@Override
	public boolean isVisible() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("visible", Boolean.class);
			}
		};
		// booleanValue unboxes the wrapper's Boolean result into the primitive that the interface
		// returns.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public Map<String, String> getAttributes() throws GeneralLeanFtException {
		return getMapProperty("attributes");
	}

	@Override
	public String getAttribute(String attributeName) throws GeneralLeanFtException {
		// The attribute name is appended to a fixed prefix, so getAttribute("href") reads the
		// property "attribute/href". The name is not checked first.
		return getStringProperty("attribute/" + attributeName);
	}

	@Override
	public Map<String, String> getComputedStyles() throws GeneralLeanFtException {
		return getMapProperty("computed styles");
	}

	@Override
	public String getComputedStyle(String styleName) throws GeneralLeanFtException {
		// Same pattern with the style prefix: getComputedStyle("color") reads "style/color".
		return getStringProperty("style/" + styleName);
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		// Location calls go straight to the behavior without operationExecutionWrapper, unlike the
		// property reads above.
		return locationInfoProvider.getLocation();
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProvider.getAbsoluteLocation();
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProvider.getSize();
	}

	@Override
	public NativeObject getNativeObject() throws GeneralLeanFtException {
		// Unlike the location calls, fetching the native object is wrapped, so a failure is
		// reported.
		LftFunc<NativeObject> func = new LftFunc<NativeObject>() {
			@Override
			public NativeObject invoke() throws GeneralLeanFtException {
				return nativeObjectBehavior.getNativeObject();
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type, XPathDescription xpath) throws GeneralLeanFtException {
		// The cast picks TestObjectBase.describe instead of this overload.
		return describe(type, (Description) xpath);
	}

	@Override
	public <TChild extends WebElement> TChild describe(Class<TChild> type, CSSDescription css) throws GeneralLeanFtException {
		return describe(type, (Description) css);
	}
}
