package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Generic web element. Its annotations record the type name "WebElement", the "Web" technology and
 * WebElementDescription as the default description class, so a rename of either type must be
 * matched here. Its text, attribute and style getters come from WebTestObject. Every gesture has a
 * plain overload and one taking an args object for the extra settings. Positions differ by method:
 * hoverTap takes a Location relative to the element's bounding rect, while pan takes long X/Y
 * targets relative to the element. getRole first takes aria-role, then falls back to a role
 * derived from the object type, and then to "generic", so callers always see a role string rather
 * than a missing one.
 */
@LeanFtType(TypeName = "WebElement")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface WebElement extends TestObject, Clickable, WebTestObject, SupportDragAndDrop
{

    // region CTS Methods

    /**
     * Double-clicks a WebElement.
     * @throws GeneralLeanFtException
     */
    void doubleClick() throws GeneralLeanFtException;

    /**
     * Double-clicks a WebElement.
     * The arguments object specifies advanced information.
     * @throws GeneralLeanFtException
     */
    void doubleClick(WebDoubleClickArgs clickArgs) throws GeneralLeanFtException;

    /**
     * Moves mouse cursor over a WebElement.
     * @throws GeneralLeanFtException
     */
    void hoverTap() throws GeneralLeanFtException;

    /**
     * Moves the cursor over a specific X/Y position on a WebElement and taps it.
     * @param relativePosition The position of the tap relative to the WebElement's bounding rect.
     * @throws GeneralLeanFtException
     */
    void hoverTap(Location relativePosition) throws GeneralLeanFtException;

    /**
     * Fires an event on a WebElement.
     * @param eventInfo Information about the event to be fired.
     * @throws GeneralLeanFtException
     */
    void fireEvent(EventInfo eventInfo) throws GeneralLeanFtException;

    /**
     * Fires a long press event on a WebElement.
     * @throws GeneralLeanFtException
     */
    void longPress() throws GeneralLeanFtException;

    /**
     * Fires a long press event on a WebElement.
     * The arguments object specifies advanced information.
     * @throws GeneralLeanFtException
     */
    void longPress(WebLongPressArgs longPressArgs) throws GeneralLeanFtException;

    /**
     * Performs a two-finger swipe event on a WebElement.
     * @param panX The target X of the pan, relative to the WebElement.
     * @param panY The target Y of the pan, relative to the WebElement.
     * @throws GeneralLeanFtException
     */
    void pan(long panX, long panY) throws GeneralLeanFtException;

    /**
     * Performs a two-finger swipe event on a WebElement.
     * The arguments object specifies advanced information.
     * @throws GeneralLeanFtException
     */
    void pan(WebPanArgs panArgs) throws GeneralLeanFtException;

    /**
     * Perform a pinching media gesture on a WebElement.
     * @param scale The factor by which to resize the object.
     * @throws GeneralLeanFtException
     */
    void pinch(double scale) throws GeneralLeanFtException;

    /**
     * Performs a pinching media gesture on a WebElement.
     * The arguments object specifies advanced information.
     * @param pinchArgs Information about the command to be executed on the WebElement.
     * @throws GeneralLeanFtException
     */
    void pinch(WebPinchArgs pinchArgs) throws GeneralLeanFtException;

    /**
     * Performs a single finger swipe event on a WebElement.
     * @param direction The direction of the swipe event.
     * @throws GeneralLeanFtException
     */
    void swipe(SwipeDirection direction) throws GeneralLeanFtException;

    /**
     * Performs a single finger swipe event on a WebElement.
     * The arguments object specifies advanced information.
     * @throws GeneralLeanFtException
     */
    void swipe(WebSwipeArgs swipeArgs) throws GeneralLeanFtException;

    /**
     * Gets the reference XPath of the current WebElement.
     * @throws GeneralLeanFtException
     */
    String getXPath() throws GeneralLeanFtException;

    /**
     * Gets the reference CSS Selector of the current WebElement.
     * @throws GeneralLeanFtException
     */
    String getCSSSelector() throws GeneralLeanFtException;

    /**
     * Gets the element role property value.
     *
     * The element role is taken from the aria-role attribute if present, otherwise identified
     * based on the object type, if that is also not possible it will contain the value 'generic'.
     * The following is a list of supported roles for ClickAndPlayScreenshotObject: application,
     * article, button, complementary, link, main, menu, menuitem, navigation, search, search box,
     * status, textbox.
     *
     * @throws GeneralLeanFtException
     */
    String getRole() throws GeneralLeanFtException;

    // endregion

}
