/*
 * Holds an XPath under the "xpath" property key and gives it back as its string form.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.PropertiesDescription;

public class XPathDescription extends PropertiesDescription {
    public XPathDescription(String value) {
        insertValue("xpath", value);
    }

    XPathDescription() {
        this(null);
    }

    // region Overrides
    @Override
    public String toString() {
        String result = (String)getValueAs("xpath");
        // A null value, such as the one the no-argument constructor stores, prints as an empty
        // string.
        return result != null ? result : "";
    }
    // endregion
}
