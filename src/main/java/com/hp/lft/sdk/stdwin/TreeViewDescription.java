/*
 * Describes a tree view by its visible nodes, selected nodes and node count, using the same
 * insertValue keys as the list box description: "all items", "selection" and "items count". Node
 * arrays are stored as a StringArrayProperty joined by newline and read back as plain arrays, with
 * null kept as null. Builder collects the values through chained calls, and build hands them to
 * the protected constructor.
 */
package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.internal.StringArrayProperty;

public class TreeViewDescription extends UiObjectBaseDescription {

    public TreeViewDescription() {}

    protected TreeViewDescription(Init<?> init) {
        super(init);
        this.setVisibleNodes(init.visibleNodes);
        this.setSelectedNodes(init.selectedNodes);
        this.setNodesCount(init.count);
    }

    public void setVisibleNodes(String[] visibleNodes) {
        // Null is stored as null rather than wrapped, so getVisibleNodes returns null in that
        // case.
        insertValue("all items", visibleNodes != null ? new StringArrayProperty(visibleNodes, "\n") : null);
    }

    public String[] getVisibleNodes() {
        StringArrayProperty visibleNodes = (StringArrayProperty) getValueAs("all items");
        return visibleNodes != null ? visibleNodes.getInnerArray() : null;
    }

    public void setSelectedNodes(String[] selectedNodes) {
        insertValue("selection", selectedNodes != null ? new StringArrayProperty(selectedNodes, "\n") : null);
    }

    public String[] getSelectedNodes() {
        StringArrayProperty selectedNodes = (StringArrayProperty) getValueAs("selection");
        return selectedNodes != null ? selectedNodes.getInnerArray() : null;
    }

    public void setNodesCount(Integer count) {
        insertValue("items count", count);
    }

    public Integer getNodesCount() {
        return (Integer) getValueAs("items count");
    }

    public static class Builder extends Init<Builder> {
        protected Builder self() { return this; }
    }


    /**
     * The self-typed parameter lets each setter return self(), so chained calls keep the concrete
     * builder type.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        private String[] visibleNodes;
        private String[] selectedNodes;
        private Integer count;
        public TreeViewDescription build() {return new TreeViewDescription(this); }
        public T visibleNodes(String[] visibleNodes) { this.visibleNodes = visibleNodes; return self(); }
        public T selectedNodes(String[] selectedNodes) { this.selectedNodes = selectedNodes; return self(); }
        public T nodesCount(Integer count) { this.count = count; return self(); }
    }
}
