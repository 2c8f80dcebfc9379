package com.hp.lft.sdk.web;

import com.hp.lft.sdk.PropertiesDescription;

/**
 * <p>
 * Description class for web page element objects.
 * The description uses CSS selector to identify element.
 *
 */
public class CSSDescription  extends PropertiesDescription {

	/**
	 * Creates a description with the given CSS selector
	 * @param css [String] the css selector that identifies the element
	 */
	public CSSDescription(String css) {
		super();
		this.insertValue("css", css);
	}

    /**
     * Stores a null selector under "css"; toString then returns an empty string.
     */
    CSSDescription() {
	    this(null);
	}

    /**
     * @return the CSS selector of this description, or an empty string if none is set,
     * 		   for example: .ui-btn-up-b
     */
    @Override
    public String toString() {
    	String css = (String)getValueAs("css");
    	// A missing or null selector prints as an empty string rather than "null".
    	return css != null ? css : "";
    }
}
