package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.DescriptionBase;

/**
 * The base of the standard Windows object descriptions.
 */
public class UiObjectBaseDescription extends DescriptionBase {

    public UiObjectBaseDescription() {}

    /**
     * Protected, so only subclass constructors reach it, each handed a builder by its
     * Init.build().
     */
    protected UiObjectBaseDescription(Init<?> init) {
        super(init);
    }

    /**
     * Self-typed so that subclass builders keep their own type through chained calls.
     */
    protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
    }
}
