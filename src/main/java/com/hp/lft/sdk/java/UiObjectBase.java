package com.hp.lft.sdk.java;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.SupportsNativeObject;

import java.util.EnumSet;

/**
 * A generic UiObjectBase base type representing common behaviors and properties of
 * GUI objects.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface UiObjectBase extends
		Clickable,
		DoubleClickable,
		LocationInfoProvider,
		SupportsNativeObject{
	/**
	 * Determines whether the object represented by this UIObjectBase is enabled.
	 *
	 * @return true if the object is enabled
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * isFocused specifies whether the targeted object has focus
	 * @return boolean value representing focus state of the object
	 * @throws GeneralLeanFtException
	 */
	boolean isFocused() throws GeneralLeanFtException;

	/**
	 * isVisible specifies whether the targeted object is visible in the UI or not
	 * @return boolean value representing visible state of the object
	 * @throws GeneralLeanFtException
	 */
	boolean isVisible() throws GeneralLeanFtException;

	/**
	 * Fires an event on the object according to the given EventInfo object.
	 * @param theEvent The EventInfo object representing the event to fire.
	 * @throws GeneralLeanFtException
	 */
	void fireEvent(EventInfo theEvent) throws GeneralLeanFtException;

	/**
	 * Returns the object's attached text, if it exists.
	 * @return The attached text.
	 * @throws GeneralLeanFtException
	 */
	String getAttachedText() throws GeneralLeanFtException;
	
	
	/**
	 * Returns the name of the color attribute associated with the object's background color. Applies to AWT and Swing only.
	 * @return The name of the color associated with the object's background, in one of the following formats:
	 * -Windows default color name
	 * -hex values, e.g., #FFFFFF
	 * -RGB values, e.g., RGB(255, 255, 255)
	 * For AWT and Swing, the background color does not include the color of the children of the container, if any.
	 * @throws GeneralLeanFtException
	 */
	String getBackgroundColor() throws GeneralLeanFtException;

	/**
	 * Returns the name of the color attribute associated with the object's foreground color. Applies to AWT and Swing only.
	 * @return The name of the color associated with the object's foreground, in one of the following formats:
	 * -Windows default color name
	 * -hex values, e.g., #FFFFFF
	 * -RGB values, e.g., RGB(255, 255, 255)
	 * @throws GeneralLeanFtException
	 */
	String getForegroundColor() throws GeneralLeanFtException;

	/**
	 * Returns the name of the application's object.
	 * @return The application's object name.
	 * @throws GeneralLeanFtException
	 */
	String getObjectName() throws GeneralLeanFtException;

	/**
	 * Returns the string associated with the object's label.
	 * The object's label is the first text segment detected to the upper-left corner of the object.
	 * Applies to AWT and Swing only.
	 *
	 * @return The first text segment detected to the upper-left corner of the object.
	 * @throws GeneralLeanFtException
	 */
	String getLabel() throws GeneralLeanFtException;

	/**
	 * Returns the object's path in the form of PARENT_PATH.CHILD_PATH.ALL_DESCENDANTS.
	 * @return The object's path.
	 * @throws GeneralLeanFtException
	 */
	String getPath() throws GeneralLeanFtException;

	/**
	 * Returns the object's tag name.
	 * @return The object's tag name.
	 * @throws GeneralLeanFtException
	 */
	String getTagName() throws GeneralLeanFtException;

	/**
	 * Returns the native class name of the object.
	 * @return The native class name of the object.
	 * @throws GeneralLeanFtException
	 */
	String getNativeClass() throws GeneralLeanFtException;

	/**
	 * Types the given keys with the given modifier into the object.
	 * @param keys The string to be typed into the object.
	 * @param modifiers The modifier with which the given string is typed into the object
	 * @throws GeneralLeanFtException
	 */
	void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException;

	/**
	 * Types the given keys into the object.
	 * @param keys The string to be typed into the object.
	 * @throws GeneralLeanFtException
	 */
	void sendKeys(String keys) throws GeneralLeanFtException;
}
