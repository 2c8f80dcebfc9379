package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A web menu. A menu path names the items from the top level down, separated by ";".
 */
public interface Menu extends WebElement {

    /**
     * @param menuPathParts item names, or 0-based item indices (written "#n")
     * @return the menu path
     */
    String buildMenuPath(Object... menuPathParts);

    List<String> getTopLevelMenuItems() throws GeneralLeanFtException;

    /**
     * A path such as "File;#2" picks the third item under File, since indices count from 0.
     */
    void select(String menuPath) throws GeneralLeanFtException;

    /**
     * @param menuPathParts item names or 0-based item indices, from the top level down
     */
    void select(Object... menuPathParts) throws GeneralLeanFtException;
}
