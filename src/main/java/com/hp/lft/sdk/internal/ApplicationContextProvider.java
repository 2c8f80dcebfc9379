package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * A test object that stands for an application context (a browser, a mobile device, a SAP GUI
 * session). Test objects created from a reply get a properties proxy when they implement it.
 */
public interface ApplicationContextProvider {
	/**
	 * @return information about the context, by name
	 * @throws GeneralLeanFtException when the information cannot be read
	 */
	Map<String, String> getInfo() throws GeneralLeanFtException;
}
