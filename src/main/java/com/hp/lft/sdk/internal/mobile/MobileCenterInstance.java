/*
 * Locks mobile devices, lists them and reads lab configuration by sending named messages with map
 * payloads through the shared CommunicationClient and reading map responses. Every lockDevice
 * variant funnels into the three-argument lockDevice. That method builds a "LaunchApplication"
 * request and turns the response into a Device through the JSON parser. Most operations run inside
 * operationWrapper.executeWithEvents, but openDeviceRdpAndLaunchApplication, the configuration
 * getters and getDevicesWithOpenViewer send directly. Error responses go to MobileErrorHandler,
 * which turns them into thrown exceptions.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.DeviceSourceConverter;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.ExceptionFactory;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ReplayExceptionFactory;
import com.hp.lft.sdk.internal.ReplayExceptionInfo;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.RuntimeAccessMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectInfoParser;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.mobile.ApplicationDescription;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceDescription;
import com.hp.lft.sdk.mobile.DeviceInfo;
import com.hp.lft.sdk.mobile.DeviceSource;
import com.hp.lft.sdk.mobile.LaunchOptions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MobileCenterInstance implements MobileCenterLab {
    /**
     * Wraps operations with this instance as the owning object; the constructor builds it once.
     */
    private final OperationExecutionWrapper operationWrapper;
    /**
     * Passed to every send call so that error responses reach MobileErrorHandler, which always
     * throws.
     */
    private ErrorHandler errorHandler;
    /**
     * Converts the LaunchApplication response map into a Device test object.
     */
    private TestObjectInfoParser jsonInfoGenerator;

    /**
     * Looked up on each call rather than cached, so every send uses the default container's client
     * as it is at that moment.
     */
    private static CommunicationClient getCommunicationClient() {
        return ServiceRegistry.getDefaultContainer().getCommunicationClient();
    }

    public MobileCenterInstance() {
        this.errorHandler = new MobileErrorHandler();
        this.jsonInfoGenerator = ServiceRegistry.getDefaultContainer().getJsonParser();
        this.operationWrapper = new TestObjectOperationWrapper(this);
    }

    public Device lockDevice(final DeviceDescription description) throws GeneralLeanFtException {
        return this.lockDevice(description, null, null);
    }

    public Device lockDevice(final DeviceDescription description, final ApplicationDescription[] appsToInstall) throws GeneralLeanFtException {
        return this.lockDevice(description, appsToInstall, null);
    }

    /**
     * Locks a device matching the description. The description is also passed to the wrapper as
     * the operation's argument.
     */
    public Device lockDevice(
			final DeviceDescription description,
			final ApplicationDescription[] appsToInstall,
			final DeviceSource deviceSource) throws GeneralLeanFtException {
        LftFunc<Device> action = new LftFunc<Device>() {
            @Override
            public Device invoke() throws GeneralLeanFtException {
                // Only the non-null description fields are copied, under lower-case keys, so an
                // unset field is absent rather than null. For example, a description with only id
                // "x" sends {"id":"x"}.
                Map<String, Object> deviceInfoData = new HashMap<String, Object>();

                if (description.getId() != null) {
                    deviceInfoData.put("id", description.getId());
                }

                if (description.getName() != null) {
                    deviceInfoData.put("name", description.getName());
                }

                if (description.getOsType() != null) {
                    deviceInfoData.put("ostype", description.getOsType());
                }

                if (description.getOsVersion() != null) {
                    deviceInfoData.put("osversion", description.getOsVersion());
                }

                if (description.getManufacturer() != null) {
                    deviceInfoData.put("manufacturer", description.getManufacturer());
                }

                if (description.getModel() != null) {
                    deviceInfoData.put("model", description.getModel());
                }

                // Apps are added as one pre-formatted string, and only when the array is
                // non-empty. The source enum is converted to its native constant.
                if (appsToInstall != null && appsToInstall.length != 0) {
                    deviceInfoData.put("extraapps", AppsToInstallConverter.convertAppsToInstallArrayToNativeString(appsToInstall));
                }

                if (deviceSource != null) {
                    deviceInfoData.put("source", DeviceSourceConverter.convertDeviceSourceEnumToNativeConst(deviceSource));
                }

                // The device fields sit nested under "launch info", next to "type":"Device".
                Map<String, Object> launchApplicationMessageData = new HashMap<>();
                launchApplicationMessageData.put("type", "Device");
                launchApplicationMessageData.put("launch info", deviceInfoData);
                Map<String, Object> launchResult = getCommunicationClient().send("LaunchApplication", launchApplicationMessageData, errorHandler);
                // The response map becomes a Device created with the access mode
                // ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY.
                return jsonInfoGenerator.createContextProviderTestObjectFromJSON(launchResult, Device.class, RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY);
            }
        };
        return operationWrapper.executeWithEvents(action, null, null, description);
    }

    /**
     * Builds a description with only the id and calls lockDevice from inside its own wrapped
     * action. The lock therefore runs as a nested executeWithEvents call, with the id as the outer
     * argument.
     */
    public Device lockDeviceById(final String deviceId) throws GeneralLeanFtException {
        LftFunc<Device> action = new LftFunc<Device>() {
            @Override
            public Device invoke() throws GeneralLeanFtException {
                return lockDevice(new DeviceDescription.Builder().id(deviceId).build());
            }
        };
        return operationWrapper.executeWithEvents(action, null, null, deviceId);
    }

    /**
     * Same nesting as lockDeviceById, but the match is on the name only.
     */
    public Device lockDeviceByName(final String deviceName) throws GeneralLeanFtException {
        LftFunc<Device> action = new LftFunc<Device>() {
            @Override
            public Device invoke() throws GeneralLeanFtException {
                return lockDevice(new DeviceDescription.Builder().name(deviceName).build());
            }
        };
        return operationWrapper.executeWithEvents(action, null, null, deviceName);
    }

    /**
     * Uses only the id from the DeviceInfo; its other fields are not sent.
     */
    public Device lockDeviceByInfo(final DeviceInfo deviceInfo) throws GeneralLeanFtException {
        LftFunc<Device> action = new LftFunc<Device>() {
            @Override
            public Device invoke() throws GeneralLeanFtException {
                return lockDevice(new DeviceDescription.Builder().id(deviceInfo.getId()).build());
            }
        };
        return operationWrapper.executeWithEvents(action, null, null, deviceInfo);
    }

    /**
     * Like lockDeviceByInfo, but if the lock fails with a GeneralReplayException, such as one
     * thrown by MobileErrorHandler, the method returns null. Other GeneralLeanFtException types
     * still propagate.
     */
    public Device tryLockDeviceByInfo(final DeviceInfo deviceInfo) throws GeneralLeanFtException {
        LftFunc<Device> action = new LftFunc<Device>() {
            @Override
            public Device invoke() throws GeneralLeanFtException {
                try {
                    return lockDevice(new DeviceDescription.Builder().id(deviceInfo.getId()).build());
                } catch (GeneralReplayException ex) {
                }
                return null;
            }
        };
        return operationWrapper.executeWithEvents(action, null, null, deviceInfo);
    }

    /**
     * Sends directly, without the execution wrapper. INSTALL sets isinstall to true and RESTART
     * sets isrestart to true; any other value, including null, leaves both false.
     */
    public void openDeviceRdpAndLaunchApplication(
			final String deviceId,
			final String appId,
			final LaunchOptions launchOptions) throws GeneralLeanFtException {
        Map<String, Object> launchApplicationMessageData = new HashMap<>();
        launchApplicationMessageData.put("deviceid", deviceId);
        launchApplicationMessageData.put("appid", appId);
        launchApplicationMessageData.put("isinstall", launchOptions == LaunchOptions.INSTALL);
        launchApplicationMessageData.put("isrestart", launchOptions == LaunchOptions.RESTART);
        getCommunicationClient().send("OpenMobileDeviceRdpAndLaunchApp", launchApplicationMessageData, this.errorHandler);
    }

    /**
     * Sends with no payload and returns the raw response map.
     */
    public Map<String, Object> getMobileCenterConfiguration() throws GeneralLeanFtException {
        return getCommunicationClient().send("GetMobileCenterConfiguration", null, this.errorHandler);
    }

    /**
     * Makes a fresh configuration request on each call. A null response yields null; otherwise the
     * string form of the "URI" entry is parsed, and a MalformedURLException from the parse
     * propagates.
     */
    public URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException {
        Map<String, Object> mobileCenterConfiguration = this.getMobileCenterConfiguration();
        return mobileCenterConfiguration != null ? new URL(mobileCenterConfiguration.get("URI").toString()) : null;
    }

    /**
     * Also makes a separate request per call. It returns the string form of the "UserName" entry,
     * or null when the response is null.
     */
    public String getMobileCenterUserName() throws GeneralLeanFtException {
        Map<String, Object> mobileCenterConfiguration = this.getMobileCenterConfiguration();
        return mobileCenterConfiguration != null ? mobileCenterConfiguration.get("UserName").toString() : null;
    }

    public DeviceInfo[] getDeviceList() throws GeneralLeanFtException {
        LftFunc<DeviceInfo[]> action = new LftFunc<DeviceInfo[]>() {
            @Override
            public DeviceInfo[] invoke() throws GeneralLeanFtException {
                Map<String, Object> getAllDevicesResult = getCommunicationClient().send("GetMobileDevicesList", null, errorHandler);

                // A null response and a response without "Result" both raise
                // GeneralLeanFtException, checked in that order.
                if (getAllDevicesResult == null) {
                    String errorMessage = "There is no response, getDeviceList failed";
                    throw new GeneralLeanFtException(errorMessage);
                } else if (!getAllDevicesResult.containsKey("Result")) {
                    String errorMessage = "Missing result field, getDeviceList failed";
                    throw new GeneralLeanFtException(errorMessage);
                }

                // TestObjectUtils.getResultValue unwraps the Result value, which is cast to
                // Object[]. A null array gives an empty DeviceInfo[] rather than null, and an
                // element that is not a DeviceInfo raises ClassCastException.
                Object[] devices = (Object[]) TestObjectUtils.getResultValue(getAllDevicesResult.get("Result"));
                int length = devices != null ? devices.length : 0;
                DeviceInfo[] deviceInfos = new DeviceInfo[length];

                for (int i = 0; i < length; i++) {
                    deviceInfos[i] = (DeviceInfo) devices[i];
                }

                return deviceInfos;
            }
        };

        return operationWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
    }

    public Device[] getDevicesWithOpenViewer() throws GeneralLeanFtException {
		// Applies the same response checks as getDeviceList but is sent without the execution
		// wrapper. ArrayUtils.castAll converts the unwrapped Result array to Device[].
		Map<String, Object> serverResult = getCommunicationClient().send("GetDevicesWithOpenViewer", null, errorHandler);

		if (serverResult == null) {
			String errorMessage = "There is no response, getDevicesWithOpenViewer failed";
			throw new GeneralLeanFtException(errorMessage);
		} else if (!serverResult.containsKey("Result")) {
			String errorMessage = "Missing result field, getDevicesWithOpenViewer failed";
			throw new GeneralLeanFtException(errorMessage);
		}

		Object[] devices = (Object[])TestObjectUtils.getResultValue(serverResult.get("Result"));

		return ArrayUtils.castAll(Device.class, devices);	
	}

    /**
     * Turns each error passed to it into a thrown exception, so neither onError method returns
     * normally.
     */
    static class MobileErrorHandler implements ErrorHandler {
        private final ExceptionFactory<ReplayExceptionInfo> exceptionFactory = ReplayExceptionFactory.getInstance();

        public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
            // The ReplayExceptionFactory singleton creates the exception from the code and
            // message, with no extra data.
            throw exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, null));
        }

        public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
            // Takes the message from the "ErrorMessage" field, using null when that field is
            // absent, then delegates to the overload that takes a code and a message.
            Object errorMessageField = responseData.get("ErrorMessage");
            String errorMessage = errorMessageField != null ? errorMessageField.toString() : null;
            this.onError(errorCode, errorMessage);
        }
    }
}
