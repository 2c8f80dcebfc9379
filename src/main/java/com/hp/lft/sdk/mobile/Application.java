package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * These annotations tie the interface to the "Application" type of the Mobile technology. They
 * make ApplicationDescription its default description class.
 */
@LeanFtType(TypeName = "Application")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = ApplicationDescription.class)
/**
 * Application interface is an object that represents an application on the device.
 */
public interface Application extends TestObject {
	
	/**
	 * Returns the application's identifier.
	 * @return Application identifier within the device.
	 * @throws GeneralLeanFtException
	 */
	String getIdentifier() throws GeneralLeanFtException;
	
	/**
	 * Returns the application's name.
	 * @return Application name.
	 * @throws GeneralLeanFtException
	 */
	String getName() throws GeneralLeanFtException;
	
	/**
	 * Returns the application's version.
	 * @return Application version.
	 * @throws GeneralLeanFtException
	 */
	String getVersion() throws GeneralLeanFtException;
	
	/**
	 * Launches the application. 
	 * @throws GeneralLeanFtException
	 */
	void launch() throws GeneralLeanFtException;
	/**
	 * Restarts the application. 
	 * @throws GeneralLeanFtException
	 */
	void restart() throws GeneralLeanFtException;
	/**
	 * Installs the application to the device. 
	 * @throws GeneralLeanFtException
	 */
	void install() throws GeneralLeanFtException;
}
