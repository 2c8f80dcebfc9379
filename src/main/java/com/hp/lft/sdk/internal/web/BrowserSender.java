/*
 * Declares an interface in the web package that has no methods or constants.
 */
package com.hp.lft.sdk.internal.web;

public interface BrowserSender {
}
