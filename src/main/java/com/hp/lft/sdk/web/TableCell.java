package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Cell of a web table. Both findChildren overloads return one test object despite the plural name.
 * The plain overload gives the first descendant of the type, and getNumberOfChildrenWithType
 * counts the leaves that the ordinal overload picks from.
 */
public interface TableCell {
    // region Properties
    /**
     * Gets either the inner text (if present) or inner html (if there are any child nodes)
     * of the s/td element.
     *
     * @throws GeneralLeanFtException
     */
    String getText() throws GeneralLeanFtException;
    // endregion

    // region Child Management
    /**
     * Finds first descendant test object of the given type.
     *
     * @param toClass The type of the test object to find
     * @throws GeneralLeanFtException
     */
    <TChild extends TestObject> TChild findChildren(Class<TChild> toClass) throws GeneralLeanFtException;

    /**
     * Finds the nth descendant test object of the given type.
     *
     * @param toClass The type of the test object to find
     * @param leafOrdinal The index of the leaf if several leafs match the same type
     * @throws GeneralLeanFtException
     */
    <TChild extends TestObject> TChild findChildren(Class<TChild> toClass, int leafOrdinal)
            throws GeneralLeanFtException;

    /**
     * Gets the number of leaf descendants of the given type.
     *
     * @param toClass The type of the test objects to count
     * @throws GeneralLeanFtException
     */
    <TChild extends TestObject> int getNumberOfChildrenWithType(Class<TChild> toClass) throws GeneralLeanFtException;

    // endregion
}
