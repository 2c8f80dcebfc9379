package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the FacetFilter control in LeanFT. The annotations bind it to the SAPUI5 technology,
 * the "FacetFilter" type name and FacetFilterDescription as its default description.
 * getControlType, getMobile and getDesktop declare no checked exception, unlike the other members.
 * The control type tells whether the desktop or the mobile behavior applies, while getFilters
 * works the same for both.
 */
@Technology(TechnologyName="SAPUI5") 
@LeanFtType(TypeName="FacetFilter")
@DefaultDescriptionClass(Type=FacetFilterDescription.class)
public interface FacetFilter extends WebElement {
	/**
	 * @return The control type of a facet filter control.
	 * represents the control type enum of the facet filter, which tells whether the
	 * desktop or the mobile interface applies to it.
	 * @see DesktopFacetFilterBehavior
	 * @see MobileFacetFilterBehavior 
	 * @see ControlType
	 * @example
	 * FacetFilter facetFilter = browser.describe(FacetFilter.class, new FacetFilterDescription.Builder()
	 * .id("idValue")
	 * .build());
	 * Assert.assertEquals(ControlType.Desktop , facetFilter.getControlType());
	 */
	ControlType getControlType();

	/**
	 * @return The mobile interface of a facet filter control.
	 * 
	 * @see MobileFacetFilterBehavior 
	 * @example
	 * FacetFilter facetFilter = browser.describe(FacetFilter.class, new FacetFilterDescription.Builder()
	 * .id("idValue")
	 * .build());<br>
	 *
	 * MobileFacetFilterBehavior mobileFacetFilter = facetFilter.getMobile();<br>
	 */
	MobileFacetFilterBehavior getMobile();
	
	/**
	 * @return The desktop behavior of a facet filter control.
	 * 
	 * @see DesktopFacetFilterBehavior
	 * @example
	 * 
	 *  FacetFilter facetFilter = browser.describe(FacetFilter.class, new FacetFilterDescription.Builder()
	 * .id("idValue")
	 * .build());
	 *
	 * <p>DesktopFacetFilterBehavior desktopLabel = facetFilter.getDesktop();
	 */
	DesktopFacetFilterBehavior getDesktop();

	/**
	 * @return A list of available filters.It works in the same way for both mobile and desktop.
	 * @throws GeneralLeanFtException
	 */
	List<String> getFilters() throws GeneralLeanFtException;

	/**
	 * @return True if the FacetFilter is enabled else false.
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * @return the FacetFilter mode.
	 * @throws GeneralLeanFtException
	 */
	FacetFilterMode getMode() throws GeneralLeanFtException;

	/**
	 * @param filter
	 * @return The keys of all selected ListItems for a specific filter.
	 * @throws GeneralLeanFtException
	 */
	List<String> getSelectedKeysFor(String filter) throws GeneralLeanFtException;

	/**
	 * @param filter
	 * @return The number of all selected ListItems for a specific filter.
	 * @throws GeneralLeanFtException
	 */
	int getSelectedKeysCountFor(String filter) throws GeneralLeanFtException;

}
