package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SwipeDirection;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Members shared by the mobile UiObject and View types; every call may throw
 * GeneralLeanFtException. getLocation gives the top-left corner, and both pan overloads take their
 * from and to offsets relative to that corner, not to the screen. The two pan overloads differ in
 * type: one takes Location and no args, the other takes Point plus PanArgs. Accessibility ID and
 * resource ID each read a different platform property on Android and on iOS, so the same ID may
 * not match across platforms. Each gesture has an overload without args, which for tap and long
 * press acts on the center, and one with an args object. Pinch scale is the initial finger
 * distance divided by the terminal one: with scale 2, fingers starting 200 pixels apart end 100
 * apart.
 */
public interface UiObjectBase {
    /**
     * @return The location of the top-left corner of the UiObject.
     * @throws GeneralLeanFtException 
     */
    Point getLocation() throws GeneralLeanFtException;

    /**
     * @return The size of the UiObject.
     * @throws GeneralLeanFtException 
     */
    Dimension getSize() throws GeneralLeanFtException;
    
    /// Values Properties
    
    /**
     * @return The Accessibility ID ("content desc" Android property or "accessible label" iOS property) of the UiObject.
     * @throws GeneralLeanFtException 
     */
    String getAccessibilityId() throws GeneralLeanFtException;
    
    /**
     * @return The class name of the UiObject.
     * @throws GeneralLeanFtException 
     */
    String getClassName() throws GeneralLeanFtException;
    
    /**
     * @return The container of the UiObject.
     * @throws GeneralLeanFtException 
     */
    String getContainer() throws GeneralLeanFtException;
    
    /**
     * @return true if the UiObject is clickable.
     * @throws GeneralLeanFtException 
     */
    boolean isClickable() throws GeneralLeanFtException;
    
    /**
     * @return true if the UiObject is enabled.
     * @throws GeneralLeanFtException 
     */
    boolean isEnabled() throws GeneralLeanFtException;
    
    /**
     * @return true if the UiObject is focused.
     * @throws GeneralLeanFtException 
     */
    boolean isFocused() throws GeneralLeanFtException;
    
    /**
     * @return true if the UiObject can have the focus.
     * @throws GeneralLeanFtException 
     */
    boolean isFocusable() throws GeneralLeanFtException;
    
    /**
     * @return The resource id ("resourceId" Android property or "name" iOS property) of the UiObject.
     * @throws GeneralLeanFtException 
     */
    String getResourceId() throws GeneralLeanFtException;
    
    /// Gestures Methods
    
    /**
     * Taps the center of the UiObject.
     * @throws GeneralLeanFtException 
     */
    void tap() throws GeneralLeanFtException;
        
    /**
     * Taps the UiObject.
     * @param args additional arguments
     * @throws GeneralLeanFtException 
     */
    void tap(TapArgs args) throws GeneralLeanFtException;
    
    /**
     * Long-presses the center of this UiObject.
     * @throws GeneralLeanFtException
     */
    void longPress() throws GeneralLeanFtException;
    
    /**
     * Long presses this UiObject.
     * @param args additional arguments
     * @throws GeneralLeanFtException
     */
    void longPress(LongPressArgs args) throws GeneralLeanFtException;
        
    /**
     * Swipes on the UiObject in a given direction.
     * @param direction the direction to perform the swipe
     * @throws GeneralLeanFtException 
     */
    void swipe(SwipeDirection direction) throws GeneralLeanFtException;
    
    /**
     * Swipes on the UiObject in a given direction.
     * @param direction the direction to perform the swipe
     * @param args additional arguments
     * @throws GeneralLeanFtException 
     */
    void swipe(SwipeDirection direction, SwipeArgs args) throws GeneralLeanFtException;
    
    /**
     * Pans on the UiObject.
     * @param from a Location representing a coordinate origin relative to the top left corner of the UiObject.
     * @param to a Location representing a coordinate destination relative to the top left corner of the UiObject.
     * @throws GeneralLeanFtException
     */
    void pan(Location from, Location to) throws GeneralLeanFtException;
    
    /**
     * Pans on the UiObject.
     * @param from a Point representing a coordinate origin relative to the top left corner of the UiObject.
     * @param to a Point representing a coordinate destination relative to the top left corner of the UiObject.
     * @param args additional arguments
     * @throws GeneralLeanFtException
     */
    void pan(Point from, Point to, PanArgs args) throws GeneralLeanFtException;
    
    /**
     * Pinches on the UiObject.
     * @param scale the ratio of the initial distance between the fingers and their terminal distance
     * @throws GeneralLeanFtException 
     */
    void pinch(double scale) throws GeneralLeanFtException;
    
    /**
     * Pinches on the UiObject.
     * @param scale the ratio of the initial distance between the fingers and their terminal distance
     * @param args additional arguments
     * @throws GeneralLeanFtException 
     */
    void pinch(double scale, PinchArgs args) throws GeneralLeanFtException;
    
}
