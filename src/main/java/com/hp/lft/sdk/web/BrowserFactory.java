/*
 * Static entry points that launch, attach to or list web browsers, each delegating to one default
 * BrowserFactoryInstance created on first use. For every operation the instance builds a message
 * map inside an LftFunc, and TestObjectOperationWrapper.executeWithEvents runs it; the LftFunc
 * sends the map through a communication client and turns the JSON reply into Browser objects.
 * Every send gets the same BrowserErrorHandler, which maps code -119 to
 * ReplayBrowserNotInstalledException and hands other codes to the replay exception factory.
 * Launching with an environment adds an environment map, which the environment_id system property
 * replaces when it is set.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Environment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayBrowserNotInstalledException;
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
import com.hp.lft.sdk.internal.web.BrowserSender;
import com.hp.lft.sdk.internal.web.WebTestObjectFactory;
import com.hp.lft.sdk.mobile.Device;

import java.util.HashMap;
import java.util.Map;

public class BrowserFactory {
	/**
	 * Communication channel shared across the different entities
	 */
    static CommunicationClient getCommunicationChannel() {
		// Looked up in the registry on each call and never cached, so it returns whichever client
		// the default container holds at that moment.
		return ServiceRegistry.getDefaultContainer().getCommunicationClient();
	}
	
	/**
	 * Null until the first static call; after that, every static method reuses this same instance.
	 */
	private static BrowserFactoryInstance defaultBrowserFactory;

    /**
     * Returns the default BrowserFactoryInstance, creating it on first use.
     */
    private static BrowserFactoryInstance getDefaultBrowserFactory() {
        if (defaultBrowserFactory == null) {
            defaultBrowserFactory = new BrowserFactoryInstance();
        }

        return defaultBrowserFactory;
    }

	/**
	 * Launches a new WEB browser and waits until the browser is loaded.
	 * @param browserType type of browser to be launched
	 * @return A Browser object representing the launched browser
	 * @throws GeneralLeanFtException GeneralLeanFtException failed to launch Browser.
	 */
	public static Browser launch(BrowserType browserType) throws GeneralLeanFtException {
	    return getDefaultBrowserFactory().launch(browserType);
	}
	
	/**
	 * Launches a new Web browser and waits until the browser is loaded either on a mobile device or emulated environment
	 * according to the provided environment.
	 * @param browserType type of browser to be launched
	 * @param environment Either Device or EmulatedEnvironment
	 * @return A Browser object representing the launched browser
	 * @throws GeneralLeanFtException General exception while activating the app
	 */
	public static Browser launch(BrowserType browserType, Environment environment) throws GeneralLeanFtException{
	    // A null environment falls back to the one-argument launch, so MOBILE_CENTER_BROWSER and
	    // SAFARI are still rejected there with IllegalArgumentException.
	    return getDefaultBrowserFactory().launch(browserType, environment);
	}
	
	/**
	 * This attaches to an open Browser matching given browserDescription
	 * @param browserDescription [{@link BrowserDescription}] Object that contains parameters 
	 *                                                         of browser description to be attached 
	 * @return A Browser object representing the attached browser
	 * @throws GeneralLeanFtException Failed to find Browser match to browserDescription
	 */
	public static Browser attach(BrowserDescription browserDescription) throws GeneralLeanFtException {
	    return getDefaultBrowserFactory().attach(browserDescription);
	}
	
	
	/**
	 * Returns all open Browsers found matching given browserDescription
	 * @param browserDescription [{@link BrowserDescription}] Object that contains parameters 
	 *                                                         of browser description to be matched 
	 * @return Browser objects representing the matching open browsers
	 * @throws GeneralLeanFtException Failed to find Browser match to browserDescription
	 */
	public static Browser[] getAllOpenBrowsers(BrowserDescription browserDescription) throws GeneralLeanFtException {
	    return getDefaultBrowserFactory().getAllOpenBrowsers(browserDescription);
	}

    /**
     * Can be built with an injected client, or without one to use the registry's client; it passes
     * itself to its TestObjectOperationWrapper as the sender.
     */
    static class BrowserFactoryInstance implements BrowserSender {
        /**
         * Fetched once, when the instance is created. It serializes descriptions and devices into
         * hierarchy maps and parses replies into Browser objects.
         */
        TestObjectInfoParser jsonInfoGenerator = ServiceRegistry.getDefaultContainer().getJsonParser();
        /**
         * Stays null when the no-argument constructor is used, which makes
         * getMyCommunicationClient fall back to the registry on every call.
         */
        private CommunicationClient communicationClient;

        CommunicationClient getMyCommunicationClient() {
            // The injected client wins when present; otherwise the default container is asked
            // again on each call, not remembered.
            return (this.communicationClient != null) ?
                    this.communicationClient :
                    ServiceRegistry.getDefaultContainer().getCommunicationClient();
        }

        /**
         * The same handler is passed to every send in this class, so all launch, attach and list
         * errors are turned into exceptions the same way.
         */
        private final BrowserErrorHandler errorHandler = new BrowserErrorHandler();
        private final TestObjectFactory webTestObjectFactory = new WebTestObjectFactory();

        /**
         * Built during field initialization, before either constructor body runs, so the injected
         * communicationClient is not yet assigned when `this` is handed over.
         */
        private final OperationExecutionWrapper operationWrapper = new TestObjectOperationWrapper(this);

        public BrowserFactoryInstance(){
            super();
        };

        public BrowserFactoryInstance(CommunicationClient communicationClient) {
            // this() runs the field initializers first; the client is assigned only afterwards.
            this();
            this.communicationClient = communicationClient;
        };

        Browser launch(BrowserType browserType) throws GeneralLeanFtException {
            // These checks run before any message is built, and they throw an unchecked
            // IllegalArgumentException outside executeWithEvents. A null browserType passes both
            // checks and fails with NullPointerException at getBrowserTypeString.
            if (browserType == BrowserType.MOBILE_CENTER_BROWSER) {
                throw new IllegalArgumentException("Mobile browsers can't be launched without specifying the device to use; please use the launch(BrowserType, Environment) overload");
            }
            if (browserType == BrowserType.SAFARI) {
                throw new IllegalArgumentException("Safari can't be launched without specifying the device to use; please use the launch(BrowserType, Environment) overload");
            }

            // Final so the anonymous LftFunc can capture it. Here it holds only the type string,
            // e.g. {"type": <browserType string>}.
            final Map<String, Object> launchInfoMap = new HashMap<String, Object>();

            launchInfoMap.put("type", browserType.getBrowserTypeString());

            // The send is deferred into invoke so that it happens only when executeWithEvents
            // calls the action. The message shape is {"type":"Browser","launch
            // info":launchInfoMap}.
            LftFunc<Browser> action = new LftFunc<Browser>() {
                @Override
                public Browser invoke() throws GeneralLeanFtException {
                    Map<String,Object> launchApplicationMessageData = new HashMap<String, Object>();

                    launchApplicationMessageData.put("type","Browser");
                    launchApplicationMessageData.put("launch info",launchInfoMap);

                    Map<String, Object> launchResult = getMyCommunicationClient().send("LaunchApplication",
                            launchApplicationMessageData,errorHandler);

                    // The reply becomes a Browser in ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY mode;
                    // the attach path parses its reply the same way.
                    return jsonInfoGenerator.createContextProviderTestObjectFromJSON(launchResult, Browser.class, RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY);
                }
            };

            // browserType is passed as the trailing argument after two nulls; the environment
            // overload appends the environment as well.
            return operationWrapper.executeWithEvents(action, null, null, browserType);
        }
        
        Browser launch(BrowserType browserType, final Environment environment) throws GeneralLeanFtException {
        	if (environment == null) {
        		return this.launch(browserType);
        	}
            final Map<String, Object> launchInfoMap = new HashMap<String, Object>();

            launchInfoMap.put("type", browserType.getBrowserTypeString());
            // The environment is serialized eagerly, before executeWithEvents runs, so an
            // exception from getEnvironmentInfo escapes outside the wrapper.
            launchInfoMap.put("environment", getEnvironmentInfo(environment));

            LftFunc<Browser> action = new LftFunc<Browser>() {
                @Override
                public Browser invoke() throws GeneralLeanFtException {
                    Map<String,Object> launchApplicationMessageData = new HashMap<String, Object>();

                    launchApplicationMessageData.put("type","Browser");
                    launchApplicationMessageData.put("launch info",launchInfoMap);

                    Map<String, Object> launchResult = getMyCommunicationClient().send("LaunchApplication",
                            launchApplicationMessageData,errorHandler);

                    return jsonInfoGenerator.createContextProviderTestObjectFromJSON(launchResult, Browser.class, RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY);
                }
            };
            
            return operationWrapper.executeWithEvents(action, null, null, browserType, environment);
        }

        Browser attach(final BrowserDescription description) throws GeneralLeanFtException {
            LftFunc<Browser> action = new LftFunc<Browser>() {
                @Override
                public Browser invoke() throws GeneralLeanFtException {
                    // This Browser is built from the description only so it can be serialized into
                    // the "launch info" hierarchy; the caller gets a separate object parsed from
                    // the reply.
                    Browser browser = webTestObjectFactory.createTestObjectFor(Browser.class, description);

                    Map<String, Object> attachApplicationMessageData = new HashMap<String, Object>();

                    attachApplicationMessageData.put("type", "Browser");
                    attachApplicationMessageData.put("launch info", jsonInfoGenerator.buildTestObjectHirarchy(browser));

                    // Same message layout as a launch, but it is sent as AttachApplication and
                    // "launch info" holds the description hierarchy, not a type string.
                    Map<String, Object> attachResult = getMyCommunicationClient().send("AttachApplication",
                            attachApplicationMessageData, errorHandler);

                    return jsonInfoGenerator.createContextProviderTestObjectFromJSON(attachResult, Browser.class, RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY);
                }
            };

            return operationWrapper.executeWithEvents(action, null, null, description);
        }

        Browser[] getAllOpenBrowsers(final BrowserDescription description) throws GeneralLeanFtException {
            LftFunc<Browser[]> action = new LftFunc<Browser[]>() {
                @Override
                public Browser[] invoke() throws GeneralLeanFtException {
                    // As in attach, a local Browser is built from the description only to
                    // serialize it for the GetAllOpenApplication request.
                    Browser browser = webTestObjectFactory.createTestObjectFor(Browser.class, description);
                    Map<String, Object> getAllBrowserApplicationMessageData = new HashMap<String, Object>();

                    getAllBrowserApplicationMessageData.put("type", "Browser");
                    getAllBrowserApplicationMessageData.put("launch info", jsonInfoGenerator.buildTestObjectHirarchy(browser));

                    Map<String, Object> getAllOpenBrowsersResult = getMyCommunicationClient().send("GetAllOpenApplication", getAllBrowserApplicationMessageData, errorHandler);

                    String errorMessage;
                    // Unlike launch and attach, this reply is checked here: a null reply and a
                    // reply with no "Result" key each throw GeneralLeanFtException with their own
                    // message.
                    if (getAllOpenBrowsersResult == null) {
                        errorMessage = "There is no response, getAllOpenBrowsers failed";
                        throw new GeneralLeanFtException(errorMessage);
                    }

                    if (!getAllOpenBrowsersResult.containsKey("Result")) {
                        errorMessage = "Missing result field, getAllOpenBrowsers failed";
                        throw new GeneralLeanFtException(errorMessage);
                    }

                    // The unwrapped value is cast to Object[] (a non-array throws
                    // ClassCastException), then each element is cast to Browser.
                    Object[] browsers = (Object[])TestObjectUtils.getResultValue(getAllOpenBrowsersResult.get("Result"));

                    return ArrayUtils.castAll(Browser.class, browsers);
                }
            };

            // ReportMode.ON_ERROR_ONLY is passed only on this path; launch and attach pass no
            // report mode.
            return operationWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY, description);
        }
        
        @SuppressWarnings("unchecked")
		private Map<String, Object> getEnvironmentInfo(Environment environment) throws GeneralLeanFtException{
    		Map<String, Object> environmentInfo = new HashMap<String, Object>();
    		
    		// A non-empty environment_id system property takes priority: the map becomes just
    		// {"id": value} and the Environment argument is ignored. An unset or empty property
    		// falls through.
    		String environmentIdArgument = System.getProperty("environment_id");
    		if(environmentIdArgument != null && !environmentIdArgument.isEmpty()){
    			environmentInfo.put("id", environmentIdArgument);
    			return environmentInfo;
    		}
    		
    		// For a Device, the map is its serialized hierarchy with "type" set to "Device" on
    		// top.
    		if(environment instanceof Device){
                Device device = (Device) environment;

                environmentInfo = jsonInfoGenerator.buildTestObjectHirarchy(device);
                environmentInfo.put("type", "Device");
    		} else if(environment instanceof EmulatedDevice){
    			environmentInfo.put("type", "EmulatedDevice");
    			
    			// The object is tested as EmulatedDevice but read as EmulatedEnvironment. If that
    			// cast fails, as returns null and the map holds only "type". "fit" is always sent
    			// as false.
    			EmulatedEnvironment emulatedDevice = as(EmulatedEnvironment.class, environment);
    			if(emulatedDevice != null){
    				environmentInfo.put("name", emulatedDevice.getName());
    				environmentInfo.put("height", emulatedDevice.getHeight());
    				environmentInfo.put("width", emulatedDevice.getWidth());
    				environmentInfo.put("touchable", emulatedDevice.isTouchable());
    				environmentInfo.put("scaleFactor", emulatedDevice.getScaleFactor());
    				environmentInfo.put("userAgent", emulatedDevice.getUserAgent());
    				environmentInfo.put("mobile", emulatedDevice.isMobile());
    				environmentInfo.put("fit", false);
    			}
    		}
    		
    		// Any other environment type reaches here with an empty map.
    		return environmentInfo;
    	}
        
        /**
         * Returns null instead of throwing ClassCastException; e.g. as(String.class, 5) gives
         * null.
         */
        private static <T> T as(Class<T> t, Object o) {
    	    return t.isInstance(o) ? t.cast(o) : null;
    	}
        
        /**
         * Neither onError overload returns normally: each call ends by throwing a
         * GeneralLeanFtException.
         */
        static class BrowserErrorHandler implements ErrorHandler{
            private final ExceptionFactory<ReplayExceptionInfo> exceptionFactory = ReplayExceptionFactory.getInstance();

            @Override
            public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
                GeneralLeanFtException preparedException;
                if (errorCode == -119){ //SelectBrowserNotInstalled
                    // A null message selects the no-argument constructor, so the exception keeps
                    // its own default text.
                    if (errorMessage == null){
                        preparedException = new ReplayBrowserNotInstalledException();
                    }
                    else {
                        preparedException = new ReplayBrowserNotInstalledException(errorMessage);
                    }
                }
                else {
                    // Any other code is wrapped in a ReplayExceptionInfo with a null third
                    // argument, and createOrDefault chooses the exception type.
                    preparedException = this.exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, null));
                }

                throw preparedException;
            }

            @Override
            public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
                // A null responseData throws NullPointerException. A missing "ErrorMessage" gives
                // a null message, and the code is handled as in the String overload.
                Object errorMessageField = responseData.get("ErrorMessage");
                // A non-string field is converted with toString; e.g. an Integer 5 becomes the
                // message "5".
                String errorMessage = (errorMessageField != null) ? errorMessageField.toString() : null;

                // Delegating keeps the -119 special case in one place for both overloads.
                this.onError(errorCode, errorMessage);
            }
        }
    }
}
