package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * The base of the SAP GUI test objects: a SAP GUI scripting component with an id, a name and a
 * component type.
 */
public interface Element extends TestObject {
    /**
     * @return The component type of the object.
     * @throws GeneralLeanFtException
     */
    ComponentType getType() throws GeneralLeanFtException;

    /**
     * @return The id of the object.
     * @throws GeneralLeanFtException
     */
    String getId() throws GeneralLeanFtException;

    /**
     * @return The name of the object.
     * @throws GeneralLeanFtException
     */
    String getName() throws GeneralLeanFtException;
}
