package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Mobile view type that also scrolls. zoom takes a location relative to the view's top-left and
 * the same finger-distance ratio as pinch.
 */
@LeanFtType(TypeName = "View")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = ViewDescription.class)
public interface View extends UiObjectBase, TestObject, Scrollable {
	/**
     * Zooms on the View.
     *
     * @param viewLocation The location relative to top-left of the View to zoom.
     * @param scale        The ratio of the initial distance between the fingers and their terminal distance.
     * @throws GeneralLeanFtException 
     */
    void zoom(Location viewLocation, double scale) throws GeneralLeanFtException;
}
