/*
 * Declares one table cell's operations: setting and reading its text, selecting an item, and typed
 * child lookup, where the generic methods take a TestObject subclass and return that type or a
 * count.
 */
package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

public interface TableCell
{
    void setText(String text) throws GeneralLeanFtException;

    void selectItem(String item) throws GeneralLeanFtException;

    String getText() throws GeneralLeanFtException;

    <TChild extends TestObject> TChild findChildren(Class<TChild> childClass) throws GeneralLeanFtException;

    <TChild extends TestObject> TChild findChildren(Class<TChild> childClass, int index) throws GeneralLeanFtException;

    <TChild extends TestObject> int getNumberOfChildrenWithType(Class<TChild> childClass) throws GeneralLeanFtException;
}
