package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.DescriptionBase;

/**
 * A description of a WPF {@link Table}.
 */
public class TableDescription extends DescriptionBase {

    /**
     * Adds no properties of its own; all come from DescriptionBase.
     */
    public TableDescription() {}
}
