/*
 * Converts images to Base64 text and back using ImageIO and DatatypeConverter, so an image can be
 * stored as a string property value.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;

public class Base64ImageStringConverter{
	
	public static RenderedImage base64ToImage(String base64String)throws GeneralLeanFtException{
		BufferedImage image = null;
		byte[] imageByte = null;
		
		imageByte = DatatypeConverter.parseBase64Binary(base64String);
		ByteArrayInputStream bis = new ByteArrayInputStream(imageByte);
		try {
			// ImageIO.read returns null when no installed reader recognizes the bytes, so the
			// caller can get null rather than an exception.
			image = ImageIO.read(bis);
			bis.close();
		} catch (IOException e) {
			throw new GeneralLeanFtException("failed to convert Base64 to image", e);
		}
		
		return image;
	}
	
	public static String imageToBase64(RenderedImage image) throws GeneralLeanFtException{
		String imageString = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] imageBytes;
		try {
			// Tries BMP first. PNG is tried only when write returns false, meaning no suitable BMP
			// writer was found. If neither format works, an exception is thrown.
			if(!ImageIO.write(image, "BMP", bos) && !ImageIO.write(image, "PNG", bos)){
				throw new GeneralLeanFtException("unsupported image type");
			}
			imageBytes = bos.toByteArray();
			imageString = DatatypeConverter.printBase64Binary(imageBytes);
			bos.close();
		    // Nulling the stream tells the finally block that it is already closed.
		    bos = null;
		} 
		catch (IOException e) {
			throw new GeneralLeanFtException("failed to convert image to Base64" , e);
		}
		finally
		{
		    if (bos != null) try {
		        bos.close();
		    } catch (IOException ioe) {}
		}
		
		return imageString;
	}
}
