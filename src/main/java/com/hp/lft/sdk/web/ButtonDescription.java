/*
 * Builds HTML button descriptions either with the public no-argument constructor or with a
 * Builder, whose build() passes the builder itself to the protected constructor and on to
 * WebElementDescription.
 */
package com.hp.lft.sdk.web;

/**
 * Describes an HTML button by the properties of {@link WebElementDescription}.
 */
public class ButtonDescription extends WebElementDescription {

    public ButtonDescription() {
    }

    protected ButtonDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
        @Override
        public ButtonDescription build() {
            return new ButtonDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        /**
         * self() returns this, so the base Init sees the Builder as its type T.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }
}
