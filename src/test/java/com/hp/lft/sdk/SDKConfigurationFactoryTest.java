/*
 * Checks SDKConfigurationFactory's loaders in three cases. A classpath resource has every setting
 * read back. An external properties file sets only some keys and must inherit the rest from
 * createDefaultSDKConfiguration. An SDKmode value the factory rejects must raise
 * IllegalArgumentException.
 */
package com.hp.lft.sdk;

import org.junit.Test;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SDKConfigurationFactoryTest {

	@Test
	public void readsEverySettingFromAResourceFile() throws Exception {
		SDKConfiguration config = SDKConfigurationFactory.loadConfigurationFromResources("sdk-test.properties");

		assertEquals(new URI("ws://localhost:5123"), config.getServerAddress());
		assertEquals(7, config.getConnectTimeoutSeconds());
		assertEquals(9, config.getResponseTimeoutSeconds());
		assertFalse(config.isAutoLaunch());
		assertEquals(SDKMode.INTERACTIVE, config.getSDKMode());
	}

	@Test
	public void anExternalFileKeepsTheDefaultsOfWhatItLeavesOut() throws Exception {
		File file = File.createTempFile("sdk", ".properties");
		file.deleteOnExit();
		// The try-with-resources closes the writer before loading, so the content is flushed when
		// the factory reads the file.
		try (Writer writer = new FileWriter(file)) {
			// Only two keys are written, and upper-case REPLAY is accepted as a mode.
			writer.write("connectTimeoutSeconds=3\nSDKmode=REPLAY\n");
		}

		SDKConfiguration config = SDKConfigurationFactory.loadConfigurationFromExternalPropertiesFile(file.getPath());
		SDKConfiguration defaults = SDKConfigurationFactory.createDefaultSDKConfiguration();

		assertEquals(3, config.getConnectTimeoutSeconds());
		assertEquals(SDKMode.REPLAY, config.getSDKMode());
		assertEquals(defaults.getServerAddress(), config.getServerAddress());
		assertEquals(defaults.getResponseTimeoutSeconds(), config.getResponseTimeoutSeconds());
		// These checks keep the comparisons above meaningful: the defaults themselves must be a ws
		// address and a positive timeout.
		assertTrue(defaults.getServerAddress().getScheme().equals("ws"));
		assertTrue(defaults.getConnectTimeoutSeconds() > 0);
	}

	@Test
	public void anUnknownModeIsRejected() throws Exception {
		File file = File.createTempFile("sdk", ".properties");
		file.deleteOnExit();
		try (Writer writer = new FileWriter(file)) {
			writer.write("SDKmode=record\n");
		}

		try {
			SDKConfigurationFactory.loadConfigurationFromExternalPropertiesFile(file.getPath());
			fail("an unknown SDKmode was accepted");
		} catch (IllegalArgumentException e) {
			// The exact message text is asserted, so rewording it in the factory fails this test.
			assertEquals("SDKmode value can only be replay or interactive", e.getMessage());
		}
	}
}
