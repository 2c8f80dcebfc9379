/*
 * Builds HTML check box descriptions. A Builder collects the settings, and build() hands that
 * builder to the protected constructor, which passes it to WebElementDescription; the no-argument
 * constructor skips the builder.
 */
package com.hp.lft.sdk.web;

/**
 * Describes an HTML check box by the properties of {@link WebElementDescription}.
 */
public class CheckBoxDescription extends WebElementDescription {

    public CheckBoxDescription() {
    }

    protected CheckBoxDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
        @Override
        public CheckBoxDescription build() {
            return new CheckBoxDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        /**
         * Returning this gives the base Init the concrete Builder type T.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }
}
