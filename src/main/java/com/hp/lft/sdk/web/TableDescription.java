/*
 * Describes an HTML table by exactly the properties of WebElementDescription. Its Init overrides
 * build so that the inherited builder setters produce a TableDescription, and Builder closes the
 * self-type by returning itself.
 */
package com.hp.lft.sdk.web;

/**
 * Describes an HTML table by the properties of {@link WebElementDescription}.
 */
public class TableDescription extends WebElementDescription {

    public TableDescription() {
    }

    protected TableDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
        @Override
        public TableDescription build() {
            return new TableDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
