package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SliderOrientation;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * The annotations bind this interface to the "Slider" type of the Java technology, with
 * SliderDescription as its default description class.
 */
@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type=SliderDescription.class)
public interface Slider extends UiObjectBase, TestObject {
	
	/**
	 * Returns the text attached to the slider.
	 * @return The attached text.
	 * @throws GeneralLeanFtException
	 */
	String getContainerAttachedText() throws GeneralLeanFtException;
	
	
	/**
	 * Returns the orientation of the slider.
	 * @return The orientation of the slider.
	 * @throws GeneralLeanFtException
	 */
	SliderOrientation getOrientation() throws GeneralLeanFtException;
	
	
	/**
	 * Returns the slider's position. 
	 * @return The slider's position.
	 * @throws GeneralLeanFtException
	 */
	int getPosition() throws GeneralLeanFtException;
	
	/**
	 * Sets the slider's position.
	 * @param position The slider's position to set.
	 * @throws GeneralLeanFtException
	 */
	void setPosition(int position) throws GeneralLeanFtException;
	
	/**
	 * Returns the slider object maximum position.
	 * @return The slider's maximum position.
	 * @throws GeneralLeanFtException
	 */
	int getMaxPosition() throws GeneralLeanFtException;
	
	
	/**
	 * Returns the slider object minimum position.
	 * @return The slider's minimum position.
	 * @throws GeneralLeanFtException
	 */
	int getMinPosition() throws GeneralLeanFtException;
	
	
	/**
	 * Sets the slider's position toward the maximum position by the given number of steps (apply only for slider).
	 * @param theStep The number of steps.
	 * @throws GeneralLeanFtException
	 */
	void nextLine(int theStep) throws GeneralLeanFtException;
	
	
	/**
	 * Sets the slider's position toward the maximum position by one step (apply only for slider).
	 * @throws GeneralLeanFtException
	 */
	void nextLine() throws GeneralLeanFtException;
	
	/**
	 * Sets the slider's position toward the minimum position by the given number of steps (apply only for slider).
	 * @param theStep The number of steps.
	 * @throws GeneralLeanFtException
	 */
	void previousLine(int theStep) throws GeneralLeanFtException;
	
	
	/**
	 * Sets the slider's position toward the minimum position by one step (apply only for slider).
	 * @throws GeneralLeanFtException
	 */
	void previousLine() throws GeneralLeanFtException;
	
	
	/**
	 * Returns a Boolean value that indicates whether the slider is actually a scroll bar.
	 * @throws GeneralLeanFtException
	 */
	boolean isScrollBar() throws GeneralLeanFtException;
}
