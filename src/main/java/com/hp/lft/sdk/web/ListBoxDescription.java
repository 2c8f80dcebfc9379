/*
 * Builds HTML list box descriptions through the public constructor, or through a Builder whose
 * build() gives the builder to the protected constructor, which forwards it to
 * WebElementDescription.
 */
package com.hp.lft.sdk.web;

/**
 * Describes an HTML list box by the properties of {@link WebElementDescription}.
 */
public class ListBoxDescription extends WebElementDescription {

    public ListBoxDescription() {
    }

    protected ListBoxDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
        @Override
        public ListBoxDescription build() {
            return new ListBoxDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        /**
         * Returning this makes the base Init's self-typed T resolve to this Builder.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }
}
