/*
 * Exposes a WPF list test object whose reads and selection changes go through
 * operationExecutionWrapper, inherited from WpfUiObjectBase. Property getters read the real object
 * with getRealObjectProperty inside an LftFunc, run in ON_ERROR_ONLY mode. Select and deselect
 * hand their items to executeOnItemsCollection, which passes ContainerHelper one method for the
 * first item and another for the rest. Item lists are split from delimited strings into
 * unmodifiable lists: newline-separated for all items, semicolon-separated for the selection.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.List;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

class WpfList extends WpfUiObjectBase implements List {

	/**
	 * This type name is passed to the base constructor together with the identifier.
	 */
	static final String ListTypeName = "WpfList";

	WpfList(Description identifier) throws GeneralLeanFtException
	{
		super(ListTypeName, identifier);
	}

	@Override
	public String getParentText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public	String invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("parent text", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public	String invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("name", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getHelpText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public	String invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("helptext", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean canSelectMultiple() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			@Override
			public	Boolean invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("canselectmultiple", Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void deselect(final String... items) throws GeneralLeanFtException {
		LftAction func = new ActionHelper1Param<String[]>(items){
			@Override
			public	void invoke() throws GeneralLeanFtException{
				// The same "Deselect" method is given for both the first item and the rest, so
				// each item is treated alike.
				executeOnItemsCollection("Deselect", "Deselect", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(func, null, null, (Object[])items);
	}

	@Override
	public void deselect(final int... itemIndices) throws GeneralLeanFtException {

		// The indices are boxed to Integer[] up front because the items helper and the wrapper
		// take Object[]; invoke uses this boxed copy and ignores the raw int[] in param1.
		final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);

		LftAction func = new ActionHelper1Param<int[]>(itemIndices){
			@Override
			public	void invoke() throws GeneralLeanFtException{
				executeOnItemsCollection("Deselect", "Deselect", itemObjectIndices);
			}
		};

		operationExecutionWrapper.executeWithEvents(func, null, null, (Object[])itemObjectIndices);
	}

	@Override
	public void select(String... items) throws GeneralLeanFtException {
		LftAction func = new ActionHelper1Param<String[]>(items){
			@Override
			public	void invoke() throws GeneralLeanFtException{
				// The first item gets "Select" and each later item gets "ExtendSelect", both
				// handed to ContainerHelper.
				executeOnItemsCollection("Select", "ExtendSelect", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(func, null, null, (Object[])items);
	}

	@Override
	public void select(int... itemIndices) throws GeneralLeanFtException {

		final Integer[] itemObjectIndices = ArrayUtils.toObject(itemIndices);

		LftAction func = new ActionHelper1Param<int[]>(itemIndices){
			@Override
			public	void invoke() throws GeneralLeanFtException{
				executeOnItemsCollection("Select", "ExtendSelect", itemObjectIndices);
			}
		};

		operationExecutionWrapper.executeWithEvents(func, null, null, (Object[])itemObjectIndices);
	}

	@Override
	public void selectRange(int indexFrom, int indexTo) throws GeneralLeanFtException {
		LftAction func = new ActionHelper2Params<Integer, Integer>(indexFrom, indexTo){
			@Override
			public	void invoke() throws GeneralLeanFtException{
				// A range is sent as one "SelectRange" call on the object, bypassing the items
				// helper used by select.
				executeMethod("SelectRange", param1, param2);
			}
		};

		// The bounds are boxed explicitly so that they reach the wrapper as Integer arguments.
		operationExecutionWrapper.executeWithEvents(func, null, null, Integer.valueOf(indexFrom), Integer.valueOf(indexTo));
	}

	@Override
	public java.util.List<String> getItems() throws GeneralLeanFtException {

		LftFunc<java.util.List<String>> func = new LftFunc<java.util.List<String>>(){
			@Override
			public	java.util.List<String> invoke() throws GeneralLeanFtException{
				String allItems = getRealObjectProperty("all items", String.class);
				// This guard matters because "".split("\n") returns one empty string, which would
				// appear as a single blank item instead of an empty list.
				if(StringUtils.isNullOrEmpty(allItems)){
					return Collections.unmodifiableList(new ArrayList<String>());
				}

				// For example, "a\nb\nc" becomes [a, b, c]; String.split also drops trailing empty
				// strings, so "a\nb\n" gives [a, b].
				return Collections.unmodifiableList(Arrays.asList(allItems.split("\n")));
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public java.util.List<String> getSelectedItems() throws GeneralLeanFtException {
		// The value is read directly rather than through operationExecutionWrapper, so this getter
		// raises no wrapper events.
		final String selection = getRealObjectProperty("selection", String.class);

		if(StringUtils.isNullOrEmpty(selection))
			return Collections.unmodifiableList(new ArrayList<String>());
		// Semicolon-separated, so "x;y" gives [x, y]; the list is unmodifiable like the one from
		// getItems.
		return Collections.unmodifiableList(Arrays.asList(selection.split(";")));
	}

	/// Executes the given actions on the items collection
	protected void executeOnItemsCollection(String firstItemAction, String restOfItemsAction, Object[] items)
			throws GeneralLeanFtException {
		// The collection is handed over with this object as the target and null as the final
		// argument.
		ContainerHelper.executeOnItemsCollection(this, firstItemAction, restOfItemsAction, items, null);
	}
}
