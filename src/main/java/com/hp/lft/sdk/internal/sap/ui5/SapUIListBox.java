/*
 * Wraps a SAPUI5 list control, registered under the "SAPUIList" runtime type, as a web element
 * test object. Read operations fetch runtime properties such as the selected indices, all items,
 * the select type and the disabled flag. They run inside operationExecutionWrapper with reporting
 * only on error. Write operations send named runtime methods ("Set", "Select", "ExtendSelect",
 * "ExtendDeselect", "SingleSelect", "Delete" and others) with items encoded either as their text
 * or as "#index" strings. Multi-item calls route through ContainerHelper.executeOnItemsCollection,
 * which gets separate action names for the first item and for the remaining items. The control
 * type begins as UNKNOWN and is replaced when SetSubTypeInfoFromString is called.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectSubTypeSupport;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.ControlType;
import com.hp.lft.sdk.sap.ui5.ListBox;
import com.hp.lft.sdk.sap.ui5.ListItem;
import com.hp.lft.sdk.sap.ui5.MobileListBehavior;
import com.hp.lft.sdk.sap.ui5.SelectType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class SapUIListBox extends WebElementImpl implements ListBox, TestObjectSubTypeSupport, Container<ListItem> {

    /**
     * Runtime type name passed to the superclass constructor; the menu, menubar and list classes
     * each use their own name.
     */
    static final String SapUIListBoxTypeName = "SAPUIList";
    /**
     * Stays UNKNOWN until SetSubTypeInfoFromString converts a subtype string; getControlType and
     * GetSubTypeInfo both return this field.
     */
    private ControlType controlType = ControlType.UNKNOWN;
    /**
     * Created once per list and bound to this instance, so getMobile always returns the same
     * behavior object.
     */
    private MobileListBehavior mobileBehavior = new SapUIMobileListBehavior(this);
    /**
     * Used only by filterByDate to turn a Date into an eight-digit year, month, day string; the
     * English locale keeps the digits and format independent of the machine's default locale.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

    SapUIListBox(Description identifier) throws GeneralLeanFtException {
        super(SapUIListBoxTypeName, identifier);
    }

    public ControlType getControlType() {
        return this.controlType;
    }

    public List<ListItem> getItems() throws GeneralLeanFtException {
        // Items are read from the runtime as one string split on ";", and each entry is built
        // through createItemFromIdentifier.
        return ContainerHelper.getAllItems(this, ";");
    }

    public List<ListItem> getSelectedItems() throws GeneralLeanFtException {
        LftFunc<Object[]> func = new LftFunc<Object[]>() {
            @Override
            public Object[] invoke() throws GeneralLeanFtException {
                // Both properties are fetched in one runtime round trip: the ";"-separated
                // selected indices and the ";"-separated texts of all items.
                return getRealObjectProperties("selected item index", "all items");
            }
        };
        // The two-element array is read positionally below: index 0 holds the selected indices and
        // index 1 holds all item texts.
        Object[] properties = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

        // Each selected index in the first string is matched against the entry list in the second
        // string to build the returned items; both strings are split on ";".
        return ContainerHelper.nativeStringToItemsByIndex(this, (String) properties[0], ";", (String) properties[1], ";");
    }

    public SelectType getSelectType() throws GeneralLeanFtException {
        LftFunc<SelectType> func = new LftFunc<SelectType>() {
            public SelectType invoke() throws GeneralLeanFtException {
                // The raw runtime string is mapped to the SelectType enum by SelectTypeConvertor.
                String nativeString = getRealObjectProperty("select type", String.class);
                return SelectTypeConvertor.StringToSelectType(nativeString);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    public MobileListBehavior getMobile() {
        return this.mobileBehavior;
    }

    public void set(String text) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(text) {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Set", this.param1);
            }
        };

        // The text is passed as the report argument, so it shows up in the event or report for
        // this step.
        operationExecutionWrapper.executeWithEvents(action, null, null, text);
    }

    public void filterByDate(Date date) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Date>(date) {
            public void invoke() throws GeneralLeanFtException {
                // The date is formatted when the action runs, not when filterByDate is called, and
                // is sent as a plain string argument.
                executeMethod("FilterByDate", simpleDateFormat.format(this.param1));
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, date);
    }

    public boolean isEnabled() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() throws GeneralLeanFtException {
                // The runtime exposes a "disabled" flag, so the result is negated to express
                // "enabled".
                return !getRealObjectProperty("disabled", Boolean.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    public boolean isMultiple() throws GeneralLeanFtException {
        // Only EXTENDED_SELECTION counts as multiple; each call performs a fresh runtime read
        // through getSelectType.
        return getSelectType() == SelectType.EXTENDED_SELECTION;
    }

    /**
     * The item must be a ContainerItem, such as one produced by createItemFromIdentifier;
     * otherwise the cast throws ClassCastException. A String identifier is sent as is, while any
     * other identifier is prefixed with "#", so an Integer 3 becomes "#3".
     */
    static String listItemToString(ListItem item) {
        ContainerItem containerItem = (ContainerItem) item;
        Object identifier = containerItem.getIdentifier();

        return (identifier instanceof String) ? identifier.toString() : ("#" + identifier.toString());
    }

    /**
     * Adapter that lets the ListItem overloads feed listItemToString into ContainerHelper's
     * per-item transformation.
     */
    static class ListItemToStringTransformer implements ContainerHelper.ItemTransformer<ListItem>
    {
        public Object transform(ListItem item) {
            return listItemToString(item);
        }
    }

    public void select(final ListItem... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ListItem[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                // "Select" goes in the first-item slot and "ExtendSelect" in the rest-of-items
                // slot.
                executeOnItemsCollection("Select", "ExtendSelect", this.param1, new ListItemToStringTransformer());
            }
        };

        // The cast makes the array itself the varargs array, so each item is reported as a
        // separate argument rather than as one array object.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    public void select(final String... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                // Text items are passed through unchanged, so they are sent exactly as the caller
                // wrote them.
                executeOnItemsCollection("Select", "ExtendSelect", this.param1,
                        new ContainerHelper.ItemTransformer<String>() {
                            public Object transform(String item) {
                                return item;
                            }
                        });
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    public void select(int... itemIndices) throws GeneralLeanFtException {
        // The ints are boxed because the generic item transformer works on objects.
        final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);

        LftAction action = new ActionHelper1Param<Integer[]>(itemObjectIndices) {
            public void invoke() throws GeneralLeanFtException {
                executeOnItemsCollection("Select", "ExtendSelect", this.param1, new ContainerHelper.ItemTransformer<Integer>() {
                    public Object transform(Integer item) {
                        // Each index is encoded as "#" plus the number, for example 2 becomes
                        // "#2", which marks it as an index rather than as item text.
                        return "#" + item.toString();
                    }
                });
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) itemObjectIndices);
    }

    public void singleSelect(ListItem item) throws GeneralLeanFtException {
        // Unlike select, the singleSelect overloads call executeMethod directly, without the
        // executeWithEvents wrapper.
        executeMethod("SingleSelect", listItemToString(item));
    }

    public void singleSelect(String item) throws GeneralLeanFtException {
        // Null or empty text returns silently, so nothing is sent to the runtime.
        if (StringUtils.isNullOrEmpty(item))
            return;
        executeMethod("SingleSelect", item);
    }

    public void singleSelect(int itemIndex) throws GeneralLeanFtException {
        // An index of 4 is sent as "#4".
        executeMethod("SingleSelect", String.format("#%d", itemIndex));
    }

    public void extendSelect(final ListItem... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ListItem[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                // "ExtendSelect" is used for both the first and the remaining items; select
                // differs by using "Select" for the first item.
                executeOnItemsCollection("ExtendSelect", "ExtendSelect", this.param1, new ListItemToStringTransformer());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    public void extendSelect(final String... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                executeOnItemsCollection("ExtendSelect", "ExtendSelect", this.param1, new ContainerHelper.ItemTransformer<String>() {
                    public Object transform(String item) {
                        return item;
                    }
                });
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    public void extendSelect(int... itemIndices) throws GeneralLeanFtException {
        final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);

        LftAction action = new ActionHelper1Param<Integer[]>(itemObjectIndices) {
            public void invoke() throws GeneralLeanFtException {
                executeOnItemsCollection("ExtendSelect", "ExtendSelect", this.param1, new ContainerHelper.ItemTransformer<Integer>() {
                    public Object transform(Integer item) {
                        return "#" + item.toString();
                    }
                });
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) itemObjectIndices);
    }

    public void deselect(final ListItem... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ListItem[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                // Deselection uses "ExtendDeselect" for every item, including the first.
                executeOnItemsCollection("ExtendDeselect", "ExtendDeselect", this.param1, new ListItemToStringTransformer());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    public void deselect(final String... items) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String[]>(items) {
            public void invoke() throws GeneralLeanFtException {
                executeOnItemsCollection("ExtendDeselect", "ExtendDeselect", this.param1, new ContainerHelper.ItemTransformer<String>() {
                    public Object transform(String item) {
                        return item;
                    }
                });
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) items);
    }

    public void deselect(int... itemIndices) throws GeneralLeanFtException {
        final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);

        LftAction action = new ActionHelper1Param<Integer[]>(itemObjectIndices) {
            public void invoke() throws GeneralLeanFtException {
                executeOnItemsCollection("ExtendDeselect", "ExtendDeselect", this.param1, new ContainerHelper.ItemTransformer<Integer>() {
                    public Object transform(Integer item) {
                        return "#" + item.toString();
                    }
                });
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) itemObjectIndices);
    }

    @Override
    public ListItem getItem(String text) {
        // No runtime lookup happens here; the text becomes a String identifier, so later calls
        // send it unprefixed.
        return createItemFromIdentifier(text, text);
    }

    public ListItem createItemFromIdentifier(Object identifier, String textRepresentation) {
        // Every item created for this list, whether from getItems or getItem, is a
        // SapUIMobileListItem that holds a reference to this list.
        return new SapUIMobileListItem(this, identifier, textRepresentation);
    }

    /**
     * Item indices are 1-based for ContainerHelper.
     */
    public int getMinimumItemIndex() { return 1; }

    public void SetSubTypeInfoFromString(String testObjectSubType) {
        this.controlType = ControlTypeConvertor.StringToControlType(testObjectSubType);
    }

    public Object GetSubTypeInfo() {
        return this.controlType;
    }

    void delete(int itemIndex) throws GeneralLeanFtException {
        // The delete overloads use the same encoding as singleSelect: "#n" for an index, raw text,
        // or listItemToString for an item.
        executeMethod("Delete", String.format("#%d", itemIndex));
    }

    void delete(String item) throws GeneralLeanFtException {
        // Null or empty text skips the runtime call.
        if (StringUtils.isNullOrEmpty(item))
            return;
        executeMethod("Delete", item);
    }

    void delete(ListItem item) throws GeneralLeanFtException {
        executeMethod("Delete", listItemToString(item));
    }

    void more() throws GeneralLeanFtException {
        // Sent with no arguments.
        executeMethod("More");
    }

    void setItemData(ListItem item, String data) throws GeneralLeanFtException {
        // The item's encoded identifier comes first and the data string second.
        executeMethod("SetItemData", listItemToString(item), data);
    }

    void detailsItem(ListItem item) throws GeneralLeanFtException {
        executeMethod("Details", listItemToString(item));
    }

    /**
     * Shared by every select, extendSelect and deselect overload; it passes this list as the
     * container, so items are resolved against it.
     */
    protected <TItem> void executeOnItemsCollection(String firstItemAction, String restOfItemsAction, TItem[] items,
                                                    ContainerHelper.ItemTransformer<TItem> itemTransformer)
            throws GeneralLeanFtException
    {
        ContainerHelper.executeOnItemsCollection(this, firstItemAction, restOfItemsAction, items, itemTransformer);
    }
}
