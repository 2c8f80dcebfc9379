package com.hp.lft.sdk.web;

/**
 * How a TreeView reaches the parts of a node: XPaths, relative to the node, of the element to click
 * to select it, to expand it and to collapse it. A null XPath leaves the choice to the runtime.
 */
public class TreeViewConfiguration {
    /**
     * selectXPath and expandXPath are fixed at construction; either may be null.
     */
    private final String selectXPath;
    private final String expandXPath;
    /**
     * Unlike the other two XPaths, collapseXPath can change after construction and stays null
     * until setCollapseXPath is called.
     */
    private String collapseXPath;
    private boolean forceExpandWithDoubleClick;

    /**
     * @param selectXPath the element that selects a node
     * @param expandXPath the element that expands a node
     */
    public TreeViewConfiguration(String selectXPath, String expandXPath) {
        this.selectXPath = selectXPath;
        this.expandXPath = expandXPath;
    }

    public String getSelectXPath() {
        return selectXPath;
    }

    public String getExpandXPath() {
        return expandXPath;
    }

    public String getCollapseXPath() {
        return collapseXPath;
    }

    /**
     * @param collapseXPath the element that collapses a node
     */
    public void setCollapseXPath(String collapseXPath) {
        this.collapseXPath = collapseXPath;
    }

    /**
     * @return whether nodes are expanded and collapsed by a double click; false by default
     */
    public boolean getForceExpandWithDoubleClick() {
        return forceExpandWithDoubleClick;
    }

    public void setForceExpandWithDoubleClick(boolean forceExpandWithDoubleClick) {
        this.forceExpandWithDoubleClick = forceExpandWithDoubleClick;
    }
}
