/*
 * Declares read-only queries about a web test object's page element: its identity, tag, markup and
 * text, visibility, attributes and computed styles. Through its parent interfaces it also takes on
 * location, description and native-object access. Each query declared here can throw
 * GeneralLeanFtException.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.Map;

@Technology(TechnologyName = "Web")
public interface WebTestObject extends LocationInfoProvider, WebTestObjectDescriber, SupportsNativeObject {
    String getClassName() throws GeneralLeanFtException;

    String getId() throws GeneralLeanFtException;

    String getTagName() throws GeneralLeanFtException;

    String getInnerHTML() throws GeneralLeanFtException;

    String getOuterHTML() throws GeneralLeanFtException;

    String getInnerText() throws GeneralLeanFtException;

    String getOuterText() throws GeneralLeanFtException;

    String getName() throws GeneralLeanFtException;

    String getTitle() throws GeneralLeanFtException;

    boolean isVisible() throws GeneralLeanFtException;

    /**
     * Returns every attribute as a name-to-value map, while getAttribute below reads a single one
     * by name.
     */
    Map<String,String> getAttributes() throws GeneralLeanFtException;

    String getAttribute(String attributeName) throws GeneralLeanFtException;

    Map<String, String> getComputedStyles() throws GeneralLeanFtException;

    String getComputedStyle(String styleName) throws GeneralLeanFtException;
}
