package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Tile;

/**
 * A SAPUI5 tile, found under the "SAPUITile" type name and built on the web element.
 */
class SapUITile extends WebElementImpl implements Tile {

	/**
	 * The factory maps this name back to Tile, so renaming it here changes that lookup too.
	 */
	static final String SapUITileTypeName = "SAPUITile";

	SapUITile(Description identifier) throws GeneralLeanFtException {
		super(SapUITileTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The control exposes "disabled", so it is negated.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};

		// A successful read is not reported, only a failure.
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}
}
