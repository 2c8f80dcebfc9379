/*
 * Adds window operations to the Java UI object base: activate, close, maximize, minimize, restore,
 * move and resize are each sent as a named method inside a wrapped action. The window flags and
 * the title are read as properties in ReportMode.ON_ERROR_ONLY. The overloads taking a Point or
 * Dimension unpack it and call the two-int versions from inside their own actions, so those calls
 * run through the wrapper twice, nested. The window state is derived from two numeric properties
 * that are read together in one call.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.Window;

import java.awt.Dimension;
import java.awt.Point;

class JavaWindow extends JavaUiObjectBase implements Window {

	/**
	 * Test-object type string used by the package-private constructor.
	 */
	static final String JavaWindowType = "JavaWindow";

	JavaWindow(Description identifier) throws GeneralLeanFtException {
		super(JavaWindowType, identifier);
	}

	/**
	 * Lets subclasses supply their own test-object type while reusing the window behavior.
	 */
	protected JavaWindow(String type, Description identifier) throws GeneralLeanFtException {
		super(type, identifier);
	}

	@Override
	public void activate() throws GeneralLeanFtException {
		
		// ActionHelper and its parameterized variants are used here as the LftAction
		// implementation; the no-argument actions pass nothing extra to the wrapper.
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate");				
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void close() throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Close");			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void maximize() throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Maximize");			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void minimize() throws GeneralLeanFtException {

		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Minimize");			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void move(Point location) throws GeneralLeanFtException {

		// The Point is captured as param1. A null location makes param1.x throw a
		// NullPointerException inside invoke().
		LftAction action = new ActionHelper1Param<Point>(location) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Calls the public move(int, int), which wraps its own action, so one outer
				// wrapped action contains a second wrapped "Move" call. For example, move(new
				// Point(10, 20)) sends "Move" with 10 and 20.
				move(param1.x, param1.y); 		
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, location);
	}

	@Override
	public void move(final int x, final int y) throws GeneralLeanFtException {

		LftAction action = new ActionHelper2Params<Integer, Integer>(x, y) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The two coordinates are boxed into Integer params and sent in x, y order.
				executeMethod("Move", param1, param2);			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, x, y);		
	}

	@Override
	public void resize(Dimension size) throws GeneralLeanFtException {

		LftAction action = new ActionHelper1Param<Dimension>(size) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same delegation pattern as move(Point): a size of 800×600 becomes resize(800,
				// 600), and a null size throws NullPointerException.
				resize(param1.width, param1.height);		
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, size);

	}

	@Override
	public void resize(int width, int height) throws GeneralLeanFtException {

		LftAction action = new ActionHelper2Params<Integer, Integer>(width, height) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Resize", param1, param2);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, width, height);

	}

	@Override
	public void restore() throws GeneralLeanFtException {

		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Restore");			
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);

	}

	@Override
	public boolean isMaximizable() throws GeneralLeanFtException {

		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("maximizable");
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public WindowState getWindowState() throws GeneralLeanFtException {

		LftFunc<Object[]> func = new LftFunc<Object[]>() {
			
			@Override
			public Object[] invoke() throws GeneralLeanFtException {
				// Both flags are fetched in one call, in this order: index 0 is maximized and
				// index 1 is minimized.
				return getRealObjectProperties("maximized", "minimized");
			}
		};

		Object[] propsArr = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		
		// Parsing happens after the wrapper returns, so a non-numeric value throws
		// NumberFormatException outside it. Maximized is checked first, so if both flags are 1 the
		// result is MAXIMIZED. Only a value of exactly 1 counts: ["0","1"] gives MINIMIZED, while
		// ["2","0"] gives NORMAL.
		if (Integer.parseInt(propsArr[0].toString()) == 1) {
			return WindowState.MAXIMIZED;
			
		} else if (Integer.parseInt(propsArr[1].toString()) == 1) {
			return WindowState.MINIMIZED;
			
		} else {
			return WindowState.NORMAL;			
		}
	}

	@Override
	public boolean isMinimizable() throws GeneralLeanFtException {

		LftFunc<Boolean> func = new LftFunc<Boolean>() {			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("minimizable");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

	}

	@Override
	public boolean isJavaWindow() throws GeneralLeanFtException {
		
		LftFunc<Boolean> func = new LftFunc<Boolean>() {			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Uses the same non-zero-is-true conversion as the other flags.
				return getRealObjectPropertyNumericStringToBool("java window");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

	}

	@Override
	public boolean isResizable() throws GeneralLeanFtException {

		LftFunc<Boolean> func = new LftFunc<Boolean>() {			
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("resizable");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

	}

	@Override
	public String getTitle() throws GeneralLeanFtException {
		
		LftFunc<String> func = new LftFunc<String>() {			
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("title", String.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
