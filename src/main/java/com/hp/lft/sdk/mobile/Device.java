package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Environment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Point;

/**
 * A device is obtained from the lock methods of MobileLab, which all return Device, and is
 * released by unlock. It is also a TestObject and an Environment. Devices are located with
 * DeviceDescription, whose keys are id, name, ostype, osversion, manufacturer and model.
 */
@LeanFtType(TypeName = "Device")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = DeviceDescription.class)
/**
 * Represents an android or iOS device.
 * Each device can be identified by ID, Name and Manufacturer + Model, if available. 
 * Commands on device will be disabled before calling {@link MobileLab#lockDevice} and after calling {@link #unlock}.
 * {@link MobileLab#lockDevice} is executed on the MobileLab object,
 * while other commands are executed on the Device object.  
 */
public interface Device extends TestObject, Environment{

   /**
     * Returns the device's id.
     * To get list of devices, call the getDeviceList API of {@link MobileLab}.
     * To lock device, call the lockDevice API of {@link MobileLab} with DeviceDescription that holds the ID.
     * @return Device id.
     * @throws GeneralLeanFtException
     */
	String getId() throws GeneralLeanFtException;
	
    /**
     * Returns the device's model.
     * To get list of devices, call the getDeviceList API of {@link MobileLab}.
     * To lock device, call the lockDevice API of {@link MobileLab} with DeviceDescription that holds the model.
     * @return Device model.
     * @throws GeneralLeanFtException
     */
	String getModel() throws GeneralLeanFtException;
	
    /**
     * Returns the device's manufacturer.
     * To get list of devices, call the getDeviceList API of {@link MobileLab}.
     * To lock device, call the lockDevice API of {@link MobileLab} with DeviceDescription that holds the manufacturer.
     * @return Device manufacturer.
     * @throws GeneralLeanFtException
     */
	String getManufacturer() throws GeneralLeanFtException;
	
    /**
     * Returns the device's operating system type.
     * To get list of devices, call the getDeviceList API of {@link MobileLab}.
     * To lock device, call the lockDevice API of {@link MobileLab} with DeviceDescription that holds the operating system type.
     * @return Device operating system type.
     * @throws GeneralLeanFtException
     */
	String getOSType() throws GeneralLeanFtException;
	
    /**
     * Returns the device's operating system version.
     * To get list of devices, call the getDeviceList API of {@link MobileLab}.
     * To lock device, call the lockDevice API of {@link MobileLab} with DeviceDescription that holds the operating system version.
     * @return Device operating system version.
     * @throws GeneralLeanFtException
     */
	String getOSVersion() throws GeneralLeanFtException;
	
    /**
     * Returns the device's name.
     * To get list of devices, call the getDeviceList API of {@link MobileLab}.
     * To lock device, call the lockDevice API of {@link MobileLab} with DeviceDescription that holds the name.
     * @return Device name.
     * @throws GeneralLeanFtException
     */
	String getName() throws GeneralLeanFtException;
	
	/**
	 * Returns the device source.
	 * @return One of {@link DeviceSource} enum.
	 */
	DeviceSource getSource() throws GeneralLeanFtException;
	
	/**
	 * Pressing the device's Home button.
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	void home() throws GeneralLeanFtException;
	
	/**
	 * Pressing the device's Back button.
	 * @throws GeneralLeanFtException
	 */
	void back() throws GeneralLeanFtException;
	
	/**
	 * Pressing the device's Menu button.
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	void menu() throws GeneralLeanFtException;
	
	/**
	 * Pressing the device's recent apps button.
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	void recentApps() throws GeneralLeanFtException;
	
	/**
	 * Set the device orientation. 
	 * @param orientation The device orientation to set.
	 * @throws GeneralLeanFtException if an unexpected error occurs while performing the operation or the device is not locked.
	 */
	void setOrientation(DeviceOrientation orientation) throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Executes click operation on a device's given coordination.
	 * @param x horizontal coordinate in which to touch.
	 * @param y vertical coordinate in which to touch.
	 * @throws GeneralLeanFtException if an unexpected error occurs while performing the operation or the device is not locked.
	 */
	void touch(int x, int y) throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Executes click operation on a device's given coordination.
	 * @param p horizontal coordinate and vertical coordinate in which to touch.
	 * @throws GeneralLeanFtException if an unexpected error occurs while performing the operation or the device is not locked.
	 */
	void touch(Point p) throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Executes a swipe gesture in the given direction.
	 * @param direction of swipe gesture. 
	 * @throws GeneralLeanFtException if an unexpected error occurs while performing the operation or the device is not locked.
	 */
	void swipe(SwipeDirection direction) throws com.hp.lft.sdk.GeneralLeanFtException;
		
	/**
	 * Executes a swipe gesture in the given direction, starting the swipe at the start location.
	 * @param direction of swipe gesture.
	 * @param start - Start location from where the swipe performed. 
	 * @throws GeneralLeanFtException if an unexpected error occurs while performing the operation or the device is not locked.
	 */
	void swipe(SwipeDirection direction, Location start) throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Simulates the Device GPS location.
	 * @param latitude
	 * @param longitude
	 */
	void simulateGPSRelocate(double latitude , double longitude) throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/** 
	 * Simulates an incoming phone call on the device. 
	 * The call is triggered and redirected from the provided input phoneNumber phone number.
	 * @param phoneNumber 
	 */	
	void simulateIncomingCall(String phoneNumber) throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/** 
	 * Simulates an incoming phone call on the device. 
	 * @param phoneNumber 
	 * @param deviceResponse - Will hold the Id of the event and ConnectionId
	 */	
    void simulateIncomingCall(String phoneNumber, EventResponseArgs deviceResponse)  throws com.hp.lft.sdk.GeneralLeanFtException;

	
    /**
     * Simulates an incoming SMS on the device. 
     * @param phoneNumber 
     * @param text
     */
	void simulateIncomingSMS(String phoneNumber, String text)  throws com.hp.lft.sdk.GeneralLeanFtException;

	
    /**
     * Same as the two-argument overload, with an EventResponseArgs added. The matching
     * simulateIncomingCall overload documents that this object holds the event id and connection
     * id.
     */
    void simulateIncomingSMS(String phoneNumber,
                             String text,
                             EventResponseArgs response) throws com.hp.lft.sdk.GeneralLeanFtException;

	
	
	/**
	 * Starts network virtualization with specified network profile. 
	 * @param networkProfile - Represents the network traffic's speeds for download and upload with network delay. 
	 * The format of the parameter should be: "DownloadSpeed, UploadSpeed, NetworkDelay" where NetworkDelay is specified in milliseconds.
	 * For example "500,500,2000"
	 * 
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	void networkVirtualizationStart(String networkProfile) throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Stops network virtualization
	 * @throws GeneralLeanFtException if an unexpected error occurs while performing this operation or the device is not locked.
	 */
	void networkVirtualizationStop() throws com.hp.lft.sdk.GeneralLeanFtException;
	
	
	/**
	 * Shakes the device.
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	void shake() throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Opens the device's viewer window.
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	void openViewer() throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Closes the device's viewer window.
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	void closeViewer() throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Checks if the device's viewer window is open or close.
	 * @return true if viewer is open
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	boolean isViewerOpen() throws com.hp.lft.sdk.GeneralLeanFtException;
	
	/**
	 * Retrieves device log.
	 * @throws GeneralLeanFtException if the device is not locked.
	 */
	String getLogs() throws GeneralLeanFtException;
	
	/**
	 * Unlocks the device.
	 * @throws GeneralLeanFtException if an unexpected error occurs while performing this operation.
	 */
	void unlock() throws GeneralLeanFtException;
}
