package com.hp.lft.sdk;

/**
 * <p>
 * MobileCenterNotConnectedException indicates that there is no connection to Mobile Center.
 * </p>
 *
 */
public class MobileCenterNotConnectedException extends GeneralLeanFtException
{
	/**
	 * Kept fixed so serialized instances of this exception stay compatible.
	 */
	private static final long serialVersionUID = -8626381413786095137L;
	private static final String defaultMessage = "No Connection to Mobile Center";
	
	public MobileCenterNotConnectedException() {super(defaultMessage);}
	public MobileCenterNotConnectedException(String message) {super(message);}
}
