/*
 * Implements a list box test object on top of WebElementImpl, adding list properties, item
 * enumeration and selection. The getters read single real-object properties through the inherited
 * wrapper with ReportMode.ON_ERROR_ONLY. Select and deselect accept ListItem objects, strings or
 * integer indices. An ItemTransformer maps each form to a string: text stays as it is, and an
 * index becomes "#" plus the number. The results are then handed to
 * ContainerHelper.executeOnItemsCollection. As a Container<ListItem>, the list is passed to
 * ContainerHelper, which builds WebListItem objects through createItemFromIdentifier.
 */
package com.hp.lft.sdk.internal.web;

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
import com.hp.lft.sdk.web.ListBox;
import com.hp.lft.sdk.web.ListItem;

import java.util.List;

public class WebListBox extends WebElementImpl implements ListBox, Container<ListItem>
{
	@Override
	public int getMinimumItemIndex() {
		return 0;
	}

	@Override
	public ListItem createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new WebListItem(this, identifier, textRepresentation);
	}

	@Override
	public String getType() throws GeneralLeanFtException {
		LftFunc<String> getType = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("type", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(getType, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		LftFunc<String> getValue = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("value", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(getValue, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getDefaultValue() throws GeneralLeanFtException {
		LftFunc<String> getDefaultValue = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("default value", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(getDefaultValue, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> isEnabledFunc = new LftFunc<Boolean>(){
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The disabled property is read as an integer, and only 0 counts as enabled: 0
				// gives true, while 1 or any other value gives false.
				int disabledProperty = getRealObjectProperty("disabled", Integer.class);
				return disabledProperty == 0;
			}
		};

		return operationExecutionWrapper.executeWithEvents(isEnabledFunc, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isMultiple() throws GeneralLeanFtException {
		LftFunc<Boolean> isMultiple = new LftFunc<Boolean>(){
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("multiple", Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(isMultiple, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getVisibleItemsCount() throws GeneralLeanFtException {
		LftFunc<Integer> getVisibleItemsCount = new LftFunc<Integer>(){
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("visible items", Integer.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(getVisibleItemsCount, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public List<ListItem> getItems() throws GeneralLeanFtException {
		LftFunc<List<ListItem>> getItems = new LftFunc<List<ListItem>>(){
			@Override
			public List<ListItem> invoke() throws GeneralLeanFtException {
				// ContainerHelper builds the full item list from this container, with ";" passed
				// as the separator.
				return ContainerHelper.getAllItems(WebListBox.this, ";");
			}
		};

		return operationExecutionWrapper.executeWithEvents(getItems, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public List<ListItem> getSelectedItems() throws GeneralLeanFtException {
		LftFunc<Object[]> getSelectedItems = new LftFunc<Object[]>(){
			@Override
			public Object[] invoke() throws GeneralLeanFtException {
				// Both properties are fetched in one call. The code below reads element 0 as the
				// selected indices and element 1 as all items, both as strings split on ";".
				return getRealObjectProperties("selected item index", "all items");
			}
		};

		// Unlike getItems, only the property read runs inside the wrapper; turning the strings
		// into ListItem objects happens afterwards, outside it.
		Object selectedItemsData[] = operationExecutionWrapper.executeWithEvents(getSelectedItems, null, null, ReportMode.ON_ERROR_ONLY);

		return ContainerHelper.nativeStringToItemsByIndex(this, (String)selectedItemsData[0], ";", (String)selectedItemsData[1], ";");
	}

	@Override
	public void select(ListItem... items) throws GeneralLeanFtException {
		LftAction select = new ActionHelper1Param<ListItem[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Select passes "Select" as the first-item action and "ExtendSelect" for the
				// remaining items, according to the helper's parameter names; deselect passes
				// "Deselect" for both.
				executeOnItemsCollection("Select", "ExtendSelect", param1, new ListItemToStringTransformer());
			}
		};

		// Casting to Object[] makes the array's elements the variable arguments of
		// executeWithEvents, instead of passing the whole array as one argument.
		operationExecutionWrapper.executeWithEvents(select, null, null, (Object[])items);
	}

	@Override
	public void select(String... items) throws GeneralLeanFtException {
		LftAction select = new ActionHelper1Param<String[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("Select", "ExtendSelect", param1, new ContainerHelper.ItemTransformer<String>(){
					@Override
					public Object transform(String item) {
						return item;
					}
				});
			}
		};

		operationExecutionWrapper.executeWithEvents(select, null, null, (Object[])items);
	}

	@Override
	public void select(int... itemIndices) throws GeneralLeanFtException {
		// The primitive indices are boxed first, because both the generic helper and the wrapper's
		// arguments need objects.
		final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);
		LftAction select = new ActionHelper1Param<Integer[]>(itemObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("Select", "ExtendSelect", param1, new ContainerHelper.ItemTransformer<Integer>(){
					@Override
					public Object transform(Integer item) {
						// Indices get a leading "#", so select(2, 5) sends "#2" and "#5" rather
						// than plain text.
						return "#"+item.toString();
					}
				});
			}
		};

		operationExecutionWrapper.executeWithEvents(select, null, null, (Object[])itemObjectIndices);
	}

	@Override
	public void deselect(ListItem... items) throws GeneralLeanFtException {
		LftAction deselect = new ActionHelper1Param<ListItem[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("Deselect", "Deselect", param1, new ListItemToStringTransformer());
			}
		};

		operationExecutionWrapper.executeWithEvents(deselect, null, null, (Object[])items);
	}

	@Override
	public void deselect(String... items) throws GeneralLeanFtException {
		LftAction deselect = new ActionHelper1Param<String[]>(items){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("Deselect", "Deselect", param1, new ContainerHelper.ItemTransformer<String>(){
					@Override
					public Object transform(String item) {
						return item;
					}
				});
			}
		};

		operationExecutionWrapper.executeWithEvents(deselect, null, null, (Object[])items);
	}

	@Override
	public void deselect(int... itemIndices) throws GeneralLeanFtException {
		final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);
		LftAction deselect = new ActionHelper1Param<Integer[]>(itemObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("Deselect", "Deselect", param1, new ContainerHelper.ItemTransformer<Integer>(){
					@Override
					public Object transform(Integer item) {
						return "#"+item.toString();
					}
				});
			}
		};

		operationExecutionWrapper.executeWithEvents(deselect, null, null, (Object[])itemObjectIndices);
	}

	@Override
	public ListItem getItem(String text) {
		return createItemFromIdentifier(text, text);
	}

	/**
	 * Turns a ListItem into the string the list methods take. A String identifier such as "Apple"
	 * is sent as it is, and any other identifier, such as the Integer 3, becomes "#3". The cast
	 * requires every ListItem passed here to be a ContainerItem.
	 */
	static class ListItemToStringTransformer implements ContainerHelper.ItemTransformer<ListItem>
	{
		@Override
		public Object transform(ListItem item) {
			ContainerItem containerItem = (ContainerItem)item;
			Object identifier = containerItem.getIdentifier();
			return (identifier instanceof String) ? identifier.toString() : "#"+identifier.toString(); 
		}
	}
	
	/**
	 * Protected hook that all six select and deselect overloads route through; it delegates to
	 * ContainerHelper with this list as the container.
	 */
	protected <TItem> void executeOnItemsCollection(String firstItemAction, String restOfItemsAction, TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer)
			throws GeneralLeanFtException
	{
		ContainerHelper.executeOnItemsCollection(this, firstItemAction, restOfItemsAction, items, itemTransformer);
	}

	String[] getAllItemsNames() throws GeneralLeanFtException {
		return ContainerHelper.getAllItemsNames(this);
	}

	/**
	 * Sends MakeItemVisible with the item text, its XPath and a timeout. Unlike the public
	 * operations, it calls executeMethod directly, without the wrapper.
	 */
	void makeItemVisible(String text, String xPath, double timeOut) throws GeneralLeanFtException
	{
		executeMethod("MakeItemVisible", text, xPath, timeOut);
	}

	/**
	 * Passes WebListType, the string "WebList", to the protected WebElementImpl constructor, so
	 * click and drag-and-drop behaviors are created for lists too.
	 */
	WebListBox(Description descriptor) throws GeneralLeanFtException {
		super(WebListType, descriptor);
	}

	static final String WebListType = "WebList";
}
