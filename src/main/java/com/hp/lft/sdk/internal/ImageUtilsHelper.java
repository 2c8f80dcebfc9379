package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.ImageMaskArea;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;

/**
 * This class has built in capabilities of locating an image inside a test object screenshot, locating an image inside a bitmap,
 * searching for a text inside a test object screenshot.
 */
public class ImageUtilsHelper implements UtilityObject {
	// Reference to the utility object
 	protected UtilityObjectExecuter utilityObjectExecuter;

	// Reference to the operation wrapper
	protected OperationExecutionWrapper operationExecutionWrapper;
	
	ImageUtilsHelper(){
		// The executer is taken from the default container once, at construction; this instance
		// keeps using that reference.
		this.utilityObjectExecuter = ServiceRegistry.getDefaultContainer().getUtilityObjectExecuter();
		// The wrapper is built around this helper; every public verifyImage method runs its work
		// through it so the call is reported.
		this.operationExecutionWrapper = new TestObjectOperationWrapper(this);
	}
	
	/**
	 * Perform OCR on a test object and return all visible text found in the object
	 * @param testObject Test object instance on which to perform OCR
	 * @return Returns all visible text found on the test object
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public String getTestObjectVisibleText(TestObjectBase testObject) throws GeneralLeanFtException {
		// Delegates with the empty rectangle, so no region is sent.
		return getTestObjectVisibleText(testObject, this.getEmptyUftRectangle());
	}

	/**
	 * Perform OCR on a test object and return all visible text found in the object restricted to a section on the object defined by a rectangle
	 * @param testObject Test object instance on which to perform OCR
	 * @param textArea Rectangle defining section of the object area on which to perform OCR
	 * @return Returns all visible text from the selected object area provided by textArea parameter
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public String getTestObjectVisibleText(TestObjectBase testObject, Rectangle textArea) throws GeneralLeanFtException
	{
		// The request carries edges, not a size: x=10, y=20, width=30, height=40 becomes left=10,
		// top=20, right=40, bottom=60. The rectangle from getEmptyUftRectangle becomes -1 on all
		// four edges.
		int left = textArea.x;
		int top = textArea.y;
		int right= textArea.x + textArea.width;
		int bottom = textArea.y + textArea.height;
		// Arguments after the expected result type are passed by position, so left, top, right and
		// bottom must stay in this order.
		return utilityObjectExecuter.executeMethod("ExecuteTestObjectOcrCommand", testObject, "GetTestObjectVisibleText", String.class, left, top, right, bottom);
	}

	/**
	 * Perform OCR on a test object and return the locations of all found instances of text provided in textToFind parameter
	 * @param testObject Test object instance on which to perform OCR
	 * @param textToFind Text to locate in the object
	 * @return Returns the locations of all found instances of text provided in textToFind parameter
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public Rectangle[] getTestObjectTextLocations(TestObjectBase testObject, String textToFind) throws GeneralLeanFtException {
		// Delegates with the empty rectangle, so no region is sent.
		return getTestObjectTextLocations(testObject, textToFind, this.getEmptyUftRectangle());
	}
	
	/**
	 * Perform OCR on a test object and return the locations of all found instances of text provided in textToFind parameter
	 * @param testObject Test object instance on which to perform OCR
	 * @param textToFind Text to locate in the object
	 * @param textArea Rectangle defining section of the object area on which to perform OCR
	 * @return Returns the locations of all found instances of text provided in textToFind parameter
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public Rectangle[] getTestObjectTextLocations(TestObjectBase testObject, String textToFind, Rectangle textArea) throws GeneralLeanFtException
	{
		// Same edge conversion as getTestObjectVisibleText; textToFind goes before the edges in
		// the call.
		int left = textArea.x;
		int top = textArea.y;
		int right = textArea.x + textArea.width;
		int bottom = textArea.y + textArea.height;
		Object[] rectangleObjects = utilityObjectExecuter.executeMethod("ExecuteTestObjectOcrCommand", testObject, "GetTestObjectTextLocations", Object[].class, textToFind, left, top, right, bottom);
		 return convertObjectsArrayToRectangles(rectangleObjects);
	}

	/**
	 * Convert an object array as returned by UFT to an array of rectangles
	 * @param objects array of returned from UFT with location information
	 * @return Returns rectangle array converted from an object array as returned by UFT
	 */
	private Rectangle[] convertObjectsArrayToRectangles(Object[] objects) 	{
		// A null reply yields null, and so does a reply with fewer than four values; this method
		// never returns an empty array.
		if (objects == null) {return null;}
		final int numberOfCoordsInRect = 4;
		// The reply is a flat list of left, top, right, bottom groups. Integer division drops
		// trailing values that do not fill a group: 9 values give 2 rectangles and the ninth is
		// ignored.
		int numberOfRectangles = objects.length/numberOfCoordsInRect;
		if (numberOfRectangles == 0){return null;}
		Rectangle[] rectanglesArray = new Rectangle[numberOfRectangles];

		for (int i = 0; i < numberOfRectangles; i++) {
			// Group i occupies indexes 4i to 4i+3, so the second rectangle (i=1) reads indexes 4,
			// 5, 6 and 7.
			rectanglesArray[i] = getRectangleFromObjects(objects[i*numberOfCoordsInRect], objects[i*numberOfCoordsInRect+1], objects[i*numberOfCoordsInRect+2], objects[i*numberOfCoordsInRect+3]);
		}

		return rectanglesArray;
	}

	/**
	 * Converts four arbitrary objects into a single Rectangle. The four objects are cast to integers
	 * @param leftCoord left
	 * @param topCoord top
	 * @param rightCoord right
	 * @param bottomCoord bottom
	 * @return A new Rectangle.
	 */
	protected Rectangle getRectangleFromObjects(Object leftCoord, Object topCoord, Object rightCoord, Object bottomCoord) {
		int left = TestObjectUtils.resultCastHelper(Integer.class, leftCoord);
		int top = TestObjectUtils.resultCastHelper(Integer.class, topCoord);
		int right = TestObjectUtils.resultCastHelper(Integer.class, rightCoord);
		int bottom = TestObjectUtils.resultCastHelper(Integer.class, bottomCoord);

		// Edges are turned back into width and height, the inverse of the conversion done before
		// each OCR call: left=10, top=20, right=40, bottom=60 gives Rectangle(10, 20, 30, 40). A
		// right edge smaller than left gives a negative width and is not rejected.
		return new Rectangle(left, top, right - left, bottom - top);
	}
	
	/**
	 * Detects all text fragments in the received image
	 * @param image image to search in
	 * @return Returns the string text from the image 
	 * @throws GeneralLeanFtException UFT exception
	 */
	public String getText(RenderedImage image) throws GeneralLeanFtException {
		// Delegates with the empty rectangle, so no region is sent.
		return getText(image, this.getEmptyUftRectangle());
	}
	
	/**
	 * Detects text fragments within a specified rectangle (optional) in the received image
	 * @param image image to OCR
	 * @param textArea Rectangle defining section of image area on which to perform OCR
	 * @return Returns all visible text from the selected image area provided by textArea parameter
	 * @throws GeneralLeanFtException UFT exception
	 */
	public String getText(RenderedImage image, Rectangle textArea) throws GeneralLeanFtException{
		// The image is sent as a Base64 string and no test object is involved, so null takes its
		// place in the call.
		String bitmapString = Base64ImageStringConverter.imageToBase64(image);
		int left = textArea.x;
		int top = textArea.y;
		int right = textArea.x + textArea.width;
		int bottom = textArea.y + textArea.height;
		// This goes through ExecuteOcrCommand rather than the test object command, and the image
		// string comes before the edges.
		return utilityObjectExecuter.executeMethod("ExecuteOcrCommand", (TestObjectBase)null, "GetTestObjectVisibleTextFromBase64Bitmap", String.class, bitmapString, left, top, right, bottom);
	}
	
	/**
	 * Returns an array of text fragment locations in the received image
	 * @param image Image to search
	 * @param textToFind Text to find in the text fragments in the received image
	 * @return Returns an array of text fragment locations in the received image
	 * @throws GeneralLeanFtException UFT exception
	 */
	public Rectangle[] getTextLocations(RenderedImage image, String textToFind) throws GeneralLeanFtException {
		// Delegates with the empty rectangle, so no region is sent.
		return getTextLocations(image, textToFind, this.getEmptyUftRectangle());
	}
	
	/**
	 * Returns an array of text fragment locations in the received image
	 * @param image Image to search
	 * @param textToFind Text to find in the text fragments in the received image
	 * @param textArea The Rectangle (optional) delineation in the image
	 * @return An array of text Rectangles.
	 * @throws GeneralLeanFtException UFT exception
	 */
	public Rectangle[] getTextLocations(RenderedImage image, String textToFind, Rectangle textArea) throws GeneralLeanFtException{
		String bitmapString = Base64ImageStringConverter.imageToBase64(image);
		int left = textArea.x;
		int top = textArea.y;
		int right = textArea.x + textArea.width;
		int bottom = textArea.y + textArea.height;
		// The argument order is the image string, then the search text, then the four edges.
		Object[] rectangleObjects = utilityObjectExecuter.executeMethod("ExecuteOcrCommand", (TestObjectBase)null, "GetTestObjectTextLocationsFromBase64Bitmap", Object[].class, bitmapString, textToFind, left, top, right, bottom);
		 return convertObjectsArrayToRectangles(rectangleObjects);
	}
		
	/**
	 * Returns an empty (invalid) UFT rectangle
	 * @return Returns an empty (invalid) UFT rectangle
	 */
	public Rectangle getEmptyUftRectangle() {
		// Through the edge conversion this becomes left=-1, top=-1, right=-1, bottom=-1 (since -1
		// + 0 = -1). The overloads without a textArea send it in place of a region.
		return new Rectangle(-1, -1, 0, 0);
	}
	
	/**
	 * Search the entire screenshot of a test object for a bitmap and Return a BitmapFindLocationResultObject if there is an entire match, otherwise null
	 * @param testObject Test object instance to search in
	 * @param imageToFind Bitmap image to be found for comparison
	 * @return Returns image location if there is an entire match, otherwise null
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapFindLocationResultObject verifyImageExists(final TestObjectBase testObject, final RenderedImage imageToFind) throws GeneralLeanFtException {
		LftFunc<BitmapFindLocationResultObject> func = new LftFunc<BitmapFindLocationResultObject>() {
			@Override
			public BitmapFindLocationResultObject invoke() throws GeneralLeanFtException {				
				// Without a similarity argument the threshold is 100, so only a result reporting
				// full similarity is returned; anything lower yields null.
				return verifyImageExistsInTestObject(testObject, imageToFind, (byte)100);
			} 
		};
		// The lookup runs inside executeWithEvents with ReportMode.ALWAYS; the Object array holds
		// the caller's arguments for reporting, not the fixed threshold of 100.
		return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null, ReportMode.ALWAYS, new Object[] {testObject,imageToFind});
	}
	

	/**
	 * Search the entire screenshot of a test object for a bitmap and Return a BitmapFindLocationResultObject if there is an entire match above or equal to the similarity tolerance value or return null
	 * @param testObject Test object instance to search in
	 * @param imageToFind Bitmap image to be found for comparison
	 * @param similarity The minimal similarity (0-100) between the found bitmap and the expected bitmap
	 * @return The found location if there is an entire match above or equal to the similarity tolerance value, otherwise null
	 * @throws GeneralLeanFtException UFT exception
	 */
	public BitmapFindLocationResultObject verifyImageExists(final TestObjectBase testObject, final RenderedImage imageToFind, final byte similarity) throws GeneralLeanFtException {
		LftFunc<BitmapFindLocationResultObject> func = new LftFunc<BitmapFindLocationResultObject>() {
			@Override
			public BitmapFindLocationResultObject invoke() throws GeneralLeanFtException {				
				return verifyImageExistsInTestObject(testObject, imageToFind, similarity);
			} 
		};
		// The similarity is range checked only when the wrapped call runs, after reporting has
		// begun.
		return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null, ReportMode.ALWAYS, new Object[] {testObject,imageToFind,similarity});
	}

	/**
	 * Verifies if the specified image exists on the test object
	 * @param testObject Test object instance to search in
	 * @param imageToFind Bitmap image to be found for comparison
	 * @param similarity The minimal similarity (0-100) between the found bitmap and the expected bitmap
	 * @return Returns a BitmapFindLocationResultObject with the similarity field... 
	 * ... set to the actual result and the point field set to the location found.
	 * If no match , returns null
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapFindLocationResultObject verifyImageExistsInTestObject(TestObjectBase testObject, RenderedImage imageToFind, byte similarity) throws GeneralLeanFtException {
		// similarity is a byte (-128 to 127), so values from 101 to 127 can be passed and must be
		// rejected here along with negatives.
		if (similarity > 100 || similarity < 0) {
			throw new IllegalArgumentException("Similarity value must be between 0 and 100");
		}

		// The caller's similarity is not part of the request; it is applied below to the returned
		// result.
		String encodedImageToFindString = Base64ImageStringConverter.imageToBase64(imageToFind);
		BitmapFindLocationResultObject result = (BitmapFindLocationResultObject)utilityObjectExecuter.executeMethod(
				"ExecuteTestObjectImageCommand", testObject, "FindBitmapInTestObject",
				Object.class, encodedImageToFindString, "");

		// Handle error cases
		if (result == null) {
			// A null reply is thrown as an error, while a reply below the threshold returns null,
			// so callers see null only when nothing acceptable was found.
			throw new GeneralReplayException(testObject, "Returned response value is not a BitmapFindLocationResultObject"); 
		}
		
		// Either a similarity below the requested minimum or no found point (the parser leaves it
		// null for a negative coordinate) counts as no match.
		if (result.getActualSimilarity() < similarity || result.getFoundPoint() == null){
			return null;
		}
		
		return result;
	}

	/**
	 * Compares the screenshot of the test object with an image
	 * @param testObject Test object instance to compare
	 * @param expectedImage Bitmap image to be found for comparison
	 * @return Returns a comparison result object containing comparison information. To see if the comparison is a match, use BitmapComparisonResultObject.GetIsMatch()
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatch(final TestObjectBase testObject, RenderedImage expectedImage) throws GeneralLeanFtException	{
		// final is needed, because we need this parameter inside a delegate which cannot receive method parameters.
		final RenderedImage expectedImageFinal = expectedImage;

		LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
			@Override
			public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
				// Both tolerances are 0, so no pixel or colour difference is allowed.
				return verifyImageMatchesTestObject(testObject, expectedImageFinal, (byte)0, (byte)0);
			} 
		};
		return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null, ReportMode.ALWAYS, new Object[] {testObject,expectedImage});
	}
	
	/**
	 * Compares the screenshot of the test object with an image also taking into account pixel tolerance
	 * @param testObject Test object instance to compare
	 * @param expectedImage Image to be found for comparison
	 * @param pixelTolerance The amount of allowed pixel tolerance (0-100)
	 * @return Returns comparison result object that contains comparison information
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatch(final TestObjectBase testObject, RenderedImage expectedImage, byte pixelTolerance) throws GeneralLeanFtException
	{
		// final is needed, because we need this parameter inside a delegate which cannot receive function parameters.
		final RenderedImage expectedImageFinal = expectedImage;
		final byte pixelToleranceFinal = pixelTolerance;
		
		LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
			@Override
			public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
				// Only the pixel tolerance comes from the caller; the RGB tolerance stays 0.
				return verifyImageMatchesTestObject(testObject, expectedImageFinal, pixelToleranceFinal, (byte)0);
			} 
		};
		return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null, ReportMode.ALWAYS, new Object[] {testObject,expectedImage,pixelTolerance});
	}

	/**
	 * Compares the screenshot of the test object with an image also taking into account pixel tolerance and RGB tolerance
	 * @param testObject Test object instance to compare
	 * @param expectedImage Image to be found for comparison
	 * @param pixelTolerance The amount of allowed pixel tolerance (0-100)
	 * @param rgbTolerance The amount of allowed tolerance in relation to the RGB color variance of specific pixels (0-100)
	 * @return Returns a comparison result object that contains comparison information. To see if the comparison is a match, see BitmapComparisonResultObject.GetIsMatch()
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatch(final TestObjectBase testObject, RenderedImage expectedImage, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException 
	{
		// final is needed, because we need this parameter inside a delegate which cannot receive function parameters.
		final RenderedImage expectedImageFinal = expectedImage;
		final byte pixelToleranceFinal = pixelTolerance;
		final byte rgbToleranceFinal = rgbTolerance;

		LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
			@Override
			public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
				return verifyImageMatchesTestObject(testObject, expectedImageFinal, pixelToleranceFinal, rgbToleranceFinal);
			}
		};
		return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null, ReportMode.ALWAYS, new Object[] {testObject,expectedImage,pixelTolerance,rgbTolerance});
	}
	
	/**
	 * Compares the screenshot of the test object with an image also taking into account a mask area
	 * @param testObject Test object instance to compare
	 * @param expectedImage Image to be found for comparison
	 * @param maskArea Area (optional) within the image that will be used for comparison, with an area to include and an area to exclude
	 * @return Returns a comparison result object that contains comparison information
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatch(final TestObjectBase testObject, RenderedImage expectedImage, ImageMaskArea maskArea) throws GeneralLeanFtException	{
		final RenderedImage expectedImageFinal = expectedImage;
		final ImageMaskArea maskAreaFinal = maskArea;

		LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
			@Override
			public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
				// Mask only; both tolerances stay 0.
				return verifyImageMatchesTestObject(testObject, expectedImageFinal, (byte)0, (byte)0, maskAreaFinal);
			} 
		};
		return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null, ReportMode.ALWAYS, new Object[] {testObject,expectedImage,maskArea});
	}
	
	/**
	 * Compares the screenshot of the test object with an image also taking into account a mask area and pixel tolerance
	 * @param testObject Test object instance to compare
	 * @param expectedImage Image to be found for comparison
	 * @param maskArea Area (optional) within the image that will be used for comparison, with an area to include and an area to exclude
	 * @param pixelTolerance The amount of allowed pixel tolerance (0-100)
	 * @return Returns a comparison result object that contains comparison information
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatch(final TestObjectBase testObject, RenderedImage expectedImage, ImageMaskArea maskArea, byte pixelTolerance) throws GeneralLeanFtException {
		final RenderedImage expectedImageFinal = expectedImage;
		final byte pixelToleranceFinal = pixelTolerance;
		final ImageMaskArea maskAreaFinal = maskArea;

		LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
			@Override
			public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
				// The RGB tolerance stays 0 here.
				return verifyImageMatchesTestObject(testObject, expectedImageFinal, pixelToleranceFinal, (byte)0, maskAreaFinal);
			} 
		};
		// The reported arguments include the fixed RGB tolerance of 0, placed before the mask.
		return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null, ReportMode.ALWAYS, new Object[] {testObject,expectedImage,pixelTolerance,(byte)0,maskArea});
	}
	
	/**
	 * Compares the screenshot of the test object with an image also taking into account a mask area, pixel tolerance and RGB tolerance
	 * @param testObject Test object instance to compare
	 * @param expectedImage Image to be found for comparison
	 * @param maskArea Area (optional) within the image that will be used for comparison, with an area to include and an area to exclude
	 * @param pixelTolerance The amount of allowed pixel tolerance (0-100)
	 * @param rgbTolerance The amount of allowed tolerance in relation to the RGB color variance of specific pixels (0-100)
	 * @return Returns a comparison result object that contains comparison information
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatch(final TestObjectBase testObject, RenderedImage expectedImage, ImageMaskArea maskArea, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException {
		final RenderedImage expectedImageFinal = expectedImage;
		final byte pixelToleranceFinal = pixelTolerance;
		final byte rgbToleranceFinal = rgbTolerance;
		final ImageMaskArea maskAreaFinal = maskArea;

		LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
			@Override
			public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
				return verifyImageMatchesTestObject(testObject, expectedImageFinal, pixelToleranceFinal, rgbToleranceFinal, maskAreaFinal);
			}
		};
        return this.operationExecutionWrapper.executeWithEvents(func, (String)null, (String)null,ReportMode.ALWAYS, new Object[] {testObject,expectedImage,pixelTolerance,rgbTolerance,maskArea});
	}

	/**
	 * Compares the test object screenshot with an image also taking into account pixel tolerance and RGB tolerance
	 * @param testObject Test object instance to compare
	 * @param expectedImage Image to be found for comparison
	 * @param pixelTolerance The amount of allowed pixel tolerance (0-100)
	 * @param rgbTolerance The amount of allowed tolerance in relation to the RGB color variance of specific pixels (0-100)
	 * @return Returns a comparison result object that contains comparison information. To see if the comparison is a match, see BitmapComparisonResultObject.GetIsMatch()
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatchesTestObject(TestObjectBase testObject, RenderedImage expectedImage, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException{
		// Tolerances are bytes (-128 to 127); values above 100 or below 0 are rejected before any
		// image is encoded.
		if(pixelTolerance < 0 || pixelTolerance > 100){
			throw new IllegalArgumentException("pixelTolerance value must be between 0 and 100");
		}
		if(rgbTolerance < 0 || rgbTolerance > 100){
			throw new IllegalArgumentException("rgbTolerance value must be between 0 and 100");
		}
		// A null mask is replaced by a default ImageMaskArea in the overload below, so a mask
		// image is always sent.
		return verifyImageMatchesTestObject(testObject, expectedImage, pixelTolerance, rgbTolerance, null);		
	}
	
	/**
	 * Compares the test object screenshot with an image also taking into account pixel tolerance, RGB tolerance and a mask area
	 * @param testObject Test object instance to compare
	 * @param expectedImage Image to be found for comparison
	 * @param pixelTolerance The amount of allowed pixel tolerance (0-100)
	 * @param rgbTolerance The amount of allowed tolerance in relation to the RGB color variance of specific pixels (0-100)
	 * @param maskArea Area (optional) within the image that will be used for comparison, with an area to include and an area to exclude
	 * @return Returns a comparison result object that contains comparison information. If no result is returned, the result is not a match. To see if the comparison is a match, see BitmapComparisonResultObject.GetIsMatch()
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapComparisonResultObject verifyImageMatchesTestObject(TestObjectBase testObject, RenderedImage expectedImage, byte pixelTolerance, byte rgbTolerance, ImageMaskArea maskArea) throws GeneralLeanFtException{
		if(pixelTolerance < 0 || pixelTolerance > 100){
			throw new IllegalArgumentException("pixelTolerance value must be between 0 and 100");
		}
		if(rgbTolerance < 0 || rgbTolerance > 100){
			throw new IllegalArgumentException("rgbTolerance value must be between 0 and 100");
		}

		String encodedExpectedImageString = Base64ImageStringConverter.imageToBase64(expectedImage);
		if (maskArea == null){
			maskArea = new ImageMaskArea();
		}
		// The mask takes the size of the expected image, not the screenshot, so include and
		// exclude coordinates refer to the expected image's pixels.
		RenderedImage maskImage = createMaskImageFromImage(expectedImage, maskArea.getIncludeRectangle(), maskArea.getExcludeRectangle());
		String encodedMaskImageString = Base64ImageStringConverter.imageToBase64(maskImage);
		
        // The tolerances are sent to the service as well as being range checked here.
        BitmapComparisonResultObject result = (BitmapComparisonResultObject)utilityObjectExecuter.executeMethod(
        		"ExecuteTestObjectImageCommand", testObject, "CompareTestObjectWithBitmap",
        		Object.class, encodedExpectedImageString,
        		encodedMaskImageString, pixelTolerance, rgbTolerance);
        
        if (result == null){
        	// A null reply becomes a non-matching result instead of an exception, unlike the
        	// locate methods, which throw.
        	result = new BitmapComparisonResultObject(false, null);
        }
        // Tolerances are stored on every result, including a substituted one, so the caller can
        // see which values were applied.
        result.setPixelTolerance(pixelTolerance);
        result.setRgbTolerance(rgbTolerance);
        return result; 
	}
	
	/**
	 * Searches the entire source image for an image and Return a BitmapFindLocationResultObject if there is an entire match above or equal to the similarity tolerance value or return null
	 * @param sourceImage The image to search in
	 * @param imageToFind Bitmap image to be found for comparison
	 * @param similarity The minimal similarity (0-100) between the found bitmap and the expected bitmap
	 * @return Returns a BitmapFindLocationResultObject with the similarity field set to the actual result and the point field set to the location found.
	 * If no match , returns null
	 * @throws GeneralLeanFtException LeanFtException
	 */
	public BitmapFindLocationResultObject locateImage(RenderedImage sourceImage, RenderedImage imageToFind, byte similarity) throws GeneralLeanFtException{
		// Same byte range check as verifyImageExistsInTestObject; values from 101 to 127 fit in a
		// byte and must be rejected.
		if (similarity > 100 || similarity < 0) {
			throw new IllegalArgumentException("Similarity value must be between 0 and 100");
		}

		String encodedSourceImageString = Base64ImageStringConverter.imageToBase64(sourceImage);
		String encodedImageToFindString = Base64ImageStringConverter.imageToBase64(imageToFind);

		BitmapFindLocationResultObject result = (BitmapFindLocationResultObject)utilityObjectExecuter.executeMethod(
				 "ExecuteImageCommand", (TestObjectBase)null, "FindBitmapInBitmap",
				Object.class, encodedSourceImageString,
				encodedImageToFindString, "");
		
		// Handle error cases
		if (result == null) {
			// The error carries no test object because the search ran on two images only.
			throw new GeneralReplayException((TestObjectBase)null, "Returned response value is not a BitmapFindLocationResultObject"); 
		}
		
		// Below the requested similarity or without a found point (a negative coordinate) the
		// result is dropped and null is returned.
		if (result.getActualSimilarity() < similarity || result.getFoundPoint() == null){
			return null;
		}
		
		return result;
	}
	
	/**
	 * Compares two images and determines the level of similarity between them
	 * @param firstImage First image for comparison
	 * @param secondImage Second image for comparison
	 * @param maskArea Area (optional) within the image that will be used for comparison, with an area to include and an area to exclude
	 * @param pixelTolerance The amount of allowed pixel tolerance (0-100)
	 * @param rgbTolerance The amount of allowed tolerance in relation to the RGB color variance of specific pixels (0-100)
	 * @return Returns a comparison result object that contains comparison information. If no result is returned, the result is not a match. To see if the comparison is a match, see BitmapComparisonResultObject.GetIsMatch()
	 * @throws GeneralLeanFtException UFT exception
	 */
	public BitmapComparisonResultObject compareImages(RenderedImage firstImage, RenderedImage secondImage, ImageMaskArea maskArea, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException{
		if(pixelTolerance < 0 || pixelTolerance > 100){
			throw new IllegalArgumentException("pixelTolerance value must be between 0 and 100");
		}
		if(rgbTolerance < 0 || rgbTolerance > 100){
			throw new IllegalArgumentException("rgbTolerance value must be between 0 and 100");
		}

		String encodedFirstImageString = Base64ImageStringConverter.imageToBase64(firstImage);
		String encodedSecondImageString = Base64ImageStringConverter.imageToBase64(secondImage);
		if (maskArea == null){
			maskArea = new ImageMaskArea();
		}
		// The mask takes the size of firstImage; maskArea coordinates refer to that image.
		RenderedImage maskImage = createMaskImageFromImage(firstImage, maskArea.getIncludeRectangle(), maskArea.getExcludeRectangle());
		String encodedMaskImage= Base64ImageStringConverter.imageToBase64(maskImage);

        BitmapComparisonResultObject result = (BitmapComparisonResultObject)utilityObjectExecuter.executeMethod(
        		"ExecuteImageCommand", (TestObjectBase)null, "CompareBase64Bitmaps",
        		Object.class, encodedFirstImageString,
        		encodedSecondImageString, encodedMaskImage, pixelTolerance, rgbTolerance);

        if (result == null){
        	// As with the test object comparison, a null reply becomes a non-match rather than an
        	// error.
        	result = new BitmapComparisonResultObject(false, null);
        }
        result.setPixelTolerance(pixelTolerance);
        result.setRgbTolerance(rgbTolerance);
        return result; 
	}
	
	/**
	 * Generate a mask bitmap the size of the image
	 * @param image Image to use as source to mask
	 * @param includeRect Rectangle to include
	 * @param excludeRect Rectangle to exclude
	 * @return A mask Bitmap
	 */
	private RenderedImage createMaskImageFromImage(RenderedImage image, Rectangle includeRect, Rectangle excludeRect){		
		// The mask always has the source image's width and height; none of the source pixels are
		// copied into it.
		BufferedImage bufferedImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = bufferedImage.createGraphics();
		
		// White marks pixels to compare and black marks pixels to ignore. With only an exclude
		// rectangle, everything but that rectangle is compared.
		if(rectangleIsEmpty(includeRect) && rectangleIsNotEmpty(excludeRect)){
			// White image, black rectangle
			g2.setColor(Color.white);
			g2.fillRect(0,0, image.getWidth(), image.getHeight());
			g2.setColor(Color.black);
			g2.fillRect(excludeRect.x, excludeRect.y,  excludeRect.width, excludeRect.height);
			return bufferedImage;
		}
		else if(rectangleIsNotEmpty(includeRect) && rectangleIsEmpty(excludeRect)){
			// Black image, white rectangle
			g2.setColor(Color.black);
			g2.fillRect(0,0, image.getWidth(), image.getHeight());
			g2.setColor(Color.white);
			// Only the include rectangle is white, so everything outside it is ignored. Any part
			// of a rectangle that lies outside the image is clipped by fillRect.
			g2.fillRect(includeRect.x, includeRect.y,  includeRect.width, includeRect.height);
			return bufferedImage;
		}
		else if(rectangleIsNotEmpty(includeRect) && rectangleIsNotEmpty(excludeRect)){
			// Black image, white rectangle, black rectangle 
			g2.setColor(Color.black);
			g2.fillRect(0,0, image.getWidth(), image.getHeight());
			
			g2.setColor(Color.white);
			g2.fillRect(includeRect.x, includeRect.y,  includeRect.width, includeRect.height);
			
			// The exclude rectangle is painted after the include rectangle, so where the two
			// overlap the excluded part stays black.
			g2.setColor(Color.black);
			g2.fillRect(excludeRect.x, excludeRect.y,  excludeRect.width, excludeRect.height);
			return bufferedImage;
		}
		else{
			// No rectangles - return a White image
			g2.setColor(Color.white);
			// Reached only when both rectangles are empty, so the whole image is compared.
			g2.fillRect(0,0, image.getWidth(), image.getHeight());			
			return bufferedImage;
		}
	}
	
	/**
	 * Check if a rectangle is empty.
	 * @param rectToCheck Rectangle to be checked
	 * @return Returns "true" if the rectangle is empty, otherwise "false"
	 */
	private boolean rectangleIsEmpty(Rectangle rectToCheck){
		// A width or height below 1 counts as empty, whatever the position, so the (-1, -1, 0, 0)
		// rectangle and rectangles with negative sizes are empty.
		if(rectToCheck.width < 1 || rectToCheck.height < 1){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Check if a rectangle isn't empty.
	 * @param rectToCheck Rectangle to be checked
	 * @return Returns "true" if the rectangle isn't empty, otherwise "false"
	 */
	private boolean rectangleIsNotEmpty(Rectangle rectToCheck){
		return !rectangleIsEmpty(rectToCheck);
	}

}
