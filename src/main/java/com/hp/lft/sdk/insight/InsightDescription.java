package com.hp.lft.sdk.insight;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Base64ImageStringConverter;

import java.awt.image.RenderedImage;

/**
 * Represents a set of properties to map to an Insight test object.
 */
public class InsightDescription extends DescriptionBase{	

	/**
	 * Package-private constructor that sets neither the image nor the similarity.
	 */
	InsightDescription(){}
	
	/**
	 * Creates a new InsightDescription with the given image.
	 * @param image The image that represents the object in the application.
	 * @throws GeneralLeanFtException if there is an issue with creating an Image from the given RenderedImage
	 */
	public InsightDescription(RenderedImage image) throws GeneralLeanFtException{
		setImage(image);
	}
	
	/**
	 * Creates a new InsightDescription with the given image and similarity.
	 * @param image The image that represents the object in the application.
	 * @param similarity The accuracy of the image matching required.
	 * @throws GeneralLeanFtException if there is an issue with creating an Image from the given RenderedImage
	 */
	public InsightDescription(RenderedImage image, 
							  int similarity) throws GeneralLeanFtException{
		setImage(image);
		setSimilarity(similarity);
	}
	
	/**
	 * Sets the image.
	 * @param image The image that represents the object in the application.
	 * @throws GeneralLeanFtException if there is an issue with creating an Image from the given RenderedImage
	 */
	public void setImage(RenderedImage image) throws GeneralLeanFtException{
		// The image is kept as a Base64 string under ImageSrcBase64Stream. A null image stores
		// null instead of being encoded.
		insertValue("ImageSrcBase64Stream", image != null ? Base64ImageStringConverter.imageToBase64(image) : null);
	}
	
	/**
	 * Gets the image.
	 * @return The image that represents the object in the application.
	 * @throws GeneralLeanFtException if there is an issue with creating an Image from the stored value
	 */
	public RenderedImage getImage() throws GeneralLeanFtException{
		String stringValue = (String)getValueAs("ImageSrcBase64Stream");
		// Decodes again on every call, so each call returns a new image object, not the one given
		// to setImage.
		return stringValue != null ? Base64ImageStringConverter.base64ToImage(stringValue) : null;
	}
	
	/**
	 * Sets the desired similarity.
	 * @param similarity The accuracy of the image matching to use.
	 */
	public void setSimilarity(Integer similarity){
		// Null is accepted and stored as is. No range is checked here.
		insertValue("similarity", similarity);
	}
	
	/**
	 * Gets the requested similarity to use.
	 * @return The accuracy of the image matching to use.
	 */
	public Integer getSimilarity(){
		return (Integer)getValueAs("similarity");
	}
}
