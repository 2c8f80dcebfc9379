/*
 * Implements desktop facet-filter selection by wrapping each filterBy overload in an action that
 * the owner SapUIFacetFilter runs. The four overloads cover each pairing of list title or list
 * index with keys given as strings or indexes. Indexes are encoded as "#" plus the number, so
 * every path reaches filterOnItemsCollection with a string list identifier and a transformer that
 * yields strings.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.DesktopFacetFilterBehavior;

class SapUIDesktopFacetFilterBehavior implements DesktopFacetFilterBehavior {

    /**
     * Built once in the constructor over this behavior and the owner filter, then shared by all
     * four overloads.
     */
    protected TestObjectOperationWrapper operationWrapper;

    private final SapUIFacetFilter ownerFacetFilter;

    SapUIDesktopFacetFilterBehavior(SapUIFacetFilter ownerFacetFilter) {
        this.ownerFacetFilter = ownerFacetFilter;
        this.operationWrapper = new TestObjectOperationWrapper(this, ownerFacetFilter);
    }

    @Override
    public void filterBy(final String filterListTitle, final String... keys) throws GeneralLeanFtException {
        // The action captures the title and keys as param1 and param2; string keys go through the
        // identity transformer unchanged.
        LftAction action = new ActionHelper2Params<String, String[]>(filterListTitle, keys) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerFacetFilter.filterOnItemsCollection(this.param1, this.param2, new SapUIFacetFilter.ItemTransformer<String>() {
                    @Override
                    public String transform(String item) {
                        return item;
                    }
                });
            }
        };

        // The wrapper receives the caller's original title and keys, not the "#"-encoded forms.
        this.operationWrapper.executeWithEvents(action, null, null, filterListTitle, keys);
    }

    @Override
    public void filterBy(final String filterListTitle, final int... keys) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<String, int[]>(filterListTitle, keys) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The int keys are boxed to Integer[] so they fit the generic TItem[] parameter,
                // and each index becomes "#" plus its value, so keys 0 and 2 are sent as "#0" and
                // "#2".
                ownerFacetFilter.filterOnItemsCollection(this.param1, ArrayUtils.toObject(this.param2), new SapUIFacetFilter.ItemTransformer<Integer>() {
                    @Override
                    public String transform(Integer itemIndex) {
                        return "#" + itemIndex.toString();
                    }
                });
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null, filterListTitle, keys);
    }

    @Override
    public void filterBy(final int filterListIndex, final String... keys) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, String[]>(filterListIndex, keys) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The list index gets the same encoding as item indexes: list 1 becomes "#1",
                // while the string keys pass through.
                ownerFacetFilter.filterOnItemsCollection("#" + this.param1.toString(), this.param2, new SapUIFacetFilter.ItemTransformer<String>() {
                    @Override
                    public String transform(String item) {
                        return item;
                    }
                });
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null, filterListIndex, keys);
    }

    @Override
    public void filterBy(final int filterListIndex, final int... keys) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, int[]>(filterListIndex, keys) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Both sides are encoded: filterBy(2, 0, 3) runs FilterBy with "#2", "#0", then
                // ExtendFilterBy with "#2", "#3".
                ownerFacetFilter.filterOnItemsCollection("#" + this.param1.toString(), ArrayUtils.toObject(this.param2), new SapUIFacetFilter.ItemTransformer<Integer>() {
                    @Override
                    public String transform(Integer itemIndex) {
                        return "#" + itemIndex.toString();
                    }
                });
            }
        };

        this.operationWrapper.executeWithEvents(action, null, null, filterListIndex, keys);
    }
}
