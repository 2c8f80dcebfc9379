package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.mobile.DeviceSource;

/**
 * Converts device sources to and from the text the runtime uses.
 */
public class DeviceSourceConverter {

	private static final String MOBILE_CENTER = "MobileCenter";

	/**
	 * @param deviceSource the device source
	 * @return the runtime's text for it, or null for null
	 */
	public static String convertDeviceSourceEnumToNativeConst(DeviceSource deviceSource) {
		// Only MOBILE_CENTER has runtime text. Any other source, and null, give null.
		if (deviceSource == DeviceSource.MOBILE_CENTER) {
			return MOBILE_CENTER;
		}
		return null;
	}

	/**
	 * @param nativeConst the runtime's text
	 * @return the device source, or null when the text names none
	 */
	public static DeviceSource convertNativeConstToDeviceSourceEnum(String nativeConst) {
		// The match is exact and case-sensitive. Calling equals on the constant lets a null
		// argument return null.
		if (MOBILE_CENTER.equals(nativeConst)) {
			return DeviceSource.MOBILE_CENTER;
		}
		return null;
	}
}
