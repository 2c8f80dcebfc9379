package com.hp.lft.sdk.mobile;

/**
 * The details of a device of the mobile lab, as listed by {@link MobileLab#getDeviceList()}. It can
 * be passed to {@link MobileLab#lockDeviceByInfo} to lock that device.
 */
public interface DeviceInfo {

	/**
	 * @return The device id.
	 */
	String getId();

	/**
	 * @return The device name.
	 */
	String getName();

	/**
	 * @return The device model.
	 */
	String getModel();

	/**
	 * @return The device manufacturer.
	 */
	String getManufacturer();

	/**
	 * @return The device's operating system type.
	 */
	String getOSType();

	/**
	 * @return The device's operating system version.
	 */
	String getOSVersion();
}
