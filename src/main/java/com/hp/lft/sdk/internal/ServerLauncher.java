package com.hp.lft.sdk.internal;

import com.hp.lft.common.OSHelper;
import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ModifiableSDKConfiguration;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.WinNT;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class ServerLauncher {
    private static final String RUNTIME_FILE_NAME = "LFTRuntime.exe";

    private static final String UFT_PROCESS_NAME = "UFT.exe";
    private static final String SPRINTER_PROCESS_NAME = "SprinterRTE.exe";

    //the process object for the LeanFT runtime
    private static Process ftServer;

    //the process id of the launched LeanFT runtime
    private static int launchedFtServerProcId;

    //the LeanFT runtime processes found in the current session
    private static List<OSHelper.ProcessHelper.ProcessInfo> lftRuntimeProcessIds;

    /**
     * Returns ALREADY_UP when any runtime is already in this session, without checking for
     * conflicts. Only when none is found does it check for conflicts, locate the runtime and start
     * it. ftServer is set only on this launch path, and closeServer depends on it.
     */
    public static ServerLaunchResult launchIfNeeded() throws GeneralLeanFtException, InterruptedException{
        int currentSessionId = OSHelper.getCurrentSessionId();

        //check if lft runtime is running in the current session id
        lftRuntimeProcessIds = OSHelper.ProcessHelper.getProcessesByName(RUNTIME_FILE_NAME, currentSessionId);

        if(!lftRuntimeProcessIds.isEmpty()){
            return ServerLaunchResult.ALREADY_UP;
        }

        // Conflicts are checked before the registry lookup, so a running UFT or Sprinter gives a
        // result value rather than an installation exception.
        if(checkIfConflictingProcessesAreRunning()){
            return ServerLaunchResult.FAILED_CONFLICTING_PROCESS_RUNNING;
        }

        //find runtime file
        String appPath = getEngineFilePath();

        //run the executable file
        try{
            ftServer = new ProcessBuilder(appPath).start();
        }
        catch(IOException e){
            throw new GeneralLeanFtException(String.format("Failed to launch the LeanFT Runtime %s", appPath));
        }

        //look up the newly started LFTRuntime process
        lftRuntimeProcessIds = OSHelper.ProcessHelper.getProcessesByName(RUNTIME_FILE_NAME, currentSessionId);
        if(lftRuntimeProcessIds.isEmpty()){
            return ServerLaunchResult.FAILED;
        }

        // The list was empty just before the launch, so the first match in this session is taken
        // as the process started here.
        launchedFtServerProcId = lftRuntimeProcessIds.get(0).getPid();

        return ServerLaunchResult.SUCCESS;
    }

    /**
     * The graceful path is used only for a runtime this class started that is still alive.
     * Otherwise the first runtime found in the session is killed by pid, and the method polls for
     * up to about 10 s.
     */
    public static void forceCloseServer() throws IOException, InterruptedException{
        //if we launched the runtime and it is still alive, close it gracefully
        if(ServerLauncher.ftServer != null && OSHelper.ProcessHelper.isProcessAlive(launchedFtServerProcId)){
            ServerLauncher.closeServer();
        }
        else{ //otherwise kill the runtime running in the current session
            int processId = getServerProcessIdInCurrentSession();
            // /F forces termination. exec returns without waiting for taskkill, which is why the
            // exit is polled afterwards.
            Runtime.getRuntime().exec(String.format("taskkill /F /PID %s", processId));

            waitForProcessToExit(processId);
        }
    }
    
    /**
     * Asks the launched runtime to exit through a per-pid named event, then waits up to 10 s
     * before destroying it. It does nothing for a runtime this class did not start.
     */
    public static void closeServer()
    {
        if (ftServer == null)
        {
            //the process was not started by us
            return;
        }

        if (!OSHelper.ProcessHelper.isProcessAlive(launchedFtServerProcId))
        {
            //the process is closed, no need to send to it shutdown commands or try to clean resources
            return;
        }

        //communicate with lft runtime shut down mechanism - using a named Windows event
        String namedEvent = "LeanFTRuntimeExitRequest" + launchedFtServerProcId;
        // Manual-reset (true) and initially non-signalled (false). If an event with this name
        // already exists, CreateEvent opens it instead.
        WinNT.HANDLE eventHandle = Kernel32.INSTANCE.CreateEvent(null, true, false, namedEvent);
        Kernel32.INSTANCE.SetEvent(eventHandle);


        //wait for the runtime process to exit, destroy it if it does not
        WaitForProcessWorker worker =  new WaitForProcessWorker(ftServer);
        worker.start();
        try
        {
            worker.join(10000); //wait a maximum of ten seconds
        }
        catch (InterruptedException ex)
        {
            // Stops the worker and restores the caller's interrupt flag. The finally block still
            // destroys the process if it has not exited.
            worker.interrupt();
            Thread.currentThread().interrupt();
        }
        finally
        {
            Kernel32.INSTANCE.CloseHandle(eventHandle);
            //intentionally ignore the exit code value from WaitForProcessWorker
            if (worker.exitCode == null)
            {
                // exitCode is still null when the process did not exit within the wait, or when
                // the wait was interrupted.
                ftServer.destroy();
            }
        }
    }
    
    private static class WaitForProcessWorker extends Thread
    {
        private final Process process;
        /**
         * Stays null until process.waitFor() returns, and is read by closeServer after join.
         */
        private Integer exitCode;

        private WaitForProcessWorker(Process process) 
        {
            this.process = process;
        }
        
        public void run() 
        {
            try 
            {
                exitCode = process.waitFor();
            } 
            catch (InterruptedException ignore) 
            {}
        }
    }

    private static String getEngineFilePath() throws GeneralLeanFtException{
        String softwareKey = "SOFTWARE";

        // os.arch describes the JVM. A 64-bit JVM reads the Wow6432Node branch, where keys written
        // by 32-bit installers are placed.
        if (System.getProperty("os.arch").contains("64"))
        {
            softwareKey = softwareKey + "\\Wow6432Node";
        }

        // The LOCAL_MLROOT value under this key is the install root. The runtime is expected at
        // <root>\bin\LFTRuntime.exe.
        String regKey = softwareKey + "\\Mercury Interactive\\LeanFT\\CurrentVersion";
        String productPath = null;
        try
        {
            //-2147483646 is HKEY_LOCAL_MACHINE
            productPath = OSHelper.WinRegistry.readString(-2147483646, regKey, "LOCAL_MLROOT");
        }
        catch (IllegalAccessException e)
        {
            // Reflection failures leave productPath null, and the check below reports that as the
            // installation not being found.
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }

        if(StringUtils.isNullOrEmpty(productPath)) {
            throw new GeneralLeanFtException("Failed to locate the LeanFT installation on this machine");
        }

        if (!Io.directoryExists(productPath))
        {
            throw new GeneralLeanFtException(String.format("Failed to locate the LeanFT installation on this machine. Folder %s does not exist", productPath));
        }

        String engineFilePath = Io.pathCombine(productPath, Io.pathCombine("bin",RUNTIME_FILE_NAME));
        if (!Io.fileExists(engineFilePath))
        {
            throw new GeneralLeanFtException(String.format("Failed to locate the LeanFT engine %s on this machine.", engineFilePath));
        }

        return engineFilePath;
    }

    /**
     * True only if init with a fresh default configuration succeeds. An exception from cleanup
     * also lands in the catch and yields false.
     */
    public static boolean isServerReady() {
        CommunicationClient communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
        boolean isServerReady = false;

        try {
            communicationClient.init(new ModifiableSDKConfiguration());
            //if no exception then we where able to communicate with the server (call handshake)
            isServerReady = true;
            communicationClient.cleanup();
        }
        catch (Exception ex)
        {
            //throw away
            isServerReady = false;
        }

        return isServerReady;
    }

    /**
     * Returns -1 when no runtime is found in this session; otherwise the pid of the first match.
     */
    private static int getServerProcessIdInCurrentSession() {
        int processId = -1;

        int sessionId = OSHelper.getCurrentSessionId();
        List<OSHelper.ProcessHelper.ProcessInfo> processInfos = OSHelper.ProcessHelper.getProcessesByName(RUNTIME_FILE_NAME, sessionId);

        if(processInfos.size() > 0){
            processId = processInfos.get(0).getPid();
        }

        return processId;
    }

    /*
     * Wait up to a fixed time (100 retries of 100 ms) for the process to finish
     * */
    private static void waitForProcessToExit(int pid) throws InterruptedException{
        // 100 retries × 100 ms gives at most about 10 s. It returns without error whether or not
        // the process has exited.
        int retries = 100;

        while (OSHelper.ProcessHelper.isProcessAlive(pid) && retries > 0){
            Thread.sleep(100);
            retries--;
        }
    }

    /**
     * Check to see if processes that conflict with the LeanFT runtime are currently running
     * @return true if a potentially conflicting process is runnning, false otherwise
     */
    private static boolean checkIfConflictingProcessesAreRunning(){
        // Only processes in the caller's session count as conflicts.
        int currentSessionId = OSHelper.getCurrentSessionId();
        boolean res = false;

        // UFT.exe
        List<OSHelper.ProcessHelper.ProcessInfo> uftProcessIds = OSHelper.ProcessHelper.getProcessesByName(UFT_PROCESS_NAME, currentSessionId);
        if(!uftProcessIds.isEmpty()){
            res = true;
            return res;
        }

        //SprinterRTE.exe
        List<OSHelper.ProcessHelper.ProcessInfo> sprinterProcessIds = OSHelper.ProcessHelper.getProcessesByName(SPRINTER_PROCESS_NAME, currentSessionId);
        if(!sprinterProcessIds.isEmpty()){
            res = true;
            return res;
        }

        return res;
    }

    private static class Io
    {
        /**
         * Joins the parts with the platform separator, so "root" and "bin\LFTRuntime.exe" become
         * "root\bin\LFTRuntime.exe" on Windows.
         */
        public static String pathCombine(String path1, String path2)
        {
            File file1 = new File(path1);
            File file2 = new File(file1, path2);
            return file2.getPath();
        }

        public static boolean fileExists(String path)
        {
            File f = new File(path);

            return (f.exists());
        }

        public static boolean directoryExists(String path)
        {
            File f = new File(path);

            return (f.exists());
        }
    }
}
