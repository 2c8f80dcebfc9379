package com.hp.lft.sdk;

/**
 * <p>
 * NoValidLicenseException indicates that no valid license was found.
 * </p>
 *
 */
public class NoValidLicenseException extends GeneralLeanFtException
{
	/**
	 * Kept fixed so serialized instances of this exception stay compatible.
	 */
	private static final long serialVersionUID = 71019413539150506L;
	private static final String defaultMessage = "No valid license was found";
	
	public NoValidLicenseException() {super(defaultMessage);}
	public NoValidLicenseException(String message) {super(message);}
}
