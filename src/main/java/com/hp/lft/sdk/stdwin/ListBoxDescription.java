/*
 * Describes a list box by three properties, its full item list, its selected items and its item
 * count, each stored through insertValue under a fixed key. String arrays are wrapped in a
 * StringArrayProperty joined by newline and unwrapped again on read, with null passed straight
 * through both ways. Instances come either from the no-argument constructor and setters or from
 * Builder, whose collected fields the protected constructor copies in.
 */
package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.internal.StringArrayProperty;

public class ListBoxDescription extends UiObjectBaseDescription {

    public ListBoxDescription() {}

    protected ListBoxDescription(Init<?> init) {
        super(init);
        // Setters run even for fields never set on the builder, which then store null under their
        // keys.
        this.setItems(init.items);
        this.setSelectedItems(init.selectedItems);
        this.setItemsCount(init.count);
    }

    public void setItems(String[] items) {
        insertValue("all items",
                items != null ? new StringArrayProperty(items, "\n") : null);
    }

    public String[] getItems() {
        // A value of another type under this key would fail the cast.
        StringArrayProperty items =  (StringArrayProperty) getValueAs("all items");
        return items != null ? items.getInnerArray() : null;
    }

    public void setSelectedItems(String[] items) {
        insertValue("selection",
                items != null ? new StringArrayProperty(items, "\n") : null);
    }

    public String[] getSelectedItems() {
        StringArrayProperty items = (StringArrayProperty) getValueAs("selection");
        return items != null ? items.getInnerArray() : null;
    }

    public void setItemsCount(Integer count) {
        insertValue("items count", count);
    }

    public Integer getItemsCount() {
        return (Integer) getValueAs("items count");
    }

    public static class Builder extends Init<Builder> {
        protected Builder self() { return this; }
    }


    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        private String[] items;
        private String[] selectedItems;
        private Integer count;
        public ListBoxDescription build() { return new ListBoxDescription(this); }
        public T items(String[] items) { this.items = items; return self(); }
        public T selectedItems(String[] selectedItems) { this.selectedItems = selectedItems; return self(); }
        public T itemsCount(Integer count) { this.count = count; return self(); }
    }
}
