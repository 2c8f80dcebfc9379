package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.mobile.DeviceInfo;

/**
 * The details of one device, as parsed from a "DeviceInfo" value of the runtime engine.
 */
public class MobileDeviceInfo implements DeviceInfo
{
	/**
	 * All fields are final: details read for a device never change, and a newer state needs a new
	 * object.
	 */
	private final String id;
	private final String model;
	private final String manufacturer;
	private final String osType;
	private final String osVersion;
	private final String name;

	/**
	 * Creates the details of a device. Any value may be null.
	 */
	public MobileDeviceInfo(String id, String model, String manufacturer, String osType, String osVersion, String name)
	{
		// Every parameter is a String, so the arguments must come in the constructor's order. Name
		// is last, after osVersion, and a mix-up swaps values without any error.
		this.id = id;
		this.model = model;
		this.manufacturer = manufacturer;
		this.osType = osType;
		this.osVersion = osVersion;
		this.name = name;
	}

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getModel()
	{
		return model;
	}

	@Override
	public String getManufacturer()
	{
		return manufacturer;
	}

	@Override
	public String getOSType()
	{
		return osType;
	}

	@Override
	public String getOSVersion()
	{
		return osVersion;
	}
}
