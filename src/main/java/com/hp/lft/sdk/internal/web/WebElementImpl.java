/*
 * Implements the web element test object by turning each user call into a small action or function
 * object and handing it to operationExecutionWrapper.executeWithEvents, together with the call's
 * own arguments. Inside each action, the work is done in one of two ways. Clicks and drag-and-drop
 * go to behavior objects that the constructor builds once from the default service registry.
 * Double-click, hover-tap, long press, pan, pinch, swipe and fireEvent send a named method and its
 * values through executeMethod. The xpath, css and role getters each read one real-object property
 * and run with ReportMode.ON_ERROR_ONLY, while drag and drop call their behavior directly without
 * the wrapper.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.SupportDragAndDropImplementation;
import com.hp.lft.sdk.web.EventInfo;
import com.hp.lft.sdk.web.MouseEventInfo;
import com.hp.lft.sdk.web.WebDoubleClickArgs;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebLongPressArgs;
import com.hp.lft.sdk.web.WebPanArgs;
import com.hp.lft.sdk.web.WebPinchArgs;
import com.hp.lft.sdk.web.WebSwipeArgs;

public class WebElementImpl extends WebBaseTestObject implements WebElement, SupportDragAndDropImplementation
{
	/**
	 * Click behavior built in the constructor and protected, so subclasses can reach it; all three
	 * click overloads forward to it from inside their wrapped action.
	 */
	protected Clickable clickableBehavior;
	/**
	 * Drag-and-drop behavior, also built in the constructor; every drag-and-drop method of this
	 * class forwards to it, either wrapped or directly.
	 */
	private SupportDragAndDropImplementation dragAndDropBehavior;
	
	/**
	 * Package-level entry point that fixes the test object type to WebElementType, the string
	 * "WebElement".
	 */
	WebElementImpl(Description descriptor) throws GeneralLeanFtException {
		this(WebElementType, descriptor);
	}
	
	/**
	 * Lets subclasses supply their own type string (WebListBox passes "WebList"). The base
	 * constructor runs first, then both behaviors are created from the default container's
	 * behavior factory with this object, so a subclass has them before its own constructor body
	 * runs.
	 */
	protected WebElementImpl(String subType, Description descriptor) throws GeneralLeanFtException {
		super(subType, descriptor);
		clickableBehavior  = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createClickBehavior(this);
		dragAndDropBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createDragAndDropBehavior(this);
	}

	@Override
	public void click() throws GeneralLeanFtException {
		// ActionHelper takes no parameter; the other click overloads use ActionHelper1Param, which
		// keeps the argument in param1 for invoke to use.
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click();
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MouseButton>(button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(param1);
			}
		};
		
		// The button is given both to the action and to the wrapper, so the wrapper receives the
		// same value the behavior clicks with.
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void click(final ClickArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ClickArgs>(args){
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}
	
	@Override
	public void doubleClick() throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sent by name with no arguments; the overload below adds the interval and
				// location from its args object.
				executeMethod("DoubleClick");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void doubleClick(final WebDoubleClickArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DoubleClick", args.getInterval(), args.getLocation());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void hoverTap() throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("HoverTap");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void hoverTap(final Location location) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("HoverTap", location);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, location);
	}

	@Override
	public void fireEvent(final EventInfo eventInfo) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<EventInfo>(eventInfo){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The null check sits inside invoke, so it only runs when the wrapper invokes the
				// action, not before executeWithEvents is called.
				if(param1 == null)
				{
					throw new IllegalArgumentException("eventInfo can't be null");
				}
				// A MouseEventInfo sends its type, location and the button's getValue(), while any
				// other EventInfo sends only its type.
				if(param1 instanceof MouseEventInfo)
				{
					MouseEventInfo mouseEventInfo = (MouseEventInfo)param1;
					executeMethod("FireEvent", mouseEventInfo.getType(), mouseEventInfo.getLocation(), mouseEventInfo.getButton().getValue());
				}
				else
				{
					executeMethod("FireEvent", param1.getType());
				}
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, eventInfo);
	}

	@Override
	public void longPress() throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("LongPress");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void longPress(final WebLongPressArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("LongPress", args.getDuration(), args.getLocation());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void pan(final long deltaX, final long deltaY) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// deltaX and deltaY are captured as finals; the WebPanArgs overload sends the same
				// two values followed by duration and location.
				executeMethod("Pan", deltaX, deltaY);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, deltaX, deltaY);
	}

	@Override
	public void pan(final WebPanArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Pan", args.getDeltaX(), args.getDeltaY(), args.getDuration(), args.getLocation());
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void pinch(final double scale) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Only the scale factor is sent; the WebPinchArgs overload follows it with
				// duration and location.
				executeMethod("Pinch", scale);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, scale);
	}

	@Override
	public void pinch(final WebPinchArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Pinch", args.getScale(), args.getDuration(), args.getLocation());
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public void swipe(final SwipeDirection direction) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The direction is sent as its getValue() rather than the enum itself, and the
				// args overload does the same with getDirection().
				executeMethod("Swipe", direction.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, direction);
	}

	@Override
	public void swipe(final WebSwipeArgs args) throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Swipe", args.getDirection().getValue(), args.getDistance(), args.getDuration(), args.getLocation());
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}

	@Override
	public String getXPath() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				// Reads the "xpath" property as a String. Like the css and role getters, it runs
				// with ReportMode.ON_ERROR_ONLY instead of passing arguments.
				return getRealObjectProperty("xpath", String.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getCSSSelector() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("css", String.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		// The drop target is kept in param1 for invoke and is also passed to the wrapper as the
		// call's argument.
		LftAction action = new ActionHelper1Param<SupportDragAndDrop>(dropTarget) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, dropTarget);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget, final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<SupportDragAndDrop, DragAndDropArgs>(dropTarget, dragAndDropArgs) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(param1, param2);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, dropTarget, dragAndDropArgs);
	}

	@Override
	public void drag(final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// Unlike dragAndDropOn, drag and drop call the behavior directly and never go through
		// operationExecutionWrapper.
		dragAndDropBehavior.drag(dragAndDropArgs);
	}

	@Override
	public void drop(final DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		dragAndDropBehavior.drop(dragAndDropArgs);
	}

	@Override
	public String getRole() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("role", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Type string used by the package-level constructor; as a static constant it is set before any
	 * instance is built.
	 */
	static final String WebElementType = "WebElement";
}
