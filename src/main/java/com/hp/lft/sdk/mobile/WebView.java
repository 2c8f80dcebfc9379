package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile view that shows web content. It scrolls like {@link View} but has no zoom.
 */
@LeanFtType(TypeName = "WebView")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = WebViewDescription.class)
public interface WebView extends UiObjectBase, TestObject, Scrollable {
}
