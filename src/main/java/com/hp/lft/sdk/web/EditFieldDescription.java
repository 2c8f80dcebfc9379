/*
 * Builds HTML edit field descriptions. Build() on a Builder passes the builder to the protected
 * constructor, which forwards it to WebElementDescription; the public constructor creates a
 * description without a builder.
 */
package com.hp.lft.sdk.web;

/**
 * Describes an HTML edit field by the properties of {@link WebElementDescription}.
 */
public class EditFieldDescription extends WebElementDescription {

    public EditFieldDescription() {
    }

    protected EditFieldDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
        @Override
        public EditFieldDescription build() {
            return new EditFieldDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        /**
         * self() is where Init gets its builder typed as Builder.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }
}
