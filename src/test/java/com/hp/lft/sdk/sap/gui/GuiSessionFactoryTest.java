/*
 * Tests how GUI sessions are obtained: launched by server description or by IP address, with or
 * without logon credentials, attached by a description, or listed as all open sessions that fit
 * one. Each launch writes one log entry after the first entry, and its text carries launch
 * parameters such as LaunchType. A null server address fails with GeneralLeanFtException. Attach
 * fails with ReplayObjectNotFoundException when no session fits, while listing with no match gives
 * an empty array.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayObjectNotFoundException;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.net.InetAddress;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class GuiSessionFactoryTest {

	@Rule
	public StandInRule runtime = new StandInRule("sapgui-model.json");

	/**
	 * Builds a session description that filters on SystemName alone, the key that attach and
	 * listing are tested with here.
	 */
	private static GuiSessionDescription system(String systemName) {
		GuiSessionDescription description = new GuiSessionDescription();
		description.insertValue("SystemName", systemName);
		return description;
	}

	@Test
	public void aConnectionIsLaunchedByServerDescriptionOrAddress() throws Exception {
		// The launch entry lands at index 1, after the entry the log starts with.
		GuiSessionFactory.launch("#00-localhost-00");
		// The second argument is the system number, read back below as 2.
		GuiSession byAddress = GuiSessionFactory.launch(InetAddress.getLoopbackAddress(), 2);

		List<String> log = runtime.standIn().getOperationLog();
		assertTrue(log.get(1).contains("ServerDescription=#00-localhost-00"));
		assertTrue(log.get(1).contains("LaunchType=Connection Only"));
		assertTrue(log.get(2).contains("IP=127.0.0.1"));
		assertEquals(2, byAddress.getSystemNumber());
		try {
			// The cast picks the address overload, and null must fail with the exact message
			// below.
			GuiSessionFactory.launch((InetAddress) null);
			fail("launched a connection without a server address");
		} catch (GeneralLeanFtException e) {
			assertEquals("serverIP is null", e.getMessage());
		}
		// Expects three entries: the starting entry and the two launches, with none from the
		// failed call.
		assertEquals(3, log.size());
	}

	@Test
	public void aLogonLaunchSendsTheCredentialsAndTheDefaultLanguage() throws Exception {
		// The arguments are server description, client, user and password. No language is given,
		// so the session reads EN.
		GuiSession session = GuiSessionFactory.launch("#00-localhost-00", "001", "tester", "secret");

		assertTrue(runtime.standIn().getOperationLog().get(1).contains("LaunchType=AutoLogon"));
		assertEquals("001", session.getClient());
		assertEquals("tester", session.getUser());
		assertEquals("EN", session.getLanguage());
		try {
			GuiSessionFactory.launch((InetAddress) null, "001", "tester", "secret");
			fail("logged on without a server address");
		} catch (GeneralLeanFtException e) {
			assertEquals("serverIP is null", e.getMessage());
		}
	}

	@Test
	public void attachFindsTheOpenSessionThatTheDescriptionNames() throws Exception {
		GuiSession session = GuiSessionFactory.attach(system("QAS"));

		// The session id is the path of the first session under connection 1.
		assertEquals("/app/con[1]/ses[0]", session.getId());
		assertEquals(ComponentType.SESSION, session.getType());
		try {
			GuiSessionFactory.attach(system("PRD"));
			fail("attached to a session that is not open");
		} catch (ReplayObjectNotFoundException e) {
			assertTrue(e.getMessage().contains("SAPGuiSession"));
		}
	}

	@Test
	public void allOpenSessionsThatFitTheDescriptionAreListed() throws Exception {
		GuiSessionDescription firstSessions = new GuiSessionDescription();
		firstSessions.insertValue("Name", "ses[0]");
		GuiSession[] sessions = GuiSessionFactory.getAllOpenSessions(firstSessions);

		assertEquals(2, sessions.length);
		assertEquals("QAS", sessions[1].getSystemName());
		// A description that no open session fits gives an empty array, unlike attach, which
		// throws.
		assertEquals(0, GuiSessionFactory.getAllOpenSessions(system("PRD")).length);
	}

	@Test
	public void aSessionRunsItsOperationsInTheRuntime() throws Exception {
		// Attaching and the two reads log nothing, so the session's own calls follow the starting
		// entry at indexes 1 to 3.
		GuiSession session = GuiSessionFactory.attach(system("TRN"));

		assertEquals("SESSION_MANAGER", session.getTransaction());
		assertEquals(100, session.getScreenNumber());
		// The wait is logged as a double, so 5 becomes 5.0.
		session.sync(5);
		session.reset("VA01");
		session.close();
		List<String> log = runtime.standIn().getOperationLog();
		assertEquals("SAPGuiSession Sync [5.0]", log.get(1));
		assertEquals("SAPGuiSession Reset [VA01]", log.get(2));
		assertEquals("SAPGuiSession Close []", log.get(3));
		try {
			// The session does not support exists, and its message must name the method. The
			// session was closed just before this call.
			session.exists();
			fail("a session answered exists");
		} catch (UnsupportedOperationException e) {
			assertTrue(e.getMessage().contains("exists"));
		}
	}
}
