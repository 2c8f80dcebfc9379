package com.hp.lft.sdk;

/**
 * The UiObjectBase class exposes an API to GUI objects which aren't UICollection such as Button, CheckBox, etc.
 */
public interface UiObjectBase extends Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys, SupportDragAndDrop {

    /**
     * Checks if the current TestObject is enabled.
     *
     * @return True if the current TestObject is enabled, otherwise false.
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * Checks if the current TestObject has the focus.
     *
     * @return True if the current TestObject has the focus, otherwise false.
     */
    boolean isFocused() throws GeneralLeanFtException;

    /**
     * Checks if the current Object is visible.
     *
     * @return True if the object is visible, false otherwise.
     */
    boolean isVisible() throws GeneralLeanFtException;


    /**
     * Gets the native class of the test object.
     *
     * @return The native class name of current test object.
     */
    String getNativeClass() throws GeneralLeanFtException;

    /**
     * Gets the window title regular expression of the test object.
     *
     * @return The window title regular expression of current test object.
     */
    String getWindowTitleRegExp() throws GeneralLeanFtException;

    /**
     * Gets the handle of the current test object.
     */
    int getHandle() throws GeneralLeanFtException;

    /**
     * Executes a Mouse Move to specified Location.
     *
     * @param location the location to move the mouse to.
     */
    void mouseMove(Location location) throws GeneralLeanFtException;
}
