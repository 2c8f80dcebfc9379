/*
 * Drives a standard Windows list control by turning each public list operation into a native
 * method call ("Activate", "Select", "SelectRange", "GetItemProperty" and others) on the
 * underlying object. Each operation is wrapped in an LftAction or LftFunc and run through
 * operationExecutionWrapper.executeWithEvents, which also receives the caller's original
 * arguments. Items of type T are turned into native identifiers by casting them to ContainerItem,
 * while strings and indices are passed on unchanged. Multi-item select and deselect go through
 * ContainerHelper.executeOnItemsCollection. Subclasses supply createItemFromIdentifier, which
 * decides how identifiers become T items.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.stdwin.ListBase;

import java.util.List;

/**
 * Base class for standard windows list test objects.
 */
abstract class StdWinListBase<T> extends StdWinUiObjectBaseWithLayoutInfo implements ListBase<T>, Container<T> {

	/**
	 * Constructs a standard windows list test object.
	 * 
	 * @param testObjectType
	 *            the type of test objects
	 * @param identifier
	 *            the identifier of the test object
	 * @throws GeneralLeanFtException
	 *             if description failed.
	 */
	protected StdWinListBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		// Only forwards the type name and description to the layout-aware base; this class adds no
		// state of its own.
		super(testObjectType, identifier);
	}

	/*** ListBase<T> APIs ***/

	@Override
	public List<T> getItems() throws GeneralLeanFtException {
		// Enumeration is left to ContainerHelper, which is given this object in its Container
		// role.
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public List<T> getSelectedItems() throws GeneralLeanFtException {
		// The property read is wrapped in an LftFunc so it runs inside the execution wrapper like
		// every other operation here.
		LftFunc<String> op = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("selection", String.class);
			}

		};
		// Unlike the actions below, this read passes no caller arguments and uses ON_ERROR_ONLY
		// reporting.
		String nativeString = this.operationExecutionWrapper.executeWithEvents(op, null, null, ReportMode.ON_ERROR_ONLY);
		// The raw native selection string is parsed into T items by the helper, with this list as
		// the Container.
		return ContainerHelper.nativeStringToItems(this, nativeString);
	}

	@Override
	public T getItem(String text) throws GeneralLeanFtException {
		// The text serves as both the identifier and the display text, so the lookup depends on
		// the native side accepting item text as an identifier.
		return createItemFromIdentifier(text, text);
	}

	@Override
	public void activateItem(T item, MouseButton button) throws GeneralLeanFtException {
		// The cast to ContainerItem happens only when the action runs, so a T that is not a
		// ContainerItem fails inside the wrapper with a ClassCastException.
		LftAction op = new ActionHelper2Params<T, MouseButton>(item, button) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The button is sent as its native value from getValue() rather than as the enum.
				executeMethod("Activate", ((ContainerItem) param1).getIdentifier(), param2.getValue());
			}
		};

		// The original item and button are handed to the wrapper after the action, alongside the
		// two null arguments.
		this.operationExecutionWrapper.executeWithEvents(op, null, null, item, button);
	}

	@Override
	public void activateItem(String item, MouseButton button) throws GeneralLeanFtException {
		LftAction op = new ActionHelper2Params<String, MouseButton>(item, button) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The string is passed unchanged as the item identifier.
				executeMethod("Activate",param1, param2.getValue());
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, item, button);
	}

	@Override
	public void activateItem(int itemIndex, MouseButton button) throws GeneralLeanFtException {
		LftAction op = new ActionHelper2Params<Integer, MouseButton>(itemIndex, button) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index is boxed to an Integer and sent as the identifier; no range check is
				// done here.
				executeMethod("Activate",param1, param2.getValue());
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, itemIndex, button);
	}

	@Override
	public void activateItem(T item) throws GeneralLeanFtException {
		LftAction op = new ActionHelper1Param<T>(item) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The one-argument overloads always use MouseButton.LEFT.
				executeMethod("Activate", ((ContainerItem) param1).getIdentifier(), MouseButton.LEFT.getValue());
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, item);
	}

	@Override
	public void activateItem(String item) throws GeneralLeanFtException {
		LftAction op = new ActionHelper1Param<String>(item) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, item);
	}

	@Override
	public void activateItem(int itemIndex) throws GeneralLeanFtException {
		LftAction op = new ActionHelper1Param<Integer>(itemIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1, MouseButton.LEFT.getValue());
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, itemIndex);
	}

	@Override
	public void deselect(@SuppressWarnings("unchecked") T... items) throws GeneralLeanFtException {
		LftAction op = new ActionHelper1Param<T[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The transformer maps each T to its ContainerItem identifier before the helper
				// calls the native method.
				deselectOnItemCollection(param1, new ContainerHelper.ItemTransformer<T>() {
					@Override
					public Object transform(T item) {
						return ((ContainerItem) item).getIdentifier();
					}
				});
			}
		};

		// The cast to Object[] makes the array's elements separate varargs arguments of the
		// wrapper call, instead of one array argument.
		this.operationExecutionWrapper.executeWithEvents(op, null, null, (Object[])items);
	}

	@Override
	public void deselect(String... items) throws GeneralLeanFtException {
		LftAction op = new ActionHelper1Param<String[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// A null transformer means the strings are sent as identifiers unchanged.
				deselectOnItemCollection(param1, null);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, (Object[])items);

	}

	@Override
	public void deselect(int... itemIndices) throws GeneralLeanFtException {
		// The int[] is boxed into an Integer[] because the generic collection helper needs an
		// object array; int[] cannot match TItem[].
		Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);

		LftAction op = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				deselectOnItemCollection(param1, null);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, (Object[])itemIndicesIntegerArray);

	}

	@Override
	public void select(@SuppressWarnings("unchecked") T... items) throws GeneralLeanFtException {
		LftAction op = new ActionHelper1Param<T[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Works like deselect(T...), with the same identifier transformer but leading to
				// "Select".
				selectOnItemCollection(param1, new ContainerHelper.ItemTransformer<T>() {
					@Override
					public Object transform(T item) {
						return ((ContainerItem) item).getIdentifier();
					}
				});
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, (Object[])items);
	}

	@Override
	public void select(String... items) throws GeneralLeanFtException {
		LftAction op = new ActionHelper1Param<String[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1, null);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, (Object[])items);
	}

	@Override
	public void select(int... itemIndices) throws GeneralLeanFtException {
		Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);

		LftAction op = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1, null);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(op, null, null, (Object[])itemIndicesIntegerArray);

	}

	@Override
	public void selectRange(int indexFrom, int indexTo) throws GeneralLeanFtException {
		LftAction op = new ActionHelper2Params<Integer, Integer>(indexFrom, indexTo) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both bounds go to the native method as given; their order and range are not
				// checked here.
				executeMethod("SelectRange", param1, param2);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(op, null, null, indexFrom, indexTo);
	}

	/*** Container<T> APIs ***/

	@Override
	public abstract T createItemFromIdentifier(Object identifier, String text);

	/**
	 * Indices for this list start at 0.
	 */
	@Override
	public int getMinimumItemIndex() {
		return 0;
	}

	/*** Internal Methods ***/

	String getItemText(Object identifier) throws GeneralLeanFtException {
		// Each item property is read with GetItemProperty, passing the item identifier and the
		// property name.
		return this.executeMethod("GetItemProperty", String.class, identifier, "text");
	}

	boolean isItemFocused(Object identifier) throws GeneralLeanFtException {
		// The Boolean result is unboxed into the primitive return type.
		return this.executeMethod("GetItemProperty", Boolean.class, identifier, "focused");
	}

	boolean isItemSelected(Object identifier) throws GeneralLeanFtException {
		return this.executeMethod("GetItemProperty", Boolean.class, identifier, "selected");
	}

	@SuppressWarnings("unchecked")
	private<TItem> void selectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
		// "Select" and "ExtendSelect" are passed as the two method names, with the left mouse
		// button value as an extra argument.
		ContainerHelper.executeOnItemsCollection(this, "Select", "ExtendSelect", items, itemTransformer, MouseButton.LEFT.getValue());
	}

	@SuppressWarnings("unchecked")
	private<TItem> void deselectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
		// Both method names are "Deselect" and no button value is passed, unlike
		// selectOnItemCollection.
		ContainerHelper.executeOnItemsCollection(this, "Deselect", "Deselect", items, itemTransformer);
	}

}
