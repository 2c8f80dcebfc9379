/*
 * Drives BrowserFactory and the Browser, Page and Frame objects against web-model.json, checking
 * both the model's answers and the operations that are sent. StandInRule provides RuntimeStandIn
 * and the SDK for each test. The operation log records each operation as object type, method name
 * and bracketed arguments, with numbers written as decimals. Tests read only the tail of the log,
 * so earlier entries do not affect the checks.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.ReplayBrowserNotInstalledException;
import com.hp.lft.sdk.ReplayObjectNotFoundException;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class BrowserFactoryTest {

	@Rule
	public StandInRule runtime = new StandInRule("web-model.json");

	/**
	 * Returns a view of the last count log entries; a count larger than the log makes subList
	 * throw.
	 */
	private List<String> lastOperations(int count) {
		List<String> log = runtime.standIn().getOperationLog();
		return log.subList(log.size() - count, log.size());
	}

	@Test
	public void browsersAreLaunchedAttachedAndListed() throws Exception {
		BrowserFactory.launch(BrowserType.CHROME);
		EmulatedEnvironment phone = new EmulatedEnvironment();
		phone.setName("Phone");
		phone.setMobile(true);
		BrowserFactory.launch(BrowserType.CHROME, phone);
		// Only the second launch is checked; the emulated environment is sent as a map of its
		// settings, tagged EmulatedDevice.
		String launch = lastOperations(1).get(0);
		assertTrue(launch, launch.startsWith("Browser Launch") && launch.contains("type=EmulatedDevice")
				&& launch.contains("name=Phone") && launch.contains("mobile=true"));

		Browser shop = BrowserFactory.attach(new BrowserDescription.Builder().title("Shop").build());
		assertEquals("Chrome", shop.getVersion().getType());
		assertEquals("120.0", shop.getVersion().getVersion());
		assertEquals(2, shop.getNumberOfTabs());
		assertEquals("http://shop.test/welcome", shop.getOpenURL());

		// Filtering by type yields only the Chrome browser, while an empty description matches all
		// three browsers open in the model.
		Browser[] chromes = BrowserFactory.getAllOpenBrowsers(new BrowserDescription.Builder().type(BrowserType.CHROME).build());
		assertEquals(1, chromes.length);
		assertEquals("Shop", chromes[0].getTitle());
		assertEquals(3, BrowserFactory.getAllOpenBrowsers(new BrowserDescription()).length);

		// FIREFOX is not installed in the model, so launching it must fail with the type named in
		// the message.
		try {
			BrowserFactory.launch(BrowserType.FIREFOX);
			fail("launched a browser that is not installed");
		} catch (ReplayBrowserNotInstalledException e) {
			assertTrue(e.getMessage().contains("FIREFOX"));
		}
	}

	@Test
	public void aBrowserNavigatesAndItsPageAndFramesAnswer() throws Exception {
		Browser browser = BrowserFactory.launch(BrowserType.CHROME);
		browser.navigate("http://shop.test/fruit");
		assertEquals("http://shop.test/fruit", browser.getURL());
		browser.back();
		browser.forward();
		browser.refresh();
		browser.sync();
		browser.handleDialog();
		browser.handleDialog(DialogButton.CANCEL);
		browser.handleDialog("Ann");
		browser.resizeTo(new Dimension(800, 600));
		browser.close();
		// Dialog buttons are sent as numbers: the default and the text answer both use 0.0 and
		// CANCEL uses 1.0; the size goes as width, then height.
		assertEquals(Arrays.asList("Browser Back []", "Browser Forward []", "Browser Refresh []", "Browser Sync []",
				"Browser HandleDialog [0.0]", "Browser HandleDialog [1.0]", "Browser HandleDialog [0.0, Ann]",
				"Browser resize [800.0, 600.0]", "Browser Close []"), lastOperations(9));

		// Attaching by URL finds the Shop browser, whose page holds a frame named ads.
		Page page = BrowserFactory.attach(new BrowserDescription.Builder().url("http://shop.test/").build()).getPage();
		assertEquals("Shop", page.getTitle());
		Frame ads = page.describe(Frame.class, new WebElementDescription.Builder().name("ads").build());
		assertEquals("http://ads.test/", ads.getURL());
		page.sync();
		ads.sync();
		assertEquals(Arrays.asList("Page Sync []", "Frame Sync []"), lastOperations(2));

		// No open browser has the title Closed, so attach fails and names the Browser type.
		try {
			BrowserFactory.attach(new BrowserDescription.Builder().title("Closed").build());
			fail("attached to a browser that is not open");
		} catch (ReplayObjectNotFoundException e) {
			assertTrue(e.getMessage().contains("Browser"));
		}
	}
}
