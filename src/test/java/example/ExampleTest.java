/*
 * Runs Example.main from start to finish against stubs/sample-model.json, without StandInRule, by
 * handing it a properties file.
 */
package example;

import org.junit.Test;
import standin.RuntimeStandIn;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ExampleTest {

	@Test
	public void theReadmeExampleRunsAgainstTheSampleModel() throws Exception {
		RuntimeStandIn standIn = RuntimeStandIn.start(RuntimeStandIn.readModel("stubs/sample-model.json"), 0);
		// The settings point at the running RuntimeStandIn's address and turn off autoLaunch; the
		// temporary file is deleted on exit.
		File settings = File.createTempFile("example", ".properties");
		settings.deleteOnExit();
		try (Writer writer = new FileWriter(settings)) {
			writer.write("serverAddress=" + standIn.getAddress() + "\nautoLaunch=false\n");
		}
		try {
			Example.main(new String[] { settings.getPath() });
		} finally {
			// Stopping in finally shuts the server down even if main throws; the log, read
			// afterwards, ends with CLOSE_SESSION.
			standIn.stop();
		}
		assertEquals(Arrays.asList("NEW_SESSION", "Browser Launch [{type=CHROME}]", "Browser Navigate [http://shop.test/]",
				"WebEdit Set [apples]", "WebButton Click []", "Browser Close []", "CLOSE_SESSION"),
				standIn.getOperationLog());
	}
}
