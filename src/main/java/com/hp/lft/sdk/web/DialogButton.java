package com.hp.lft.sdk.web;

/**
 * The button that closes a browser's JavaScript dialog.
 */
public enum DialogButton {
    /**
     * Reordering these constants changes the value getButtonOrdinalValue sends.
     */
    OK,
    CANCEL;

    /**
     * @return the value sent to the runtime: OK 0, CANCEL 1
     */
    public int getButtonOrdinalValue() {
        return ordinal();
    }
}
