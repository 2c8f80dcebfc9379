package com.hp.lft.sdk.utils;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageMaskArea;
import com.hp.lft.sdk.internal.BitmapComparisonResultObject;
import com.hp.lft.sdk.internal.BitmapFindLocationResultObject;
import com.hp.lft.sdk.internal.ImageUtilityObject;
import com.hp.lft.sdk.internal.ImageUtilsHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.RenderedImage;

/**
 * ImageUtils is a helper for finding similar images and retrieving text from images.
 */
public class ImageUtils {
    /**
     * One wrapper, built once around an ImageUtilityObject, runs every operation in this class.
     * Each call supplies its own function and arguments.
     */
    private static final OperationExecutionWrapper operationExecutionWrapper = new TestObjectOperationWrapper(new ImageUtilityObject());

    /**
     * The helper is looked up on every call rather than cached, so each operation uses whichever
     * default container is registered when it runs.
     */
    private static ImageUtilsHelper getHelper() {
        return ServiceRegistry.getDefaultContainer().getImageUtilsHelper();
    }

    /**
     * Retrieves the text from a given image.
     *
     * @param image The image to retrieve the text from.
     * @return Returns the text from a given image.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static String getText(final RenderedImage image) throws GeneralLeanFtException {
        // The work is wrapped in a function so that it runs inside the wrapper's event handling
        // and reporting. Calling the helper directly would bypass both.
        LftFunc<String> func = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                return getHelper().getText(image);
            }
        };
        // Text reads report only on error, while the image lookups and comparisons below report
        // ALWAYS. The trailing arguments mirror the method's parameters.
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, image);
    }

    /**
     * Retrieves the text from a predetermined area of the given image.
     *
     * @param image The image to retrieve the text from.
     * @param textArea The rectangle from which to retrieve the text.
     * @return Returns the text from a predetermined area of the given image.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static String getText(final RenderedImage image, final Rectangle textArea) throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                return getHelper().getText(image, textArea);
            }
        };
        // Same pattern as the whole-image read, with textArea also handed to the wrapper.
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, image, textArea);
    }
    /**
     * Searches a given image for specified text.
     *
     * @param image The image to search.
     * @param textToFind The text to search for.
     * @return Returns the locations of the text's occurrences as an array of rectangles.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static Rectangle[] locateText(final RenderedImage image, final String textToFind) throws GeneralLeanFtException {
        LftFunc<Rectangle[]> func = new LftFunc<Rectangle[]>() {
            @Override
            public Rectangle[] invoke() throws GeneralLeanFtException {
                return getHelper().getTextLocations(image, textToFind);
            }
        };
        // Reporting stays ON_ERROR_ONLY, in line with the other text operations.
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, image, textToFind);
    }


    /**
     * Searches a predetermined area of a given image for specified text.
     *
     * @param image The image to search.
     * @param textToFind The text to search for.
     * @param textArea The rectangle within which to search for the text.
     * @return Returns the locations of the text's occurrences as an array of rectangles.
     * @throws GeneralLeanFtException
     */
    public static Rectangle[] locateText(final RenderedImage image, final String textToFind, final Rectangle textArea) throws GeneralLeanFtException {
        LftFunc<Rectangle[]> func = new LftFunc<Rectangle[]>() {
            @Override
            public Rectangle[] invoke() throws GeneralLeanFtException {
                return getHelper().getTextLocations(image, textToFind, textArea);
            }
        };
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, image, textToFind, textArea);
    }

    /**
     * Locates a given image within another image, using a similarity of 100.
     *
     * @param sourceImage The source image.
     * @param imageToFind The image to be located within the source image.
     * @return Returns the location of the found image.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static Point locateImage(final RenderedImage sourceImage, final RenderedImage imageToFind) throws GeneralLeanFtException {
        LftFunc<BitmapFindLocationResultObject> func = new LftFunc<BitmapFindLocationResultObject>() {
            @Override
            public BitmapFindLocationResultObject invoke() throws GeneralLeanFtException {
                // Similarity is fixed at 100 for this overload. The byte cast is required because
                // an int literal is not narrowed implicitly in a method argument.
                return getHelper().locateImage(sourceImage, imageToFind, (byte) 100);
            }
        };
        // Image lookups always report, unlike the text operations above.
        BitmapFindLocationResultObject result = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, sourceImage, imageToFind);
        // Only the found point is returned, or null when the image was not found.
        return result != null ? result.getFoundPoint() : null;
    }

    /**
     * Locates a given image within another image.
     *
     * @param sourceImage The source image.
     * @param imageToFind The image to be located within the source image.
     * @param similarity The degree of similarity between the specified image and the image to be located. The higher this value, the more similar the images must be to be considered a match.
     * @return Returns the location of the found image.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static Point locateImage(final RenderedImage sourceImage, final RenderedImage imageToFind, final byte similarity) throws GeneralLeanFtException {
        // Because similarity is a byte, callers are limited to -128 through 127. No range check is
        // made here before the value reaches the helper.
        LftFunc<BitmapFindLocationResultObject> func = new LftFunc<BitmapFindLocationResultObject>() {
            @Override
            public BitmapFindLocationResultObject invoke() throws GeneralLeanFtException {
                return getHelper().locateImage(sourceImage, imageToFind, similarity);
            }
        };
        // All three inputs, including similarity, are handed to the wrapper alongside the
        // function.
        BitmapFindLocationResultObject result = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, sourceImage, imageToFind, similarity);
        return result != null ? result.getFoundPoint() : null;
    }

    /**
     * Compares two images with zero pixel and color tolerance.
     *
     * @param firstImage The first image to compare.
     * @param secondImage The second image to compare.
     * @return  Returns true if the images match. False otherwise.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static boolean compareImages(final RenderedImage firstImage, final RenderedImage secondImage) throws GeneralLeanFtException {
        LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
            @Override
            public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
                // When no mask is given, a new ImageMaskArea is passed, and pixel and RGB
                // tolerance are both 0. The result equals the five-argument form called with those
                // values.
                return getHelper().compareImages(firstImage, secondImage,new ImageMaskArea(), (byte) 0,(byte) 0);
            }
        };
        // Comparisons report ALWAYS, the same as the image lookups.
        BitmapComparisonResultObject result =  operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, firstImage, secondImage);
        return result.getImagesMatch();
    }

    /**
     * Compares two images.
     *
     * @param firstImage The first image to compare.
     * @param secondImage The second image to compare.
     * @param pixelTolerance The allowed pixel difference.
     * @return  Returns true if the images match. False otherwise.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static boolean compareImages(final RenderedImage firstImage, final RenderedImage secondImage, final byte pixelTolerance) throws GeneralLeanFtException {
        LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
            @Override
            public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
                // Only pixel tolerance is supplied, so RGB tolerance stays 0.
                return getHelper().compareImages(firstImage, secondImage,new ImageMaskArea(), pixelTolerance,(byte) 0);
            }
        };
        BitmapComparisonResultObject result =  operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, firstImage, secondImage, pixelTolerance);
        return result.getImagesMatch();
    }

    /**
     * Compares two images.
     *
     * @param firstImage The first image to compare.
     * @param secondImage The second image to compare.
     * @param pixelTolerance The allowed pixel difference.
     * @param rgbTolerance The allowed color difference.
     * @return  Returns true if the images match. False otherwise.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static boolean compareImages(final RenderedImage firstImage, final RenderedImage secondImage, final byte pixelTolerance, final byte rgbTolerance) throws GeneralLeanFtException {
        LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
            @Override
            public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
                // The helper takes pixel tolerance before RGB tolerance. Both are bytes, so
                // swapping them would still compile.
                return getHelper().compareImages(firstImage, secondImage,new ImageMaskArea(), pixelTolerance,rgbTolerance);
            }
        };
        BitmapComparisonResultObject result =  operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, firstImage, secondImage, pixelTolerance, rgbTolerance);
        return result.getImagesMatch();
    }

    /**
     * Compares two images with zero pixel and color tolerance, excluding mask area.
     *
     * @param firstImage The first image to compare.
     * @param secondImage The second image to compare.
     * @param maskArea The Dimensions of the mask area to exclude from the comparison.
     * @return  Returns true if the images match. False otherwise.
     * @throws GeneralLeanFtException
     */
    public static boolean compareImages(final RenderedImage firstImage, final RenderedImage secondImage, final ImageMaskArea maskArea) throws GeneralLeanFtException {
        LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
            @Override
            public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
                // The caller's mask is used with both tolerances at 0.
                return getHelper().compareImages(firstImage, secondImage,maskArea, (byte) 0,(byte) 0);
            }
        };
        BitmapComparisonResultObject result =  operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, firstImage, secondImage, maskArea);
        return result.getImagesMatch();
    }

    /**
     * Compares two images, excluding mask area.
     *
     * @param firstImage The first image to compare.
     * @param secondImage The second image to compare.
     * @param maskArea The Dimensions of the mask area to exclude from the comparison.
     * @param pixelTolerance The allowed pixel difference.
     * @return  Returns true if the images match. False otherwise.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static boolean compareImages(final RenderedImage firstImage, final RenderedImage secondImage, final ImageMaskArea maskArea, final byte pixelTolerance) throws GeneralLeanFtException {
        LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
            @Override
            public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
                // The caller's mask and pixel tolerance are used, and RGB tolerance stays 0.
                return getHelper().compareImages(firstImage, secondImage,maskArea,pixelTolerance,(byte) 0);
            }
        };
        BitmapComparisonResultObject result =  operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, firstImage, secondImage, maskArea, pixelTolerance);
        return result.getImagesMatch();
    }

    /**
     * Compares two images, excluding mask area.
     *
     * @param firstImage The first image to compare.
     * @param secondImage The second image to compare.
     * @param maskArea The Dimensions of the mask area to exclude from the comparison.
     * @param pixelTolerance The allowed pixel difference.
     * @param rgbTolerance The allowed color difference.
     * @return  Returns true if the images match. False otherwise.
     * @throws GeneralLeanFtException
     */
    @SuppressWarnings("unused")
    public static boolean compareImages(final RenderedImage firstImage, final RenderedImage secondImage, final ImageMaskArea maskArea, final byte pixelTolerance, final byte rgbTolerance) throws GeneralLeanFtException {
        LftFunc<BitmapComparisonResultObject> func = new LftFunc<BitmapComparisonResultObject>() {
            @Override
            public BitmapComparisonResultObject invoke() throws GeneralLeanFtException {
                // The argument order is mask, pixel tolerance, then RGB tolerance. It must match
                // the order given to the wrapper below for the report to line up with the call.
                return getHelper().compareImages(firstImage, secondImage,maskArea, pixelTolerance,rgbTolerance);
            }
        };
        BitmapComparisonResultObject result =  operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ALWAYS, firstImage, secondImage, maskArea, pixelTolerance,rgbTolerance);
        return result.getImagesMatch();
    }

}
