/*
 * Base for mobile test objects that reads properties of the matching object on the device and
 * sends touch gestures to it. Each read or gesture is wrapped in an anonymous LftFunc or LftAction
 * and run through operationExecutionWrapper.executeWithEvents, which decides when the wrapped call
 * runs. Property reads use getRealObjectProperty or getRealObjectProperties with
 * ReportMode.ON_ERROR_ONLY. Gestures go through executeMethod with a method name such as "Tap" or
 * "Pan", and their public arguments are also passed to the wrapper as trailing values. Subclasses
 * give the test object type name to the constructor.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper3Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.RectLocation;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.mobile.LongPressArgs;
import com.hp.lft.sdk.mobile.PanArgs;
import com.hp.lft.sdk.mobile.PinchArgs;
import com.hp.lft.sdk.mobile.SwipeArgs;
import com.hp.lft.sdk.mobile.TapArgs;
import com.hp.lft.sdk.mobile.UiObjectBase;

import java.awt.Dimension;
import java.awt.Point;

/** Base class for mobile UI test objects. */
public class MobileUiObjectBase extends TestObjectBase implements UiObjectBase {

    /**
     * Sent as both the x and the y velocity by pan(Point, Point, PanArgs) when PanArgs carries no
     * velocity; the int is widened to double there.
     */
    private final int USE_DEFAULT_VELOCITY = -9999;

    /**
     * The type name and description go unchanged to TestObjectBase, so each subclass fixes its own
     * type string.
     */
    protected MobileUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
        super(testObjectType, identifier);
    }

    @Override
    public Point getLocation() throws GeneralLeanFtException {
        // Both edges are requested in one call, and the read is deferred inside the LftFunc until
        // executeWithEvents invokes it.
        LftFunc<Object[]> func = new LftFunc<Object[]>() { @Override public Object[] invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperties("left", "top");
        }
        };
        // The returned array follows the requested order, so index 0 is left and index 1 is top.
        Object[] propsArray = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
        // Each element is cast to Integer by resultCastHelper, and the point is the object's
        // top-left corner.
        return new Point(TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]),
                TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]));
    }

    @Override
    public Dimension getSize() throws GeneralLeanFtException {
        LftFunc<Object[]> func = new LftFunc<Object[]>() { @Override public Object[] invoke() throws GeneralLeanFtException {
            // Four edges are read together so that the width and height are computed from a single
            // result array.
            return MobileUiObjectBase.this.getRealObjectProperties("left", "top", "right", "bottom");
        }
        };
        Object[] propsArray = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
        int left = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]);
        int top = TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]);
        int right = TestObjectUtils.resultCastHelper(Integer.class, propsArray[2]);
        int bottom = TestObjectUtils.resultCastHelper(Integer.class, propsArray[3]);
        // Width and height are edge differences, for example left 10, right 110, top 20, bottom 70
        // gives Dimension(100, 50).
        return new Dimension(right - left, bottom - top);
    }

    @Override
    public String getAccessibilityId() throws GeneralLeanFtException {
        // Like the other single-property getters, this reads one named property converted to the
        // requested type and returns whatever the wrapper yields.
        LftFunc<String> func = new LftFunc<String>() { @Override public String invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("accessibilityId", String.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
    }

    @Override
    public String getClassName() throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() { @Override public String invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("class", String.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
    }

    @Override
    public String getContainer() throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() { @Override public String invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("container", String.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
    }

    /**
     * Reads the "isCheckable" property; booleanValue() unboxes the wrapper's Boolean, so a null
     * result would surface as a NullPointerException here.
     */
    public boolean isCheckable() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() { @Override public Boolean invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("isCheckable", Boolean.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]).booleanValue();
    }

    /**
     * Reads "isChecked", which is a separate property from "isCheckable".
     */
    public boolean isChecked() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() { @Override public Boolean invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("isChecked", Boolean.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]).booleanValue();
    }

    @Override
    public boolean isClickable() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() { @Override public Boolean invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("isClickable", Boolean.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]).booleanValue();
    }

    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() { @Override public Boolean invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("isEnabled", Boolean.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]).booleanValue();
    }

    @Override
    public boolean isFocused() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() { @Override public Boolean invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("isFocused", Boolean.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]).booleanValue();
    }

    @Override
    public boolean isFocusable() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() { @Override public Boolean invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("isFocusable", Boolean.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]).booleanValue();
    }

    /**
     * Reads "nativeClass", a different property from the "class" that getClassName reads.
     */
    public String getNativeClass() throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() { @Override public String invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("nativeClass", String.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
    }

    @Override
    public String getResourceId() throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() { @Override public String invoke() throws GeneralLeanFtException {
            return MobileUiObjectBase.this.getRealObjectProperty("resourceId", String.class);
        } };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
    }

    @Override
    public void tap() throws GeneralLeanFtException {
        // No arguments are passed to the remote "Tap", unlike the TapArgs overload.
        LftAction action = new ActionHelper() { @Override public void invoke() throws GeneralLeanFtException {
            MobileUiObjectBase.this.executeMethod("Tap");
        }  };
        // No trailing values follow the two nulls because this overload has no arguments.
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void tap(final TapArgs args) throws GeneralLeanFtException {
        // param1 is the TapArgs captured by the helper; its location is wrapped in a RectLocation,
        // and the values are sent in the order location, tap count, touch-point count, gesture.
        LftAction action = new ActionHelper1Param<TapArgs>(args) { @Override public void invoke() throws GeneralLeanFtException {
            MobileUiObjectBase.this.executeMethod("Tap", new RectLocation(param1.getLocation()),
                    Integer.valueOf(param1.getNumberOfTaps()),
                    Integer.valueOf(param1.getNumberOfTouchPoints()),
                    param1.getGesture());
        }
        };
        // The args object is also handed to the wrapper after the action.
        operationExecutionWrapper.executeWithEvents(action, null, null, args);
    }

    @Override
    public void longPress() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() { @Override public void invoke() throws GeneralLeanFtException {
            MobileUiObjectBase.this.executeMethod("LongPress");
        }  };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void longPress(final LongPressArgs args) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<LongPressArgs>(args) { @Override public void invoke() throws GeneralLeanFtException {
            // The same order as tap is used, with the duration boxed as a Double in place of the
            // tap count.
            MobileUiObjectBase.this.executeMethod("LongPress", new RectLocation(param1.getLocation()),
                    Double.valueOf(param1.getDuration()),
                    Integer.valueOf(param1.getNumberOfTouchPoints()),
                    param1.getGesture());
        }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, args);
    }

    @Override
    public void swipe(SwipeDirection direction) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<SwipeDirection>(direction) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The direction is sent as its toString() text lower-cased, so a value whose
                // toString() is "LEFT" becomes "left".
                MobileUiObjectBase.this.executeMethod("Swipe", param1.toString().toLowerCase());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, direction);
    }

    @Override
    public void swipe(SwipeDirection direction, SwipeArgs args) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<SwipeDirection, SwipeArgs>(direction, args) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The direction string comes first, then the args location wrapped in a
                // RectLocation, then the gesture.
                MobileUiObjectBase.this.executeMethod("Swipe",
                        param1.toString().toLowerCase(), new RectLocation(param2.getLocation()), param2.getGesture());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, direction, args);
    }

    @Override
    public void pan(Location start, Location end) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Location, Location>(start, end) { @Override public void invoke() throws GeneralLeanFtException {
            // Both Location values are passed as they are, with no RectLocation wrapping.
            MobileUiObjectBase.this.executeMethod("Pan", param1, param2);
        }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, start, end);
    }

    @Override
    public void pan(Point start, Point end, final PanArgs args) throws GeneralLeanFtException {
        LftAction action = new ActionHelper3Params<Point, Point, PanArgs>(start, end, args) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                Point start = param1;
                Point end = param2;
                PanArgs args = param3;
                // A null velocity means no speed was requested; zero or negative is rejected with
                // IllegalArgumentException before anything is sent.
                Double velocity = args.getVelocity();
                if (velocity != null && velocity <= 0){
                    throw new IllegalArgumentException("velocity cannot be 0 or negative");
                }

                // Both components keep the default sentinel unless a velocity is given.
                double xVelocity = USE_DEFAULT_VELOCITY;
                double yVelocity = USE_DEFAULT_VELOCITY;

                if (velocity != null){
                    // Displacement from start to end, so the component signs follow the pan
                    // direction.
                    int lengthX = end.x - start.x;
                    int lengthY = end.y - start.y;

                    // The Euclidean length is needed to split the speed, and a zero length has no
                    // direction to split along, hence the IllegalStateException.
                    double length = Math.sqrt(lengthX * lengthX + lengthY * lengthY);
                    if (length == 0){
                        throw new IllegalStateException("Start location and end location are the same");
                    }

                    // split the requested speed along the pan direction
                    double ratio = velocity / length;
                    // For example, start (0,0), end (30,40), and velocity 100 give length 50 and
                    // ratio 2, so xVelocity is 60 and yVelocity is 80; panning leftwards makes
                    // xVelocity negative.
                    xVelocity = lengthX * ratio;
                    yVelocity = lengthY * ratio;
                }

                // Points go as they are, followed by the two velocity components and the gesture.
                MobileUiObjectBase.this.executeMethod("Pan",
                        start,
                        end,
                        xVelocity,
                        yVelocity,
                        args.getGesture());
            }
        };
        // All three public arguments are passed to the wrapper after the action.
        operationExecutionWrapper.executeWithEvents(action, null, null, start, end, args);
    }

    @Override
    public void pinch(double scale) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Double>(scale) { @Override public void invoke() throws GeneralLeanFtException {
            // The primitive scale is boxed to Double by the generic helper and sent as the only
            // argument.
            MobileUiObjectBase.this.executeMethod("Pinch", param1);
        }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, scale);
    }

    @Override
    public void pinch(final double scale, final PinchArgs args) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Double, PinchArgs>(scale, args) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The values are sent in the order scale, velocity, location, gesture, and the
                // location is passed without RectLocation wrapping, unlike tap and swipe.
                MobileUiObjectBase.this.executeMethod("Pinch",
                        param1,
                        param2.getVelocity(),
                        param2.getLocation(),
                        param2.getGesture());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, scale, args);
    }
}
