package com.hp.lft.sdk.web;

import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.web.BrowserTypeProperty;

/**
 * <p>
 * BrowserDescription is used to describe Browser object. You can create it
 * explicitly by passing property names and values to the constructor or using
 * "set" functions.<br>
 * The next example shows how to identify Browser by its "url":
 * </p>
 *
 * <pre style="background-color: #E6E6E6;">
 * {@code
 * BrowserDescription browserDescription = new BrowserDescription.Builder().
 * 		url("my_url").
 * 		build();
 * }
 * </pre>
 * Class provides default descriptions for Browser objects<br>
 *
 * @see BrowserFactory#attach(BrowserDescription)
 */
public class BrowserDescription extends PropertiesDescription {

	/**
	 * Creates empty BrowserDescription
	 */
	public BrowserDescription() {
		// Starts with no properties; add them through the setters.
		super();
	}

	/**
	 * internal usage
	 */
	protected BrowserDescription(Init<?> init) {
		// Every builder field is passed on, including unset ones, which arrive as null.
		setOpenTitle(init.openTitle);
		setOpenUrl(init.openURL);
		setUrl(init.url);
		setTitle(init.title);
		setType(init.type);
	}


    /**
     * <p>
     * Sets the property: {@code opentitle=VALUE} <br>
     * <p>
     *     Title as it was at the time the browser was launched.
     * </p>
     *
     * @param openTitle the value of property which identify Browser instance
     */
    public void setOpenTitle(StringProperty openTitle) { this.insertValue("opentitle", openTitle); }

    /**
     * <p>
     * Sets the property: {@code opentitle=VALUE} <br>
     * <p>
     *     Title as it was at the time the browser was launched.
     * </p>
     *
     * @param openTitle the value of property which identify Browser instance
     */
    public void setOpenTitle(String openTitle) {
        // A null string stays null instead of being wrapped, so it reaches insertValue exactly as
        // a null StringProperty would.
        this.setOpenTitle(openTitle != null ? new StringProperty(openTitle) : null);
    }

    /**
     * <p>
     * Gets the value of property {@code opentitle}.
     * </p>
     *
     * @return StringProperty
     */
    public StringProperty getOpenTitle() { return getValueAsStringProperty("opentitle"); }


    /**
     * <p>
     * Sets the property: {@code openurl=VALUE} <br>
     * <p>
     *     URL as it was at the time the browser was launched.
     * </p>
     *
     * @param openURL the value of property which identify Browser instance
     */
    public void setOpenUrl(StringProperty openURL) { this.insertValue("openurl", openURL); }

    /**
     * <p>
     * Sets the property: {@code openurl=VALUE} <br>
     * <p>
     *     URL as it was at the time the browser was launched.
     * </p>
     *
     * @param openURL the value of property which identify Browser instance
     */
    public void setOpenUrl(String openURL) { this.setOpenUrl(openURL != null ? new StringProperty(openURL) : null); }

    /**
     * <p>
     * Gets the value of property {@code openurl}.
     * </p>
     *
     * @return StringProperty
     */
    public StringProperty getOpenUrl() { return getValueAsStringProperty("openurl"); }

    /**
     * <p>
     * Sets the property: {@code url=VALUE} <br>
     * <p>
     *     The current URL of the browsing context.
     * </p>
     *
     * @param url the value of property which identify Browser instance
     */
    public void setUrl(StringProperty url) { this.insertValue("url", url); }

    /**
     * <p>
     * Sets the property: {@code url=VALUE} <br>
     * <p>
     *     The current URL of the browsing context.
     * </p>
     *
     * @param url the value of property which identify Browser instance
     */
    public void setUrl(String url) { this.setUrl(url != null ? new StringProperty(url) : null); }

    /**
     * <p>
     * Gets the value of property {@code url}.
     * </p>
     *
     * @return StringProperty
     */
    public StringProperty getUrl() { return getValueAsStringProperty("url"); }

    /**
     * <p>
     * Sets the property: {@code title=VALUE} <br>
     * <p>
     *     Current title of the browsing context.
     * </p>
     *
     * @param title the value of property which identify Browser instance
     */
    public void setTitle(StringProperty title) { this.insertValue("title", title); }

    /**
     * <p>
     * Sets the property: {@code title=VALUE} <br>
     * <p>
     *     Current title of the browsing context.
     * </p>
     *
     * @param title the value of property which identify Browser instance
     */
    public void setTitle(String title) { this.setTitle(title != null ? new StringProperty(title) : null); }

    /**
     * <p>
     * Gets the value of property {@code title}.
     * <p>
     *
     * @return StringProperty
     */
    public StringProperty getTitle() { return getValueAsStringProperty("title"); }

    /**
     * <p>
     * Sets the property: {@code type} <br>
     * <p>
     *     Value defined in BrowserType.
     * </p>
     *
     * @param type the value of property which identify the browser
     */
    public void setType(com.hp.lft.sdk.web.BrowserType type) { this.insertValue("version", type != null ? new BrowserTypeProperty(type) : null); }

    /**
     * <p>
     * Gets the value of property {@code type}.
     * <p>
     *
     * @return BrowserType
     */
    public BrowserType getType() {
        // The browser type is stored under the "version" key, not "type", and setType writes that
        // same key, so the two must change together. A value under "version" that is not a
        // BrowserTypeProperty fails this cast with ClassCastException.
        BrowserTypeProperty prop = (BrowserTypeProperty) getValueAs("version");
        return prop != null ? prop.getType() : null;
    }

    /**
     * Self-typed builder base: T is the concrete builder, so chained calls keep returning that
     * subclass type. Fields left unset stay null.
     */
    protected static abstract class Init<T extends Init<T>> {
        private StringProperty openTitle;
        private StringProperty openURL;
        private StringProperty title;
        private StringProperty url;
        private BrowserType type;

        /**
         * Concrete builders return themselves here; Builder shows the pattern.
         */
        protected abstract T self();

        /**
         * Always builds a plain BrowserDescription, whichever Init subclass is used.
         */
        public BrowserDescription build() {
            return new BrowserDescription(this);
        }

        public T openTitle(String openTitle) {
            // As in the setters, null is kept as null rather than wrapped in a StringProperty.
            this.openTitle = openTitle != null ? new StringProperty(openTitle) : null;
            return self();
        }

        public T openTitle(StringProperty openTitle) {
            this.openTitle = openTitle;
            return self();
        }

        public T openURL(String openURL) {
            this.openURL = openURL != null ? new StringProperty(openURL) : null;
            return self();
        }

        public T openURL(StringProperty openURL) {
            this.openURL = openURL;
            return self();
        }

        public T title(String title) {
            this.title = title != null ? new StringProperty(title) : null;
            return self();
        }

        public T title(StringProperty title) {
            this.title = title;
            return self();
        }

        public T url(String url) {
            this.url = url != null ? new StringProperty(url) : null;
            return self();
        }

        public T url(StringProperty url) {
            this.url = url;
            return self();
        }

        /**
         * After build this lands under the "version" key, through setType.
         */
        public T type(BrowserType type) {
            this.type = type;
            return self();
        }
    }

    /**
     * Ready-made concrete builder, as used in the class example.
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
