/*
 * Represents a facet filter element of type "SAPUIFacetFilter". It owns mobile and desktop
 * behavior objects, which receive this filter and call back into it. The desktop side calls
 * filterOnItemsCollection, which turns a key array into one FilterBy call followed by
 * ExtendFilterBy calls. Queries read properties or call element methods and split ";"-joined
 * results into read-only lists. List arguments given by index use the "#n" string form. The
 * control type starts unset and is filled from a subtype string.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectSubTypeSupport;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.ControlType;
import com.hp.lft.sdk.sap.ui5.DesktopFacetFilterBehavior;
import com.hp.lft.sdk.sap.ui5.FacetFilter;
import com.hp.lft.sdk.sap.ui5.FacetFilterMode;
import com.hp.lft.sdk.sap.ui5.MobileFacetFilterBehavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class SapUIFacetFilter extends WebElementImpl implements FacetFilter, TestObjectSubTypeSupport {

    static final String SapUIFacetFilterTypeName = "SAPUIFacetFilter";

    /**
     * Null until SetSubTypeInfoFromString runs; getControlType and GetSubTypeInfo both return this
     * field.
     */
    private ControlType controlType;

    private MobileFacetFilterBehavior mobileBehavior;
    private DesktopFacetFilterBehavior desktopBehavior;

    SapUIFacetFilter(Description identifier) throws GeneralLeanFtException {
        super(SapUIFacetFilterTypeName, identifier);
        // Both behaviors receive this instance while it is still in its constructor; the desktop
        // one only stores it and builds its wrapper.
        mobileBehavior = new SapUIMobileFacetFilterBehavior(this);
        desktopBehavior = new SapUIDesktopFacetFilterBehavior(this);
    }

    /**
     * Turns one key of any type into the string sent to the element, such as an index turned into
     * "#3".
     */
    interface ItemTransformer<TItem> {
        String transform(TItem item);
    }

    <TItem> void filterOnItemsCollection(String filter, TItem[] items, ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {

        // A null filter, null items or an empty array sends nothing to the element, so filterBy
        // with no keys does nothing.
        if(filter == null || items == null || items.length == 0) {
            return;
        }

        // For items a, b, c the element receives FilterBy(filter, a), ExtendFilterBy(filter, b),
        // then ExtendFilterBy(filter, c).
        List<TItem> itemsList = Arrays.asList(items);
        Iterator<TItem> iterator = itemsList.iterator();

        // The first item sets the filter, the remaining ones extend it
        executeMethod("FilterBy", filter, itemTransformer.transform(iterator.next()));
        while (iterator.hasNext()) {
            executeMethod("ExtendFilterBy", filter, itemTransformer.transform(iterator.next()));
        }
    }

    @Override
    public List<String> getFilters() throws GeneralLeanFtException {
        LftFunc<List<String>> func = new LftFunc<List<String>>() {
            @Override
            public List<String> invoke() throws GeneralLeanFtException {
                // The "all lists" property holds list titles joined by ";", such as "Color;Size",
                // which becomes ["Color", "Size"].
                String nativeString = getRealObjectProperty("all lists", String.class);
                // The result is wrapped as unmodifiable, so callers cannot change it.
                return Collections.unmodifiableList(Arrays.asList(nativeString.split(";")));
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    @Override
    public FacetFilterMode getMode() throws GeneralLeanFtException {
        LftFunc<FacetFilterMode> func = new LftFunc<FacetFilterMode>() {
            @Override
            public FacetFilterMode invoke() throws GeneralLeanFtException {
                // The raw "mode" string is converted to the FacetFilterMode enum.
                String modeString = getRealObjectProperty("mode", String.class);
                return FacetFilterModeConvertor.StringToFacetFilterMode(modeString);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    @Override
    public List<String> getSelectedKeysFor(final String filterListTitle) throws GeneralLeanFtException {
        // Calls the element directly, not through operationExecutionWrapper, and splits the
        // ";"-joined keys into a read-only list.
        String nativeString = executeMethod("SelectedKeys", String.class, filterListTitle);
        return Collections.unmodifiableList(Arrays.asList(nativeString.split(";")));
    }

    @Override
    public int getSelectedKeysCountFor(final String filterListTitle) throws GeneralLeanFtException {
        LftFunc<Integer> func = new LftFunc<Integer>() {
            @Override
            public Integer invoke() throws GeneralLeanFtException {
                // The wrapper also receives the title, so it appears alongside the count query.
                return executeMethod("SelectedKeysCount", Integer.class, filterListTitle);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, filterListTitle).intValue();
    }

    void open(String filterListTitle) throws GeneralLeanFtException {
        executeMethod("Open", filterListTitle);
    }

    void open(int filterListIndex) throws GeneralLeanFtException {
        // Index 3 becomes "#3", the same encoding the desktop behavior uses for list indexes.
        executeMethod("Open", String.format("#%d", filterListIndex));
    }

    void openDialog() throws GeneralLeanFtException {
        executeMethod("OpenDialog");
    }

    void remove(String filterListTitle) throws GeneralLeanFtException {
        executeMethod("Remove", filterListTitle);
    }

    void remove(int filterListIndex) throws GeneralLeanFtException {
        executeMethod("Remove", String.format("#%d", filterListIndex));
    }

    void reset() throws GeneralLeanFtException {
        executeMethod("Reset");
    }

    void next() throws GeneralLeanFtException {
        executeMethod("Next");
    }

    void previous() throws GeneralLeanFtException {
        executeMethod("Previous");
    }

    @Override
    public ControlType getControlType() {
        return controlType;
    }

    @Override
    public void SetSubTypeInfoFromString(String testObjectSubType) {
        // Parses the subtype string into the ControlType value that the two getters return.
        controlType = ControlTypeConvertor.StringToControlType(testObjectSubType);
    }

    @Override
    public Object GetSubTypeInfo() {
        return controlType;
    }

    @Override
    public MobileFacetFilterBehavior getMobile() {
        return mobileBehavior;
    }

    @Override
    public DesktopFacetFilterBehavior getDesktop() {
        return desktopBehavior;
    }

    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                // Enabled is the negation of the "disabled" property, as in the edit field.
                return !getRealObjectProperty("disabled", Boolean.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }
}
