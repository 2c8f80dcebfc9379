/*
 * Drives a web menu: it lists the top-level entries and selects an item by a path string or by
 * path parts. Path parts are combined by MenuHelper, which is given the "#%1$d" format and a first
 * index of 0. Both select overloads end in the same "Select" method call, run through the
 * inherited operation wrapper.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.MenuHelper;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.Menu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WebMenu extends WebElementImpl implements Menu{

	static final String WebMenuTypeName = "WebMenu";
	/**
	 * As a format string this turns an integer into "#" followed by the number, so 2 becomes "#2".
	 */
	static final String MenuPathNumericIndexFormat = "#%1$d";
	static final int FirstMenuItemIntValue = 0;
	
	WebMenu(Description identifier) throws GeneralLeanFtException {
		super(WebMenuTypeName, identifier);
	}

	
	@Override
	public String buildMenuPath(Object... menuPathParts) {
		return MenuHelper.buildMenuPathWithFormat(MenuPathNumericIndexFormat, FirstMenuItemIntValue, menuPathParts);
	}

	@Override
	public List<String> getTopLevelMenuItems() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {

			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String allItemsString = getRealObjectProperty("top level items", String.class);

				// A null or empty property gives an empty list, because splitting "" would instead
				// give a list holding one empty string.
				if (StringUtils.isNullOrEmpty(allItemsString)) {
					return Collections.unmodifiableList(new ArrayList<String>());
				}

				// Items are split on semicolons, so "File;Edit" gives [File, Edit], and callers
				// cannot modify the list.
				return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void select(final String menuPath) throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			  @Override
			  public void invoke() throws GeneralLeanFtException
			  {
				  executeMethod("Select", menuPath);
			  }   
		};
			
		operationExecutionWrapper.executeWithEvents(action, null, null, menuPath);
	}

	@Override
	public void select(Object... menuPathParts) throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			  @Override
			  public void invoke() throws GeneralLeanFtException
			  {
				  // The path is built inside the action, so an error while building it is raised
				  // within the wrapper call; the raw parts, not the built path, are what the
				  // wrapper receives.
				  String menuPath = buildMenuPath(menuPathParts);
				  executeMethod("Select", menuPath);
			  }   
		};
			
		operationExecutionWrapper.executeWithEvents(action, null, null, menuPathParts);

	}

}
