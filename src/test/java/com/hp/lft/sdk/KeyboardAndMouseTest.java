package com.hp.lft.sdk;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.Point;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class KeyboardAndMouseTest {

	@Rule
	public StandInRule runtime = new StandInRule("utility-model.json");

	@Test
	public void keysAndMouseActionsReachTheRuntime() throws Exception {
		// (byte) 200 is -56 as a signed byte, yet the expected entry is 200.0, so the key must
		// reach the runtime as unsigned.
		Keyboard.pressKey((byte) 200);
		Keyboard.keyDown((byte) 42);
		Keyboard.keyUp((byte) 42);
		Keyboard.sendString("hi");
		Mouse.click(new Point(1, 2), MouseButton.RIGHT);
		Mouse.doubleClick(new Point(3, 4));
		Mouse.dragAndDrop(new Point(1, 1), new Point(5, 6), MouseButton.MIDDLE);
		Mouse.buttonDown(new Point(7, 8));
		Mouse.buttonUp(new Point(7, 8));
		Mouse.move(new Point(9, 9));

		String replay = "ExecuteDeviceReplayCommand ";
		// Expected encoding: RIGHT is sent as 2.0, MIDDLE as 1.0, and the overloads without a
		// button as 0.0. MouseMove carries no button.
		assertEquals(Arrays.asList("NEW_SESSION",
				replay + "PressKey [200.0]",
				replay + "KeyDown [42.0]",
				replay + "KeyUp [42.0]",
				replay + "SendString [hi]",
				replay + "MouseClick [1.0, 2.0, 2.0]",
				replay + "MouseDblClick [3.0, 4.0, 0.0]",
				replay + "DragAndDrop [1.0, 1.0, 5.0, 6.0, 1.0]",
				replay + "MouseDown [7.0, 8.0, 0.0]",
				replay + "MouseUp [7.0, 8.0, 0.0]",
				replay + "MouseMove [9.0, 9.0]"), runtime.standIn().getOperationLog());
	}
}
