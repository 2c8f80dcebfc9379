package com.hp.lft.common;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.WinReg;
import com.sun.jna.ptr.IntByReference;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Operating system helpers: the current session, processes and the registry. On Windows the
 * session is the terminal services session; elsewhere it is the process session of /proc.
 */
public class OSHelper {

	/**
	 * A missing os.name property falls back to the empty string, which counts as not Windows.
	 */
	private static final boolean isWindows = System.getProperty("os.name", "").toLowerCase().startsWith("windows");

	/**
	 * Returns the session id of the current process, or -1 when it cannot be read.
	 */
	public static int getCurrentSessionId() {
		return getSessionId(ProcessHandle.current().pid());
	}

	private static int getSessionId(long pid) {
		if (isWindows) {
			IntByReference sessionId = new IntByReference();
			// The pid is narrowed to int for the native call; a failed call gives -1.
			return Kernel32.INSTANCE.ProcessIdToSessionId((int) pid, sessionId) ? sessionId.getValue() : -1;
		}
		try {
			// /proc/<pid>/stat: "pid (comm) state ppid pgrp session ..."; comm may hold spaces.
			String stat = new String(Files.readAllBytes(Paths.get("/proc", String.valueOf(pid), "stat")),
					StandardCharsets.UTF_8);
			// The command name may hold spaces and ')', so parsing starts after the last ')' and
			// skips ") ". Then fields are state, ppid, pgrp, session: "42 (a b) S 1 42 40" gives
			// 40.
			String[] fields = stat.substring(stat.lastIndexOf(')') + 2).split(" ");
			return Integer.parseInt(fields[3]);
		} catch (IOException | RuntimeException e) {
			// A vanished process, no /proc, or an unexpected layout all give -1.
			return -1;
		}
	}

	/**
	 * Helpers for finding processes.
	 */
	public static class ProcessHelper {

		/**
		 * Returns the processes whose executable file name is the given one (case ignored) and that
		 * run in the given session. Never null.
		 */
		public static List<ProcessInfo> getProcessesByName(String exeName, int sessionId) {
			List<ProcessInfo> result = new ArrayList<ProcessInfo>();
			Iterator<ProcessHandle> processes = ProcessHandle.allProcesses().iterator();
			while (processes.hasNext()) {
				ProcessHandle process = processes.next();
				String command = process.info().command().orElse(null);
				// The command is absent for processes whose details cannot be read; they are never
				// matched.
				if (command == null) {
					continue;
				}
				String fileName = Paths.get(command).getFileName().toString();
				// The name is compared first, so the session is read only for processes with a
				// matching name.
				if (fileName.equalsIgnoreCase(exeName) && getSessionId(process.pid()) == sessionId) {
					result.add(new ProcessInfo((int) process.pid()));
				}
			}
			return result;
		}

		public static boolean isProcessAlive(int pid) {
			Optional<ProcessHandle> process = ProcessHandle.of(pid);
			return process.isPresent() && process.get().isAlive();
		}

		/**
		 * A process found by getProcessesByName.
		 */
		public static class ProcessInfo {
			private final int pid;

			public ProcessInfo(int pid) {
				this.pid = pid;
			}

			public int getPid() {
				return pid;
			}
		}
	}

	/**
	 * Reads the Windows registry. Where there is no registry every value is absent.
	 */
	public static class WinRegistry {

		/**
		 * Returns the string value, or null when the key, the value or the registry is absent.
		 *
		 * @param hkey the root key, e.g. -2147483646 (0x80000002) for HKEY_LOCAL_MACHINE
		 */
		public static String readString(int hkey, String key, String valueName)
				throws IllegalAccessException, InvocationTargetException {
			// Off Windows, null is returned before any registry call is made.
			if (!isWindows) {
				return null;
			}
			WinReg.HKEY root = new WinReg.HKEY(hkey);
			// Checking first makes a missing key or value give null instead of an exception from
			// the read.
			if (!Advapi32Util.registryValueExists(root, key, valueName)) {
				return null;
			}
			return Advapi32Util.registryGetStringValue(root, key, valueName);
		}
	}
}
