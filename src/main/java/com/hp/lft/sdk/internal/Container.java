/*
 * Builds items from an identifier and name, and reports the lowest valid item index.
 */
package com.hp.lft.sdk.internal;

public interface Container<TItem> {
	int getMinimumItemIndex();

	TItem createItemFromIdentifier(Object itemIdentifier, String name);
}
