package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.DescriptionBase;

/**
 * A description of a WPF {@link List}.
 */
public class ListDescription extends DescriptionBase {

    /**
     * Adds no properties of its own; all come from DescriptionBase.
     */
    public ListDescription() {}
}
