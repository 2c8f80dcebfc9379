package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.ExceptionFactory;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ReplayExceptionFactory;
import com.hp.lft.sdk.internal.ReplayExceptionInfo;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.RuntimeAccessMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectFactory;
import com.hp.lft.sdk.internal.TestObjectInfoParser;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.internal.sap.gui.SAPGUISender;
import com.hp.lft.sdk.internal.sap.gui.SapGuiTestObjectFactory;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * A GuiSessionFactory allows you to launch a connection to server in a Windows session and get a 
 * GuiSession object that represents the connection. A connection may be launched using a server 
 * description, server IP address or auto logon to server by providing credential parameters.
 */
public class GuiSessionFactory {
	
	/**
	 * Shared instance behind every static method of this class. It is created on first use and
	 * then reused for all later calls.
	 */
	private static GuiSessionFactoryInstance defaultSessionInstance;
	
	static CommunicationClient getCommunicationChannel() {
		return ServiceRegistry.getDefaultContainer().getCommunicationClient();
	}
	/**
	 * Creates the default instance on the first call only. Later calls return the same object, so
	 * its parser and wrapper are fixed from that moment.
	 */
	private static GuiSessionFactoryInstance getDefaultSessionFactory(){
		if (defaultSessionInstance == null) {
			// A null communication client makes each send look up the registry's current client. A
			// null wrapper makes the instance wrap its operations in a TestObjectOperationWrapper
			// bound to itself.
			defaultSessionInstance = new GuiSessionFactoryInstance(null, null);
		}
		
		return defaultSessionInstance;
	}

	/**
	 * Initiates a connection to a local or remote server given a full server description.
	 * The server description is composed like this: #SID-ApplicationServer-SystemNumber
	 * The '#' character is optional.
	 * For example, on the local host described as "#00-localhost-00" a SAP server with name "TRN" for the system number "00" can be retrieved. 	
	 * @param serverDescription The description of the server.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(String serverDescription) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverDescription);
	}
	
	/**
	 * Initiates a connection to a remote (or local) SAP server given a target IP.
	 * The server is then launched, and the GuiSession is returned.
	 * @param serverIP The IP of the server.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP) throws GeneralLeanFtException {
		// Instance number 0 is the documented default when none is given.
		return getDefaultSessionFactory().launch(serverIP, 0);
	}
	
	/**
	 * Initiates a connection to a remote (or local) SAP server given a target IP and an instance number.
	 * The server is then launched, and the GuiSession is returned.
	 * @param serverIP The IP of the server.
	 * @param instanceNumber The instance number. Value of 0 is the default.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, int instanceNumber) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverIP, instanceNumber);
	}
	
	/**
	 * Initiates a connection to a remote (or local) SAP server given a full server description, the client
	 * number and the credentials. The language default is "EN".
	 * The server description is composed like this: #SID-ApplicationServer-SystemNumber
	 * The '#' character is optional.
	 * For example, on the local host described as "#00-localhost-00" a SAP server with name "TRN" for the system number "00" can be retrieved.
	 * The server is then launched, and the GuiSession is returned.
	 * @param serverDescription The description of the server.
	 * @param client The client number to log in to.
	 * @param username The user name.
	 * @param password The user password.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(String serverDescription, String client, String username, String password) throws GeneralLeanFtException {
		// Credential launches without a language fall back to DEFAULT_LANGUAGE.
		return getDefaultSessionFactory().launch(serverDescription, client, username, password, GuiSessionFactoryInstance.DEFAULT_LANGUAGE);
	}

	/**
	 * Initiates a connection to a remote (or local) SAP server given a full server description, client,
	 * credentials and language.
	 * The server description is composed like this: #SID-ApplicationServer-SystemNumber
	 * The '#' character is optional.
	 * For example, on the local host described as "#00-localhost-00" a SAP server with name "TRN" for the system
	 * number "00" can be retrieved.
	 * The server is then launched, and the GuiSession is returned.
	 * @param serverDescription The description of the server.
	 * @param client The client number to log in to.
	 * @param username The user name.
	 * @param password The user password.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(String serverDescription, String client, String username, String password, String language) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverDescription, client, username, password, language);
	}
	
	/**
	 * Initiates a connection to a remote (or local) SAP server given a target IP, client number and the 
	 * credentials to log in to. The language default is "EN".
	 * The server is then launched, and the GuiSession is returned.
	 * @param serverIP IP of the server.
	 * @param client The client number.
	 * @param username The user name.
	 * @param password The user password.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, String client, String username, String password) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverIP, client, username, password, 0, GuiSessionFactoryInstance.DEFAULT_LANGUAGE);
	}
	
	/**
	 * Initiates a connection to a remote (or local) SAP server given a target IP, instance number, client
	 * number and the credentials to log in to. The language default is "EN".
	 * The server is then launched, and the GuiSession is returned.
	 * @param serverIP IP of the server.
	 * @param client The client number.
	 * @param username The user name.
	 * @param password The user password.
	 * @param instanceNumber The instance number. Value of 0 is the default.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, String client, String username, String password, int instanceNumber) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverIP, client, username, password, instanceNumber, GuiSessionFactoryInstance.DEFAULT_LANGUAGE);
	}

	/**
	 * Initiates a connection to a local or remote server given a target IP, instance number, client
	 * number and the credentials to log in to.
	 * The server is then launched, and the GuiSession is returned.
	 * @param serverIP IP of the server.
	 * @param client The client number.
	 * @param username The user name.
	 * @param password The user password.
	 * @param instanceNumber The instance number. Value of 0 is the default.
	 * @param language The login language.
	 * @return A GuiSession instance.
	 * @throws GeneralLeanFtException
	 */
	public static GuiSession launch(InetAddress serverIP, String client, String username,
									String password, int instanceNumber, String language) throws GeneralLeanFtException {
		return getDefaultSessionFactory().launch(serverIP, client, username, password, instanceNumber, language);
	}
	
	/**
	 * Attaches a SAP GUI session from a description of the GuiSession object.
	 * This call will retrieve a GuiSession instance from the session description.
	 * @param description A GuiSessionDescription class instance. You can  specify any amount of properties you wish.
	 * For example a GuiSessionDescription.
	 * @return A GuiSession matching the description.
	 * @throws GeneralLeanFtException
	 */
	static public GuiSession attach(GuiSessionDescription description) throws GeneralLeanFtException 	{
		return getDefaultSessionFactory().attach(description);
	}

	/**
	 * Gets all the GUI session objects associated with a given GUI session description.
	 * @param description A GuiSessionDescription, with specific properties you want.
	 * @return Array of GuiSession objects.
	 * @throws GeneralLeanFtException
	 */
	static public GuiSession[] getAllOpenSessions(GuiSessionDescription description) throws GeneralLeanFtException {
		return getDefaultSessionFactory().getAllOpenSessions(description);
	}
	
	/**
	 * Does the work for the static facade. It builds the request maps and sends them through the
	 * communication client. Each call is wrapped so it runs inside executeWithEvents.
	 */
	static class GuiSessionFactoryInstance implements SAPGUISender
	{
		private final GuiSessionErrorHandler errorHandler = new GuiSessionErrorHandler();
		/**
		 * Sent as the "type" entry of every launch, attach and list message.
		 */
		final String SAPGuiSessionAppType="SAPGuiSession";
		TestObjectInfoParser jsonParser;
		private final CommunicationClient communicationClient;
		private final OperationExecutionWrapper operationWrapper;
		private final TestObjectFactory sapGuiTestObjectFactory = new SapGuiTestObjectFactory();
		
		/**
		 * Resolved on every call rather than stored, so an instance built with a null client
		 * always follows the default container.
		 */
		CommunicationClient getMyCommunicationClient() {
			return communicationClient != null ? communicationClient : ServiceRegistry.getDefaultContainer().getCommunicationClient();
		}
		
		final static String DEFAULT_LANGUAGE = "EN";
		
		public GuiSessionFactoryInstance(CommunicationClient communicationClient, OperationExecutionWrapper alternativeOperationWrapper){
			this.communicationClient = communicationClient;
			// This passes the instance itself to the default wrapper before jsonParser is assigned
			// on the next line.
			this.operationWrapper = alternativeOperationWrapper!=null? alternativeOperationWrapper:new TestObjectOperationWrapper(this);
			// Unlike the communication client, the parser is fetched once here and kept for the
			// life of the instance.
			jsonParser = ServiceRegistry.getDefaultContainer().getJsonParser();
		}
		
		
		private GuiSession launch(String launchType, Map <String, Object> launchParams) throws GeneralLeanFtException{
			Map<String, Object> launchInfo = new HashMap<String, Object>(launchParams);
			launchInfo.put("LaunchType", launchType);
			Map<String, Object> launchApplicationMessageData = new HashMap<String, Object>();
			launchApplicationMessageData.put("type", SAPGuiSessionAppType);
			launchApplicationMessageData.put("launch info", launchInfo);
			// Errors reported for this request are routed to errorHandler, whose methods always
			// throw.
			Map<String, Object> launchResult = getMyCommunicationClient().send("LaunchApplication", launchApplicationMessageData, errorHandler);
			return jsonParser.createContextProviderTestObjectFromJSON(launchResult, GuiSession.class, RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY);
		}
		
		/**
		 * Builds a test object from the description and sends its hierarchy. Every open session
		 * matching that description is returned.
		 */
		GuiSession[] getAllOpenSessions(final GuiSessionDescription description) throws GeneralLeanFtException {
			LftFunc<GuiSession[]> action = new LftFunc<GuiSession[]>() {
				
				@Override
				public GuiSession[] invoke() throws GeneralLeanFtException {
					GuiSession session = sapGuiTestObjectFactory.createTestObjectFor(GuiSession.class, description);
					Map<String, Object> getAllOpenSessionsMsgData = new HashMap<String, Object>();
					getAllOpenSessionsMsgData.put("type", SAPGuiSessionAppType);
					getAllOpenSessionsMsgData.put("launch info", jsonParser.buildTestObjectHirarchy(session));
					Map<String, Object> serverResult = getMyCommunicationClient().send("GetAllOpenApplication", getAllOpenSessionsMsgData, errorHandler);
					// A missing response or a missing "Result" key are reported as
					// GeneralLeanFtException rather than an empty array.
					if(serverResult == null){
						String errorMessage = "There is no response, getAllOpenSessions failed";
						throw new GeneralLeanFtException(errorMessage);
					}

					if(!serverResult.containsKey("Result")){
						String errorMessage = "Missing result field, getAllOpenSessions failed";
						throw new GeneralLeanFtException(errorMessage);
					}
					
					// The unwrapped "Result" value must be an Object[]. Any other type fails here
					// with ClassCastException instead of GeneralLeanFtException.
					Object[] sessions =  (Object[]) TestObjectUtils.getResultValue(serverResult.get("Result"));
					return ArrayUtils.castAll(GuiSession.class, sessions);
				}
			};

			// Listing and attaching report only on error. The launch overloads use the
			// executeWithEvents form without a report mode.
			return operationWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY, description); 
		}

		GuiSession launch(final String serverDescription) throws GeneralLeanFtException{
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				@Override
				public GuiSession invoke() throws GeneralLeanFtException {
					Map <String, Object> launchParams = new HashMap<String, Object>();
					launchParams.put("ServerDescription", serverDescription);
					// "Connection Only" opens the connection without logging in. The credential
					// overloads send "AutoLogon" instead.
					return launch("Connection Only", launchParams);
				}
			};
			
			return operationWrapper.executeWithEvents(action, null, null, serverDescription);
		}
		
		GuiSession launch(final InetAddress serverIP, final int instanceNumber) throws GeneralLeanFtException {
			
			// Checked before the action is built, so a null address fails immediately instead of
			// inside the action at getHostAddress.
			if(serverIP == null){
				throw new GeneralLeanFtException("serverIP is null");
			}
			
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				@Override
				public GuiSession invoke() throws GeneralLeanFtException {
					Map <String, Object> launchParams = new HashMap<String, Object>();
					// Only the textual IP is sent, so any host name held by the InetAddress is not
					// transmitted.
					launchParams.put("IP", serverIP.getHostAddress());
					// The instance number is sent under the key "SystemNumber".
					launchParams.put("SystemNumber", instanceNumber);
					return launch("Connection Only", launchParams);
				}
			};
			
			return operationWrapper.executeWithEvents(action, null, null, serverIP, instanceNumber);
		}
		
		GuiSession launch(final String serverDescription, final String client, final String username,
				final String password, final String language) throws GeneralLeanFtException {
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				@Override
				public GuiSession invoke() throws GeneralLeanFtException {
					Map <String, Object> launchParams = new HashMap<String, Object>();
					launchParams.put("ServerDescription", serverDescription);
					launchParams.put("client", client);
					launchParams.put("user", username);
					launchParams.put("password", password);
					launchParams.put("language", language);
					return launch("AutoLogon", launchParams);
				}
			};
			
			return operationWrapper.executeWithEvents(action, null, null, serverDescription, client, username, password, language);
		}
		
		GuiSession launch(final InetAddress serverIP, final String client, final String username, final String password,
							final int instanceNumber, final String language) throws GeneralLeanFtException {
			
			// Same early null check as the IP launch without credentials.
			if(serverIP == null){
				throw new GeneralLeanFtException("serverIP is null");
			}
			
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				@Override
				public GuiSession invoke() throws GeneralLeanFtException {
					Map <String, Object> launchParams = new HashMap<String, Object>();
					// This holds the same keys as the credential launch by description, except
					// that "IP" and "SystemNumber" replace "ServerDescription".
					launchParams.put("IP", serverIP.getHostAddress());
					launchParams.put("client", client);
					launchParams.put("user", username);
					launchParams.put("password", password);
					launchParams.put("SystemNumber", instanceNumber);
					launchParams.put("language", language);
					return launch("AutoLogon", launchParams);
				}
			};
			
			return operationWrapper.executeWithEvents(action, null, null, serverIP, client, username, password, instanceNumber, language);
		}

		GuiSession attach(final GuiSessionDescription description) throws GeneralLeanFtException 	{
			LftFunc<GuiSession> action = new LftFunc<GuiSession>() {
				@Override
				public GuiSession invoke() throws GeneralLeanFtException {
					// The description is turned into a test object only to serialise its hierarchy
					// as the "launch info" of the attach request.
					GuiSession session = sapGuiTestObjectFactory.createTestObjectFor(GuiSession.class, description);
					Map<String, Object> attachApplicationMessageData = new HashMap<String, Object>();
					attachApplicationMessageData.put("type", SAPGuiSessionAppType);
					attachApplicationMessageData.put("launch info", jsonParser.buildTestObjectHirarchy(session));
					
					Map<String, Object> attachResult = getMyCommunicationClient().send("AttachApplication", attachApplicationMessageData, errorHandler);
					// The reply is parsed exactly like a launch reply, so attached and launched
					// sessions are built the same way.
					return jsonParser.createContextProviderTestObjectFromJSON(attachResult, GuiSession.class, RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY);
				}
			};
			return operationWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY, description); 
		}
		
		/**
		 * Turns server-side errors into exceptions. Both overloads always throw and never return
		 * normally.
		 */
		static class GuiSessionErrorHandler implements ErrorHandler {
			
			/**
			 * Every exception is built by ReplayExceptionFactory from the error code and message.
			 * createOrDefault is used, so codes it does not map still produce an exception.
			 */
			private final ExceptionFactory<ReplayExceptionInfo> exceptionFactory = ReplayExceptionFactory.getInstance();
			
			@Override
			public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
				throw exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, null));
			}

			@Override
			public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
				// "ErrorMessage" may be absent, in which case a null message is passed on with the
				// code.
				Object errorMessageField = responseData.get("ErrorMessage");
				String errorMessage = errorMessageField != null ? errorMessageField.toString() : null;
				throw exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, null));
			}
		}
	}
}
