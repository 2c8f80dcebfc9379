/*
 * Exposes device locking, the device list and lab connection details as static calls, each
 * forwarding to the lab object held by the default service container. The lab is looked up again
 * on every call and nothing is cached here, so the request goes to whatever the container holds at
 * call time. Two of the methods are package-private and can only be reached from this package.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.mobile.MobileCenterLab;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class MobileLab
{
	/**
	 * Resolves the lab through ServiceRegistry on each call instead of keeping it in a field.
	 */
	private static MobileCenterLab getInstance()
	{
		return ServiceRegistry.getDefaultContainer().getMobileCenterLab();
	}
	
	public static Device lockDevice(DeviceDescription descriptionPattern) throws GeneralLeanFtException
	{
		return getInstance().lockDevice(descriptionPattern);
	}

	/**
	 * Passes the apps to install along with the device pattern; the same array reference goes to
	 * the lab.
	 */
	public static Device lockDevice(DeviceDescription request, ApplicationDescription[] appsToInstall) throws GeneralLeanFtException
	{
		return getInstance().lockDevice(request, appsToInstall);		
	}

	public static Device lockDevice(DeviceDescription request, ApplicationDescription[] appsToInstall, DeviceSource deviceSource) throws GeneralLeanFtException
	{
		return getInstance().lockDevice(request, appsToInstall, deviceSource);		
	}
	
	public static Device lockDeviceById(String deviceId) throws GeneralLeanFtException
	{
		return getInstance().lockDeviceById(deviceId);		
	}
	
	public static Device lockDeviceByName(String deviceName) throws GeneralLeanFtException
	{
		return getInstance().lockDeviceByName(deviceName);		
	}

	public static Device lockDeviceByInfo(DeviceInfo info) throws GeneralLeanFtException
	{
		return getInstance().lockDeviceByInfo(info);		
	}
	
	/**
	 * Differs from lockDeviceByInfo only in calling the lab's tryLockDeviceByInfo, so any
	 * difference in outcome comes from the lab.
	 */
	public static Device tryLockDeviceByInfo(DeviceInfo info) throws GeneralLeanFtException
	{
		return getInstance().tryLockDeviceByInfo(info);		
	}
	
	static void openDeviceRdpAndLaunchApplication(String deviceId, String appId, LaunchOptions launchOptions) throws GeneralLeanFtException
	{
		getInstance().openDeviceRdpAndLaunchApplication(deviceId, appId, launchOptions);		
	}
	
	public static DeviceInfo[] getDeviceList() throws GeneralLeanFtException
	{
		return getInstance().getDeviceList();		
	}
	
	static Map<String,Object> getMobileCenterConfiguration() throws GeneralLeanFtException
	{
		return getInstance().getMobileCenterConfiguration();
	}
	
	/**
	 * Also declares MalformedURLException, which the lab's address call can raise.
	 */
	public static URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException
	{
		return getInstance().getMobileCenterAddress();
	}
	
	public static String getMobileCenterUserName() throws GeneralLeanFtException
	{
		return getInstance().getMobileCenterUserName();
	}
}
