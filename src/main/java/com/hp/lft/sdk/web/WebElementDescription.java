/*
 * Keeps a web element's search properties in DescriptionBase under fixed keys. Each setter stores
 * a StringProperty through insertValue, and each getter reads it back with
 * getValueAsStringProperty under the same key. The String overloads wrap a non-null value in a
 * StringProperty and pass null through unchanged. The Init builder only collects the seven
 * properties in fields. Its build hands the builder to the protected constructor, which copies
 * every field through the setters, so a property left unset on the builder is passed on as null.
 * Subclasses reuse Init and override build to return their own type.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;

/**
 * Describes a web element by its HTML properties. A String value must match exactly; a
 * RegExpProperty matches a pattern.
 *
 * <pre>
 * {@code
 * new WebElementDescription.Builder().tagName("DIV").id("main").build();
 * }
 * </pre>
 */
public class WebElementDescription extends DescriptionBase {

    public WebElementDescription() {
    }

    protected WebElementDescription(Init<?> init) {
        // Java requires the super call first, so DescriptionBase receives the same builder before
        // any of these setters run.
        super(init);
        // Trace of the class example: tagName is StringProperty("DIV") and id is
        // StringProperty("main"), so these two setters insert under "html tag" and "html id".
        // className, name, innerText, xpath and cssSelector are null and reach insertValue as
        // null.
        setTagName(init.tagName);
        setClassName(init.className);
        setId(init.id);
        setName(init.name);
        setInnerText(init.innerText);
        setXPath(init.xpath);
        setCSSSelector(init.cssSelector);
    }

    /**
     * The element's tag, e.g. INPUT. Stored as {@code html tag}.
     */
    public void setTagName(StringProperty tagName) {
        // The key must match the one in getTagName, or the getter reads a different entry.
        insertValue("html tag", tagName);
    }

    public void setTagName(String tagName) {
        // A null String reaches insertValue as null, the same as passing a null StringProperty to
        // the other overload.
        setTagName(tagName != null ? new StringProperty(tagName) : null);
    }

    public StringProperty getTagName() {
        return getValueAsStringProperty("html tag");
    }

    /**
     * The element's class attribute. Stored as {@code class}.
     */
    public void setClassName(StringProperty className) {
        insertValue("class", className);
    }

    public void setClassName(String className) {
        setClassName(className != null ? new StringProperty(className) : null);
    }

    public StringProperty getClassName() {
        return getValueAsStringProperty("class");
    }

    /**
     * The element's id attribute. Stored as {@code html id}.
     */
    public void setId(StringProperty id) {
        insertValue("html id", id);
    }

    public void setId(String id) {
        setId(id != null ? new StringProperty(id) : null);
    }

    public StringProperty getId() {
        return getValueAsStringProperty("html id");
    }

    /**
     * The element's name. Stored as {@code name}.
     */
    public void setName(StringProperty name) {
        insertValue("name", name);
    }

    public void setName(String name) {
        setName(name != null ? new StringProperty(name) : null);
    }

    public StringProperty getName() {
        return getValueAsStringProperty("name");
    }

    /**
     * The text inside the element. Stored as {@code innertext}.
     */
    public void setInnerText(StringProperty innerText) {
        insertValue("innertext", innerText);
    }

    public void setInnerText(String innerText) {
        setInnerText(innerText != null ? new StringProperty(innerText) : null);
    }

    public StringProperty getInnerText() {
        return getValueAsStringProperty("innertext");
    }

    /**
     * An XPath of the element. Stored as {@code xpath}.
     */
    public void setXPath(StringProperty xpath) {
        insertValue("xpath", xpath);
    }

    public void setXPath(String xpath) {
        setXPath(xpath != null ? new StringProperty(xpath) : null);
    }

    public StringProperty getXPath() {
        return getValueAsStringProperty("xpath");
    }

    /**
     * A CSS selector of the element. Stored as {@code css}.
     */
    public void setCSSSelector(StringProperty cssSelector) {
        insertValue("css", cssSelector);
    }

    public void setCSSSelector(String cssSelector) {
        setCSSSelector(cssSelector != null ? new StringProperty(cssSelector) : null);
    }

    public StringProperty getCSSSelector() {
        return getValueAsStringProperty("css");
    }

    /**
     * Self-typed builder base: T is the concrete builder, so chained calls keep its type.
     */
    protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
        /**
         * Builder state: each field stays null until its setter runs, and it is read only by the
         * protected constructor.
         */
        private StringProperty tagName;
        private StringProperty className;
        private StringProperty id;
        private StringProperty name;
        private StringProperty innerText;
        private StringProperty xpath;
        private StringProperty cssSelector;

        @Override
        public WebElementDescription build() {
            // Subclass Init types override this, so the same chain of setters can build a
            // TableDescription or another subtype.
            return new WebElementDescription(this);
        }

        /**
         * Each setter returns self() rather than this, so the chain keeps the concrete builder
         * type T. The String forms wrap non-null text exactly as the description's own String
         * setters do.
         */
        public T tagName(StringProperty tagName) { this.tagName = tagName; return self(); }
        public T tagName(String tagName) { this.tagName = tagName != null ? new StringProperty(tagName) : null; return self(); }
        public T className(StringProperty className) { this.className = className; return self(); }
        public T className(String className) { this.className = className != null ? new StringProperty(className) : null; return self(); }
        public T id(StringProperty id) { this.id = id; return self(); }
        public T id(String id) { this.id = id != null ? new StringProperty(id) : null; return self(); }
        public T name(StringProperty name) { this.name = name; return self(); }
        public T name(String name) { this.name = name != null ? new StringProperty(name) : null; return self(); }
        public T innerText(StringProperty innerText) { this.innerText = innerText; return self(); }
        public T innerText(String innerText) { this.innerText = innerText != null ? new StringProperty(innerText) : null; return self(); }
        public T xpath(StringProperty xpath) { this.xpath = xpath; return self(); }
        public T xpath(String xpath) { this.xpath = xpath != null ? new StringProperty(xpath) : null; return self(); }
        public T cssSelector(StringProperty cssSelector) { this.cssSelector = cssSelector; return self(); }
        public T cssSelector(String cssSelector) { this.cssSelector = cssSelector != null ? new StringProperty(cssSelector) : null; return self(); }
    }

    /**
     * Closes the self-type: T is Builder itself, so self() can return this.
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
