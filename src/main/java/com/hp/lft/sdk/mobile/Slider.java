package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile slider.
 */
@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = SliderDescription.class)
public interface Slider extends UiObjectBase, TestObject {

	/**
	 * Moves the slider to the given position.
	 * @param position the new position.
	 * @throws GeneralLeanFtException
	 */
	void setPosition(double position) throws GeneralLeanFtException;
}
