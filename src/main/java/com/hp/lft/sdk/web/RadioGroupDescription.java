package com.hp.lft.sdk.web;

/**
 * Describes a group of HTML radio buttons by the properties of {@link WebElementDescription}.
 */
public class RadioGroupDescription extends WebElementDescription {

    public RadioGroupDescription() {
    }

    protected RadioGroupDescription(Init<?> init) {
        super(init);
    }

    /**
     * Repeats the self-typed Init so that build() returns a RadioGroupDescription while the
     * inherited WebElementDescription setters stay chainable.
     */
    protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
        @Override
        public RadioGroupDescription build() {
            return new RadioGroupDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
