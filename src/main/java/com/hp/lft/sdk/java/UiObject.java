package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * The LeanFT representation of a UIObjectBase-type UI object within the application. A generic object that does
 * not match any other defined UI object types.
 */

@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type=UiObjectDescription.class)
public interface UiObject extends UiObjectBase, TestObject {
}
