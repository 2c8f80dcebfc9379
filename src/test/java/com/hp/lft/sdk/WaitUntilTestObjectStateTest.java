/*
 * Checks WaitUntilTestObjectState.waitUntil against an edit field whose text another thread sets
 * to "done" after 700 ms. A wait with a 5000 ms budget must see the change and return true. A wait
 * for a text that never appears must return false once its 600 ms run out.
 */
package com.hp.lft.sdk;

import com.hp.lft.sdk.mobile.EditField;
import com.hp.lft.sdk.mobile.EditFieldDescription;
import com.hp.lft.sdk.mobile.MobileLab;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WaitUntilTestObjectStateTest {

	@Rule
	public StandInRule runtime = new StandInRule("utility-model.json");

	private static WaitUntilTestObjectState.WaitUntilEvaluator<EditField> textIs(final String text) {
		return new WaitUntilTestObjectState.WaitUntilEvaluator<EditField>() {
			@Override
			public boolean evaluate(EditField field) throws GeneralLeanFtException {
				// Calling equals on the expected text keeps a null field text from throwing: it
				// just evaluates false.
				return text.equals(field.getText());
			}
		};
	}

	@Test
	public void aWaitEndsWhenThePropertyReachesTheValueOrTimesOut() throws Exception {
		final EditField status = MobileLab.lockDeviceById("d1").describe(EditField.class,
				new EditFieldDescription.Builder().resourceId("status").build());
		Thread worker = new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(700);
					status.setText("done");
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		};
		worker.start();

		assertTrue(WaitUntilTestObjectState.waitUntil(status, textIs("done"), 5000));
		// Joining first makes sure setText has finished, so the field already holds "done" while
		// the wait for "never" runs out.
		worker.join();
		assertFalse(WaitUntilTestObjectState.waitUntil(status, textIs("never"), 600));
	}
}
