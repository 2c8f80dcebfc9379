package com.hp.lft.sdk;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.RenderedImage;

/**
 * Represents a GUI object in an application that can be uniquely identified by a Description.
 */
public interface TestObject extends TestObjectDescriber {
    /**
     * Provides the parent of this TestObject.
     *
     * @return The parent of this TestObject.
     */
    TestObject getParent();

    /**
     * Provides a copy of the description of this TestObject.
     *
     * @return A copy of the description of this TestObject.
     */
    Description getDescription() throws GeneralLeanFtException;

    /**
     * Sets the description of this TestObject.
     *
     * @param description The new description of this test object.
     */
    void setDescription(Description description) throws GeneralLeanFtException;

    /**
     * Checks if this TestObject exists, using provided Description.
     *
     * @return True if this Test Object exists, otherwise false.
     */
    boolean exists() throws GeneralLeanFtException;

    /**
     * Checks if this TestObject exists, using provided Description.
     * The differences from exists() is that we are waiting for exists to return true
     *
     * @param waitTimeout the timeout to wait in seconds for exists to return true.
     * @return True if this Test Object exists, otherwise false.
     */
    boolean exists(Integer waitTimeout) throws GeneralLeanFtException;

    /**
     * Highlights this TestObject by drawing a colored rectangle around it.
     */
    void highlight() throws GeneralLeanFtException;

    /**
     * Returns a list of TestObjects contained in this TestObject, according to the provided Description.
     *
     * @param className   The desired TestObject class type (must be a class derived from TestObject).
     * @param description The Description to search with.
     * @return A list of TestObjects contained in this TestObject, according to the provided Description.
     */
    <TChild extends TestObject> TChild[] findChildren(Class<TChild> className, Description description)
            throws GeneralLeanFtException, CloneNotSupportedException;

    /**
     * Returns the number of matches, using the provided Description,
     * and highlights all the children of this TestObject with the given class type and description.
     *
     * @param className   The desired TestObject class type (must be a class derived from TestObject).
     * @param description The Description to search with.
     * @return The number of matches found.
     */
    <TChild extends TestObject> int highlightMatches(Class<TChild> className, Description description)
            throws GeneralLeanFtException, CloneNotSupportedException;

    /**
     * Takes a snapshot of this TestObject and returns it as a RenderedImage.
     *
     * @return A snapshot of this TestObject as a RenderedImage.
     */

    RenderedImage getSnapshot() throws GeneralLeanFtException;

    /**
     * Gets the display name of the testObject instance. If included in the report line, it will give a more readable
     * name for the test object than the test object class name.
     * @return The display name of this test object
     */
    String getDisplayName();

    /**
     * Sets the display name of the testObject instance. If included in the report line, it will give a more readable
     * name for the test object than the test object class name.
     * @param displayName The display name of this test object.
     */
    void setDisplayName(String displayName);

	/**
	 * Gets the text contained in the entire test object.
	 * @return The entire text displayed in the test object as a string.
	 */
	String getVisibleText() throws GeneralLeanFtException;
	
	/**
	 * Gets the visible text contained in the given rectangle of the test object.
	 * @param area A rectangular area of the test object from which to extract the text.
	 * @return The visible text contained in the test object.
	 */
	String getVisibleText(Rectangle area) throws GeneralLeanFtException;
	
	/**
	 * Gets an array of rectangular regions that contain the specified text.
	 * @param text The text to locate. The text parameter is case sensitive.
	 * @return An array of rectangle objects containing the text.
	 */
	Rectangle[] getTextLocations(String text) throws GeneralLeanFtException;
	
	/**
	 * Gets an array of rectangular regions that contain the specified text in the given rectangular area.
	 * @param text The text to be located. The text parameter is case sensitive.
	 * @param area A rectangular area in which to locate the specified text.
	 * @return An array of rectangle objects containing the text.
	 */
	Rectangle[] getTextLocations(String text, Rectangle area) throws GeneralLeanFtException;
	
	/**
	 * Verifies that a specified image appears within a test object.
	 * @param image An RGB image to be located within the test object.
	 * @return The location of the specified image as a point, or null if the image was not found.
	 * The default similarity percentage is 100% (an exact match). If you want to specify a different
	 * similarity percentage, use the second version of verifyImageExists.
	 */
	Point verifyImageExists(RenderedImage image) throws GeneralLeanFtException;
	
	/**
	 * Verifies that a specified image appears within a test object.
	 * @param image An RGB image to be located within the test object.
	 * @param similarity A value between 0 (0%) and 100 (100%) that expresses the percentage of
	 * similarity required to match the image to the test object image.
	 * @return The location of the specified image as a point, or null if the image was not found.
	 * To perform an exact match, use the first version of verifyImageExists (without the 
	 * similarity parameter).
	 */
	Point verifyImageExists(RenderedImage image, byte similarity) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the current image of the test object matches the specified image.
	 * @param image A reference RGB image.
	 * @return True if the current image of the test object matches the specified image.
	 * The default similarity percentage is 100% (an exact match). If you want to specify a different
	 * similarity percentage, use the second version of VerifyImageMatch.
	 * If the images are not identical, you can identify the differences between the images by adding code that
	 * calls the verifyImageMatch to the Automation Scripting Assistant.
	 * To display the differences between the reference image and the current image,
	 * call GetImageDifferences in the Automation Scripting Assistant.
	 * This method generates an image that displays the differences between the current image
	 * and the image specified in the method.
	 */
	boolean verifyImageMatch(RenderedImage image) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the current image in the test object matches the specified image.
	 * @param image A reference RGB image.
	 * @param similarity A value between 0 (0%) and 100 (100%) that expresses the percentage of
	 * similarity required to match the two images.
	 * @return True if the two images match, or if they differ less than specified by the similarity
	 * setting. Returns false if the difference between the current image and the image in the
	 * method is greater than the specified degree of similarity.
	 * The default tolerance value is 0 (no tolerance). If you want to set a tolerance value
	 * for the similarity percentage, use the third version of verifyImageMatch. To set a tolerance
	 * value without specifying a similarity value, set the similarity parameter to 100.
	 * If the images do not match, you can identify the differences between the images by adding code
	 * that calls the verifyImageMatch to the Automation Scripting Assistant.
	 * To display the differences between the reference image and the current image,
	 * call getImageDifferences in the Automation Scripting Assistant. This method generates an
	 * image showing the differences between the specified image and the current image.
	 */
	boolean verifyImageMatch(RenderedImage image, byte similarity) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the current image in the test object matches the specified image.
	 * @param image A reference RGB image.
	 * @param similarity A value between 0 (0%) and 100 (100%) that expresses the percentage of
	 * similarity required to match the two images.
	 * @param tolerance The percentage of allowable difference between the two images
	 * @return True if the two images match, or if they differ less than specified by the similarity
	 * setting. Returns false if the difference between the current image and the image in the
	 * method is greater than the specified degree of similarity.
	 * The default tolerance value is 0 (no tolerance). If you want to set a tolerance value
	 * for the similarity percentage, use the third version of verifyImageMatch. To set a tolerance
	 * value without specifying a similarity value, set the similarity parameter to 100.
	 * If the images do not match, you can identify the differences between the images by adding code
	 * that calls the verifyImageMatch to the Automation Scripting Assistant.
	 * To display the differences between the reference image and the current image,
	 * call getImageDifferences in the Automation Scripting Assistant. This method generates an
	 * image showing the differences between the specified image and the current image.
	 */
	boolean verifyImageMatch(RenderedImage image, byte similarity, byte tolerance) throws GeneralLeanFtException;

	/**
	 * Verifies that the current image in the test object matches the specified image.
	 * @param image A reference RGB image.
	 * @param maskArea Allows you to declare an area within the specified 
	 * reference image that is masked while performing the comparison
	 * @return True if the images match, or if they differ less than specified by the similarity
	 * setting. If the difference between the current image and the image in the method is greater
	 * than the specified degree of similarity, returns false.
	 * The default similarity percentage is 100% (an exact match) and the default tolerance
	 * percentage is 0% (no tolerance). If you want to specify a different similarity percentage
	 * and/or a tolerance percentage, use the third or fourth version of verifyImageMatch. 
	 * If the images do not match, you can identify the differences between the images by
	 * adding code that calls the verifyImageMatch to the Automation Scripting Assistant.
	 * To display the differences between the reference image and the current image,
	 * call getImageDifferences in the Automation Scripting Assistant. This method generates an
	 * image showing the differences between the specified image and the current image.	 
	 */
	boolean verifyImageMatch(RenderedImage image, ImageMaskArea maskArea) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the current image in the test object matches the specified image.
	 * @param image A reference RGB image.
	 * @param maskArea Allows you to declare an area within the specified 
	 * reference image that is masked while performing the comparison
	 * @param similarity A value between 0 (0%) and 100 (100%) that expresses the percentage of
	 * similarity required to match the two images.
	 * @return True if the two images match, or if they differ less than specified by the similarity
	 * setting. Returns false if the difference between the current image and the image in the
	 * method is greater than the specified degree of similarity.
	 * The default tolerance percentage is 0% (no tolerance). If you want to set a tolerance value
	 * for the similarity percentage, use the fourth version of verifyImageMatch. To set a tolerance
	 * value without specifying a similarity percentage, set the similarity parameter to 100 (an 
	 * exact match). If the images do not match, you can identify the differences by adding code
	 * that calls the verifyImageMatch to the Automation Scripting Assistant.
	 * To display the differences between the reference image and the current image,
	 * call getImageDifferences in the Automation Scripting Assistant.
	 */
	boolean verifyImageMatch(RenderedImage image, ImageMaskArea maskArea, byte similarity) throws GeneralLeanFtException;


	/**
	 * Verifies that the current image in the test object matches the specified image.
	 * @param image A reference RGB image.
	 * @param maskArea Allows you to declare an area within the specified 
	 * reference image that is masked while performing the comparison
	 * @param similarity A value between 0 (0%) and 100 (100%) that expresses the percentage of
	 * similarity required to match the two images.
	 * @param tolerance The percentage of allowable difference between the two images
	 * @return True if the two images match, or if they differ less than specified by the similarity
	 * setting. Returns false if the difference between the current image and the image in the
	 * method is greater than the specified degree of similarity.
	 * The default tolerance percentage is 0% (no tolerance). If you want to set a tolerance value
	 * for the similarity percentage, use the fourth version of verifyImageMatch. To set a tolerance
	 * value without specifying a similarity percentage, set the similarity parameter to 100 (an 
	 * exact match). If the images do not match, you can identify the differences by adding code
	 * that calls the verifyImageMatch to the Automation Scripting Assistant.
	 * To display the differences between the reference image and the current image,
	 * call getImageDifferences in the Automation Scripting Assistant.
	 */
	boolean verifyImageMatch(RenderedImage image, ImageMaskArea maskArea, byte similarity, byte tolerance) throws GeneralLeanFtException;
	
}
