package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.KeyboardUtilityObject;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.UtilityObjectExecuter;

/**
 * <p>
 * The {@code Keyboard} class contains keyboard operations to interact with an application directly. </p>
 * <p>
 * Use the following methods to send keyboard strings and emulate keyboard button states:
 * </p>
 * <p>
 * <ul>
 * <li>{@link #sendString(String)}</li>
 * <li>{@link #pressKey(byte)}</li>
 * <li>{@link #keyDown(byte)}</li>
 * <li>{@link #keyUp(byte)}</li>
 * </ul>
 * </p>
 *
 */
public class Keyboard {

	private static UtilityObjectExecuter getExecuter()
	{
		return ServiceRegistry.getDefaultContainer().getUtilityObjectExecuter();	
	}
	
	/**
	 * Maps the signed byte onto 0..255: (byte)0xE0, which Java holds as -32, becomes 224; values
	 * 0..127 pass unchanged.
	 */
	private static int signedByteToUnsignedInt(byte b)
	{
		return (int)b & 0xff;
	}
	
	/**
	 * One wrapper shared by every keyboard call, created once when the class is initialized.
	 */
	private static final OperationExecutionWrapper operationExecutionWrapper =
			new TestObjectOperationWrapper(new KeyboardUtilityObject());
	
	/**
	 * <p>
	 * The <b>pressKey</b> method performs a keyDown, followed by a keyUp operation on a key on the keyboard, using the specified scan code.
	 * </p>
	 * @param keyScanCode The scan code for the keyboard button to press.
	 * @throws GeneralLeanFtException is thrown when an unexpected error occurs.
	 * @see #sendString(String)
	 */
	public static void pressKey(final byte keyScanCode)
			throws GeneralLeanFtException
	{
		// The command is wrapped in an action, and the executer is looked up only when invoke
		// runs, not when pressKey is called.
		LftAction action = new LftAction()
		{
			public void invoke() throws GeneralLeanFtException
			{
				getExecuter().executeMethod(
						"ExecuteDeviceReplayCommand",
						"PressKey",
						Keyboard.signedByteToUnsignedInt(keyScanCode));
			}
		};
		// The event receives the raw signed byte, while the command itself receives the unsigned
		// int.
		operationExecutionWrapper.executeWithEvents(
				action,
				null,
				null, 
				ReportMode.ON_ERROR_ONLY,
				keyScanCode);
	}
	
	/**
	 * <p>
	 * The <b>keyDown</b> method emulates pressing a key on the keyboard.
	 * </p>
	 * @param keyScanCode The scan code for the keyboard button.
	 * @throws GeneralLeanFtException is thrown when an unexpected error occurs.
	 * @see #keyUp(byte)
	 */
	public static void keyDown(final byte keyScanCode)
			throws GeneralLeanFtException
	{
		LftAction action = new LftAction()
		{
			public void invoke() throws GeneralLeanFtException
			{
				// Same layout as pressKey: the command name, then the scan code as 0..255.
				getExecuter().executeMethod(
						"ExecuteDeviceReplayCommand",
						"KeyDown",
						Keyboard.signedByteToUnsignedInt(keyScanCode));
			}
		};
		operationExecutionWrapper.executeWithEvents(
				action,
				null,
				null, 
				ReportMode.ON_ERROR_ONLY,
				keyScanCode);
	}
	
	/**
	 * <p>
	 * The <b>keyUp</b> method emulates releasing a pressed key on the keyboard.
	 * </p>
	 * @param keyScanCode The scan code for the keyboard button.
	 * @throws GeneralLeanFtException is thrown when an unexpected error occurs. 
	 * @see #keyDown(byte)
	 */
	public static void keyUp(final byte keyScanCode)
			throws GeneralLeanFtException
	{
		LftAction action = new LftAction()
		{
			public void invoke() throws GeneralLeanFtException
			{
				// KeyUp takes the same unsigned scan code as KeyDown.
				getExecuter().executeMethod(
						"ExecuteDeviceReplayCommand",
						"KeyUp",
						Keyboard.signedByteToUnsignedInt(keyScanCode));
			}
		};
		operationExecutionWrapper.executeWithEvents(
				action,
				null,
				null, 
				ReportMode.ON_ERROR_ONLY,
				keyScanCode);
	}
	
	/**
	 * <p>
	 * The <b>sendString</b> method sends a string to the current focused window.
	 * </p>
	 * @param stringToSend the string to send using the keyboard.
	 * @throws GeneralLeanFtException is thrown when an unexpected error occurs. 
	 * @see #pressKey(byte)
	 */
	public static void sendString(final String stringToSend)
			throws GeneralLeanFtException
	{
		LftAction action = new LftAction()
		{
			public void invoke() throws GeneralLeanFtException
			{
				// The string is passed as is, with no conversion.
				getExecuter().executeMethod(
						"ExecuteDeviceReplayCommand",
						"SendString",
						stringToSend);
			}
		};
		// The caller's string is also passed for the event, unchanged.
		operationExecutionWrapper.executeWithEvents(
				action,
				null,
				null, 
				ReportMode.ON_ERROR_ONLY,
				stringToSend);
	}
}
