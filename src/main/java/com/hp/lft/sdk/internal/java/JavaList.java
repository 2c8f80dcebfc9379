/*
 * Drives a Java list control through native test-object methods and properties. Each step is
 * wrapped in an LftFunc or LftAction that operationExecutionWrapper runs with events: reads use
 * ReportMode.ON_ERROR_ONLY, while actions pass their arguments on to the wrapper. Items are
 * addressed by an identifier that is either a String text or an Integer index, and native calls
 * receive a string form in which an index carries a "#" prefix. As a Container<ListItem>, the list
 * lets ContainerHelper build JavaListItem objects through createItemFromIdentifier, and
 * getItemText and getItemIndex resolve either kind of identifier into the other.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.List;
import com.hp.lft.sdk.java.ListItem;

class JavaList extends JavaUiObjectBase implements List, Container<ListItem> {

	// Separator between the selected items in the native "value" string
	public static final String SELECTED_ITEMS_SEPARATOR = "\u0018";

	/**
	 * Every select overload passes this name together with SELECT_METHOD_NAME to ContainerHelper,
	 * while the deselect overloads pass only DESELECT_METHOD_NAME.
	 */
	private static final String EXTEND_SELECT_METHOD_NAME = "ExtendSelect";
	private static final String SELECT_METHOD_NAME = "Select";
	private static final String DESELECT_METHOD_NAME = "Deselect";

	/**
	 * Native test-object type name handed to the base constructor.
	 */
	static final String JavaListType = "JavaList";

	JavaList(final Description description) throws GeneralLeanFtException {
		super(JavaListType, description);
	}

	@Override
	public java.util.List<ListItem> getItems() throws GeneralLeanFtException {
		// The native "items count" property arrives as a numeric string and is converted to an
		// Integer, which is then passed with this list to ContainerHelper.createItems.
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyAsIntegerFromNumericString("items count");
			}
		};
		int itemsCount = operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
		return ContainerHelper.createItems(this, itemsCount, null);

	}

	@Override
	public java.util.List<ListItem> getSelectedItems() throws GeneralLeanFtException {
		LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("value", String.class);
			}
		};

		// The "value" property holds the selected item texts joined by SELECTED_ITEMS_SEPARATOR,
		// and ContainerHelper splits that string into items owned by this list.
		String nativeString = operationExecutionWrapper
				.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
		return ContainerHelper.nativeStringToItems(this, nativeString, SELECTED_ITEMS_SEPARATOR);
	}

	@Override
	public ListItem getItem(String text) throws GeneralLeanFtException {
		// Uses the text as both identifier and display text, and makes no native call at this
		// point.
		return createItemFromIdentifier(text, text);
	}

	@Override
	public void activateItem(ListItem item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ListItem>(item) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The transformer maps the item's identifier to its native form: text stays as it
				// is, and an index becomes "#index".
				executeMethod("Activate", new ListItemToStringTransformer().transform(param1));
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void activateItem(String item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(item) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// A String is always sent as item text and is never read as an index.
				executeMethod("Activate", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void activateItem(int itemIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Index 3 is sent as "#3", the same index form used by every index-based call in
				// this class.
				executeMethod("Activate", "#" + param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
	}

	@Override
	public void deselect(ListItem... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ListItem[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaList.this, DESELECT_METHOD_NAME, param1, new ListItemToStringTransformer());
			}
		};
		// The cast makes the array itself the varargs argument list instead of wrapping it as a
		// single element.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void deselect(String... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaList.this, DESELECT_METHOD_NAME, param1, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void deselect(int... itemIndices) throws GeneralLeanFtException {
		// Boxes the primitive array because ActionHelper1Param and the item transformer work on
		// Integer objects.
		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);

		LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Each index becomes "#index", so {0, 2} is sent as "#0" and "#2".
				ContainerHelper.executeOnItemsCollection(JavaList.this, DESELECT_METHOD_NAME, param1, new ContainerHelper.ItemTransformer<Integer>() {
					@Override
					public Object transform(Integer item) {
						return "#" + item.toString();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
	}

	@Override
	public void select(ListItem... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ListItem[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike deselect, this call supplies both the Select and the ExtendSelect method
				// names.
				ContainerHelper.executeOnItemsCollection(JavaList.this, SELECT_METHOD_NAME, EXTEND_SELECT_METHOD_NAME, param1, new ListItemToStringTransformer());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void select(String... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaList.this, SELECT_METHOD_NAME, EXTEND_SELECT_METHOD_NAME, param1, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void select(int... itemIndices) throws GeneralLeanFtException {
		final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);

		LftAction action = new ActionHelper1Param<Integer[]>(itemObjectIndices) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaList.this, SELECT_METHOD_NAME, EXTEND_SELECT_METHOD_NAME, param1, new ContainerHelper.ItemTransformer<Integer>() {
					@Override
					public Object transform(Integer item) {
						return "#" + item.toString();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemObjectIndices);
	}

	@Override
	public void selectRange(int indexFrom, int indexTo) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(indexFrom, indexTo) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// selectRange(2, 5) sends "#2" and "#5". The bounds are passed in the given order
				// and are not checked here.
				executeMethod("SelectRange", "#" + param1, "#" + param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
	}

	@Override
	public void deselectRange(int indexFrom, int indexTo) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(indexFrom, indexTo) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectRange", "#" + param1, "#" + param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
	}

	@Override
	public ListItem createItemFromIdentifier(Object identifier, String textRepresentation) {
		// Wraps the identifier and its text, with this list as the owning container.
		return new JavaListItem(this, identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// Lowest item index this container reports.
		return 0;
	}

	/**
	 * For a String identifier, the GetItemIndex result is discarded: the call serves only as a
	 * check before the text itself is returned. For an Integer, the native GetItem call supplies
	 * the text. Any other identifier type throws.
	 */
	String getItemText(Object identifier) throws GeneralLeanFtException {
		if (identifier instanceof String) {
			executeMethod("GetItemIndex", Integer.class, identifier); // Checking the item index
			return identifier.toString();
		}
		else if (identifier instanceof Integer) {
			return executeMethod("GetItem", String.class, identifier);
		}
		else {
			throw new GeneralLeanFtException("unsupported identifier type");
		}
	}

	/**
	 * Mirrors getItemText. A String is resolved through the native GetItemIndex. An Integer is
	 * checked with a GetItem call whose text is discarded, then returned unchanged. Any other type
	 * throws.
	 */
	int getItemIndex(Object identifier) throws GeneralLeanFtException {
		if (identifier instanceof String) {
			return executeMethod("GetItemIndex", Integer.class, identifier).intValue();
		}
		else if (identifier instanceof Integer) {
			executeMethod("GetItem", String.class, identifier); // Checking the
																// item index
			return (Integer)identifier;
		}
		else {
			throw new GeneralLeanFtException("unsupported identifier type");
		}
	}

	/**
	 * Casts each ListItem to ContainerItem, so a ListItem that does not also implement
	 * ContainerItem causes a ClassCastException. An identifier of "Apple" stays "Apple", while an
	 * identifier of 2 becomes "#2".
	 */
	private static class ListItemToStringTransformer implements ContainerHelper.ItemTransformer<ListItem> {
		@Override
		public Object transform(ListItem item) {
			ContainerItem containerItem = (ContainerItem)item;
			Object identifier = containerItem.getIdentifier();
			return identifier instanceof String ? identifier.toString() : "#" + identifier.toString();
		}
	}
}
