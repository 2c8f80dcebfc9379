/*
 * Contract for locking mobile devices, launching apps on them, reading lab configuration and
 * listing devices. MobileCenterInstance implements it by sending messages to the runtime.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.ApplicationDescription;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceDescription;
import com.hp.lft.sdk.mobile.DeviceInfo;
import com.hp.lft.sdk.mobile.DeviceSource;
import com.hp.lft.sdk.mobile.LaunchOptions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface MobileCenterLab
{
    Device lockDevice(DeviceDescription description) throws GeneralLeanFtException;
    Device lockDevice(DeviceDescription description, ApplicationDescription[] appsToInstall) throws GeneralLeanFtException;
    /**
     * In MobileCenterInstance the two shorter overloads pass null for the missing apps and source.
     * A null or empty apps array and a null source are left out of the request.
     */
    Device lockDevice(DeviceDescription description, ApplicationDescription[] appsToInstall, DeviceSource deviceSource) throws GeneralLeanFtException;
    Device lockDeviceById(String deviceID) throws GeneralLeanFtException;
    Device lockDeviceByName(String deviceName) throws GeneralLeanFtException;
    Device lockDeviceByInfo(DeviceInfo deviceInfo) throws GeneralLeanFtException;
    /**
     * Returns null instead of throwing when MobileCenterInstance's lock fails with a
     * GeneralReplayException.
     */
    Device tryLockDeviceByInfo(DeviceInfo deviceInfo) throws GeneralLeanFtException;
    /**
     * launchOptions selects install or restart; any other value, including null, requests neither.
     */
    void openDeviceRdpAndLaunchApplication(String deviceID, String appToLaunch, LaunchOptions launchOptions) throws GeneralLeanFtException;
    Map<String, Object> getMobileCenterConfiguration() throws GeneralLeanFtException;
    URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException;
    String getMobileCenterUserName() throws GeneralLeanFtException;
    DeviceInfo[] getDeviceList() throws GeneralLeanFtException;
    Device[] getDevicesWithOpenViewer() throws GeneralLeanFtException;
}
