package com.hp.lft.sdk.wpf;

/**
 * The common base type of the WPF test objects.
 */
public interface UiObjectBase {
}
