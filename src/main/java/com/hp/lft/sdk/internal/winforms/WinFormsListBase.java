/*
 * Supplies shared behavior for WinForms list test objects whose item type T is built by subclasses
 * through createItemFromIdentifier. Operations become native method names passed to executeMethod,
 * or, for multi-item select and deselect, to ContainerHelper with this list as the Container. Most
 * public operations run inside an LftAction or LftFunc handed to operationExecutionWrapper
 * together with their arguments. An item of type T is sent as the identifier of its ContainerItem
 * form, while text and index overloads pass their value unchanged.
 */
package com.hp.lft.sdk.internal.winforms;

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
import com.hp.lft.sdk.winforms.ListBase;

import java.util.List;

abstract class WinFormsListBase<T> extends WinFormsUiObjectBase implements ListBase<T>,Container<T> {

	protected WinFormsListBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}

	@Override
	public List<T> getItems() throws GeneralLeanFtException {
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public List<T> getSelectedItems() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The current selection is read as a single native string property named
				// "selection".
				return (getRealObjectProperty("selection",String.class));
			}
		};
		String nativeString = this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		// ContainerHelper turns that string back into T items, using this list as the Container.
		return ContainerHelper.nativeStringToItems(this,nativeString);
	}
	
	@Override
	public T getItem(String matchingText) throws GeneralLeanFtException {
		// No lookup happens here: the same text serves both as the identifier and as the item text
		// of the new item.
		return createItemFromIdentifier(matchingText, matchingText);
	}
	
	@Override
	public void activateItem(T item, MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<T,MouseButton>(item, mouseButton){
			@Override
			public void invoke() throws GeneralLeanFtException{
				// param1 must implement ContainerItem or the cast throws ClassCastException inside
				// invoke; only its identifier and the button's getValue result reach the native
				// call.
				executeMethod("Activate",((ContainerItem)param1).getIdentifier(),param2.getValue());				
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, item, mouseButton);
	}

	@Override
	public void activateItem(String itemText, MouseButton mouseButton)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String,MouseButton>(itemText, mouseButton){
			@Override
			public void invoke() throws GeneralLeanFtException{
				// The text itself is the identifier argument, with no conversion.
				executeMethod("Activate",param1,param2.getValue());				
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, itemText, mouseButton);
	}
	
	@Override
	public void activateItem(int itemIndex, MouseButton mouseButton)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer,MouseButton>(itemIndex, mouseButton){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("Activate",param1,param2.getValue());				
			}
		};		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex, mouseButton);
	}
	
	@Override
	public void activateItem(T item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<T>(item){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("Activate",((ContainerItem)param1).getIdentifier(),MouseButton.LEFT.getValue());				
			}
		};		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, item);		
	}
	
	@Override
	public void activateItem(String itemText) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(itemText){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("Activate",param1,MouseButton.LEFT.getValue());				
			}
		};		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, itemText);	
	}
	
	@Override
	public void activateItem(int itemIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(itemIndex){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("Activate",param1,MouseButton.LEFT.getValue());				
			}
		};		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);	
	}
	
	@Override
	public abstract T createItemFromIdentifier(Object itemIdentifier, String itemText);
	
	@Override
	public void deselect(T... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<T[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The transformer maps each T to its ContainerItem identifier; the String and int
				// overloads pass null instead of a transformer.
				deselectOnItemCollection(param1,
						new ContainerHelper.ItemTransformer<T>() {

							@Override
							public Object transform(T item) {
								return ((ContainerItem)item).getIdentifier();
							}
					});
			}
		};
		// Casting to Object[] makes the array itself the wrapper's variable argument list, so each
		// item is passed as its own argument rather than the whole array as one.
		this.operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void deselect(final String... itemTexts) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(itemTexts) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				deselectOnItemCollection(param1,null);						
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemTexts);
	}

	@Override
	public void deselect(final int... itemIndices) throws GeneralLeanFtException {
		// there's no (generic) way to transform int[] to T[] where T extends Object,
		// so we manually convert the indices to Integer[].

		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);

		LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				deselectOnItemCollection(param1,null);						
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				(Object[])itemIndicesIntegerArray);
	}

	@Override
	public void select(T... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<T[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1,
						new ContainerHelper.ItemTransformer<T>() {

							@Override
							public Object transform(T item) {
								return ((ContainerItem)item).getIdentifier();
							}
					});
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void select(final String... items) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1,null);						
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
	}

	@Override
	public void select(int... itemIndices) throws GeneralLeanFtException {
		// there's no (generic) way to transform int[] to T[] where T extends Object,
		// so we manually convert the indices to Integer[].

		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);

		LftAction action = new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(param1,null);						
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				(Object[])itemIndicesIntegerArray);
	}

	@Override
	public void selectRange(int fromIndex, int toIndex)
			throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper2Params<Integer,Integer>(fromIndex, toIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// fromIndex and toIndex are passed in the order given; nothing here compares them.
				executeMethod("SelectRange", param1, param2);						
			}
		};		
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				fromIndex, toIndex);
	}
	
	@Override
	public int getMinimumItemIndex(){
		// Item indices for these lists start at 0.
		return 0;
	}
	
	String getItemText(Object itemIdentifier) throws GeneralLeanFtException{
		// Reads one item property by name through GetItemProperty, called directly rather than
		// through the wrapper.
		return executeMethod("GetItemProperty", String.class, new Object[]{itemIdentifier, "text"});				
	}
	
	boolean isItemFocused(Object itemIdentifier) throws GeneralLeanFtException{
		// The Boolean result is unboxed to boolean, so a null result would throw
		// NullPointerException.
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{itemIdentifier, "focused"});				
	}
	
	boolean isItemSelected(Object itemIdentifier) throws GeneralLeanFtException{
		return executeMethod("GetItemProperty", Boolean.class, new Object[]{itemIdentifier, "selected"});				
	}
	
	@Override
	public String getErrorText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// GetErrorProviderText takes no arguments; its string is returned unchanged
				// through the wrapper.
				return executeMethod("GetErrorProviderText", String.class);
			}
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	/// Accepts an array of generic items (for type-safety) and executes a
	/// select request (through the "Select" / "ExtendSelect" methods)
	private <TItem> void selectOnItemCollection(TItem[] items,
			ContainerHelper.ItemTransformer<TItem> transformer) throws GeneralLeanFtException {

		// The left mouse button's value is appended as an extra trailing argument.
		ContainerHelper.executeOnItemsCollection(this, "Select", "ExtendSelect",
		items, transformer,	MouseButton.LEFT.getValue());
	}

	/// Accepts an array of generic items (for type-safety) and executes a
	/// deselect request
	private <TItem> void deselectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> transformer) throws GeneralLeanFtException {
		// Both method-name arguments are "Deselect" and, unlike selectOnItemCollection, no mouse
		// button value is passed.
		ContainerHelper.executeOnItemsCollection(this, "Deselect", "Deselect",
				items, transformer);
	}

}
