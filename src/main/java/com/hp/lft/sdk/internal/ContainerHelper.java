/*
 * Turns item text reported by a container's real object into lists of item objects, and runs an
 * action over an array of items. Text is read through getRealObjectProperty or
 * getRealObjectProperties and split on a separator. Each piece is then paired with an index that
 * starts at getMinimumItemIndex and passed to the container's createItemFromIdentifier. Every list
 * returned is unmodifiable. executeOnItemsCollection calls executeMethod once per item, and only
 * the first call gets its own action name and the extra arguments.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ContainerHelper {
	
	/**
	 * Uses a newline as the default separator.
	 */
	public static <TItem> List<TItem> nativeStringToItems(
			Container<TItem> containerTestObject, String nativeString) {
		return nativeStringToItems(containerTestObject, nativeString, "\n");
	}

	public static <TItem> List<TItem> nativeStringToItems(
			Container<TItem> containerTestObject, String nativeString,
			String separator) {
		// A null or empty string gives an empty unmodifiable list, and the container is never
		// asked to create an item.
		if (StringUtils.isNullOrEmpty(nativeString)) {
			return Collections
					.unmodifiableList(new ArrayList<TItem>());
		}
		// String.split treats the separator as a regular expression and drops trailing empty
		// pieces, so "a\nb\n" gives ["a","b"].
		String[] itemsText = nativeString.split(separator);
		List<TItem> items = new ArrayList<TItem>(itemsText.length);
		for (String text : itemsText) {
			// The same piece of text is passed as both arguments of createItemFromIdentifier.
			items.add(containerTestObject.createItemFromIdentifier(text, text));
		}
		return Collections.unmodifiableList(items);
	}
	
	public static <TItem> List<TItem> nativeStringToItemsByIndex(
			Container<TItem> containerTestObject, String nativeIndicesString,
			String indicesSeparator, String allItemsString,
			String allItemsSeparator) {
		if (StringUtils.isNullOrEmpty(nativeIndicesString)) {
			return Collections
					.unmodifiableList(new ArrayList<TItem>());
		}
		String[] itemIndices = nativeIndicesString.split(indicesSeparator);
		String[] itemsText;
		if (!StringUtils.isNullOrEmpty(allItemsString)) {
			//if only one element exist, it does not have the separator.
			itemsText = allItemsString.split(allItemsSeparator);
		} else {
			itemsText = new String[0];
		}
		int allItemsCount = itemsText.length;
		List<TItem> items = new ArrayList<TItem>(itemIndices.length);
		for (String index : itemIndices) {
			// Any piece that is not a plain integer, such as one with a space around it, makes
			// parseInt throw NumberFormatException.
			int intIndex = Integer.parseInt(index);
			// Converts the reported index into a position in itemsText; for example, with a
			// minimum of 1 the index "3" reads itemsText[2].
			int itemIndex = intIndex - containerTestObject.getMinimumItemIndex();
			// The identifier is the reported index, not the position; when the position is past
			// the known texts, null is passed as the text.
			items.add(containerTestObject.createItemFromIdentifier(intIndex, itemIndex < allItemsCount ? itemsText[itemIndex] : null));
		}
		return Collections.unmodifiableList(items);
	}

	public static int getItemsCount(TestObjectBase containerTestObject)
			throws GeneralLeanFtException {
		// Reads the "items count" property as an Integer.
		return containerTestObject.getRealObjectProperty("items count",
				Integer.class);
	}
	
	public static String[] getAllItemsNames(TestObjectBase ownerTestObject)
			throws GeneralLeanFtException {
		return getAllItemsNames(ownerTestObject, "all items");
	}
	
	public static String[] getAllItemsNames(TestObjectBase ownerTestObject, String itemsPropertyName)
			throws GeneralLeanFtException {
		String allItemsString = ownerTestObject.getRealObjectProperty(
		itemsPropertyName, String.class);
		// There is no empty check here, so an empty property string yields a one-element array
		// holding "".
		return allItemsString.split(";");
	}

	public static <TItem> List<TItem> getAllItems(
			Container<TItem> containerTestObject)
			throws GeneralLeanFtException {
		return getAllItems(containerTestObject, "\n");
	}

	public static <TItem> List<TItem> getAllItems(
			Container<TItem> containerTestObject, String separator)
			throws GeneralLeanFtException {
		// The container must also be a TestObjectBase, or this cast throws ClassCastException.
		ItemsTextRepresentation itemsTextRepresentation = getItemsTextRepresentation(
				(TestObjectBase) containerTestObject, separator);
		// The number of items comes from the count property, not from how many texts were split.
		return createItems(containerTestObject,
				itemsTextRepresentation.itemsCount,
				itemsTextRepresentation.itemsText);

	}

	public static <TItem> List<TItem> getAllItems(
			Container<TItem> containerTestObject, String separator,
			String itemsCountPropertyName, String itemsPropertyName)
			throws GeneralLeanFtException {
		ItemsTextRepresentation itemsTextRepresentation = getItemsTextRepresentation(
				(TestObjectBase) containerTestObject, separator, itemsCountPropertyName,
				itemsPropertyName);
		return createItems(containerTestObject,
				itemsTextRepresentation.itemsCount,
				itemsTextRepresentation.itemsText);
	}

	/**
	 * Converts each item into the argument that executeOnItemsCollection passes to executeMethod.
	 */
	public static interface ItemTransformer<TItem> {
		Object transform(TItem item);
	}

	/**
	 * Helper class that includes properties used to create items.
	 */
	private static class ItemsTextRepresentation {
		// number of items expected to create in the collection. That may be
		// more than the itemsText parameter.
		int itemsCount;

		// array of strings each represent one item in the collection.
		String[] itemsText;
	}

	/**
	 * Falls back to the "items count" and "all items" property names.
	 */
	static ItemsTextRepresentation getItemsTextRepresentation(
			TestObjectBase containerTestObject, String separator)
			throws GeneralLeanFtException {
		return getItemsTextRepresentation(containerTestObject, separator,
				"items count", "all items");
	}

	static ItemsTextRepresentation getItemsTextRepresentation(
			TestObjectBase containerTestObject, String separator,
			String itemsCountPropertyName, String itemsPropertyName)
			throws GeneralLeanFtException {
		// Both properties are fetched in one call, and the order of the names fixes the results at
		// index 0 (count) and index 1 (text).
		Object[] properties = containerTestObject.getRealObjectProperties(
				itemsCountPropertyName, itemsPropertyName);
		ItemsTextRepresentation result = new ItemsTextRepresentation();
		result.itemsCount = TestObjectUtils.resultCastHelper(Integer.class,
				properties[0]);

		String allItemsString = (String) properties[1];
		// Empty or null text becomes a zero-length array, so createItems passes null text for
		// every item.
		result.itemsText = !StringUtils.isNullOrEmpty(allItemsString) ? allItemsString
				.split(separator) : new String[0];

		return result;
	}

	public static <TItem> List<TItem> createItems(
			Container<TItem> containerTestObject, int numberOfItemsToCreate,
			String[] itemsText) {
		// Identifiers start at the minimum; for example, with min 0, a count of 3 and texts
		// ["a","b"], the items are (0,"a"), (1,"b") and (2,null).
		int min = containerTestObject.getMinimumItemIndex();
		List<TItem> allItems = new ArrayList<TItem>(numberOfItemsToCreate);
		// A null itemsText is treated as having no texts.
		int itemsTextSize = itemsText != null ? itemsText.length : 0;
		for (int i = 0; i < numberOfItemsToCreate; ++i) {
			allItems.add(containerTestObject.createItemFromIdentifier(Integer.valueOf(i
					+ min), (i < itemsTextSize ? itemsText[i] : null)));
		}

		return Collections.unmodifiableList(allItems);
	}

	public static <TItem> void executeOnItemsCollection(
			TestObjectBase testObjectBase, String itemsAction, TItem[] items,
			ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
		// Uses the same action for the first item and for the rest, with no extra arguments.
		executeOnItemsCollection(testObjectBase, itemsAction, itemsAction,
				items, itemTransformer);
	}
	
	public static <TItem> void executeOnItemsCollection(
			TestObjectBase testObjectBase, String firstItemAction, String restOfItemsAction, 
			TItem[] items, ItemTransformer<TItem> itemTransformer, Object... firstActionArgs) throws GeneralLeanFtException {
		// Null or empty input executes nothing.
		if (items == null || items.length == 0) {
			return;
		}

		List<TItem> itemsList = Arrays.asList(items);
		Iterator<TItem> iterator = itemsList.iterator();
		
		// Without a transformer, the raw item itself is sent.
		Object firstItemTransformed = itemTransformer != null ? itemTransformer
				.transform(iterator.next()) : iterator.next();
		// Only this first call receives firstActionArgs, combined with the first item.
		Object[] firstActionArgsArray = ArrayUtils.combineArgsArray(firstItemTransformed, firstActionArgs);
		testObjectBase.executeMethod(firstItemAction, firstActionArgsArray);

		// Each remaining item is sent alone as the single argument of restOfItemsAction.
		while (iterator.hasNext()) {
			testObjectBase.executeMethod(restOfItemsAction,
					itemTransformer != null ? itemTransformer.transform(iterator
							.next()) : iterator.next());
		}
	}
}
