/*
 * Wraps an SAP UI5 carousel: it reads whether the control is enabled, its orientation and its item
 * count, and moves it through the native "Next" and "Previous" methods. Each operation is an
 * LftFunc or ActionHelper passed to operationExecutionWrapper.executeWithEvents. The reads add
 * ReportMode.ON_ERROR_ONLY, while the moves pass nothing extra.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Orientation;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Carousel;
import com.hp.lft.sdk.web.WebElement;

class SapUICarousel extends WebElementImpl implements WebElement, Carousel {

	static final String SapUICarouselTypeName = "SAPUICarousel";

	SapUICarousel(Description identifier) throws GeneralLeanFtException {
		super(SapUICarouselTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Reports the inverse of the native "disabled" flag, so a disabled carousel
				// returns false.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public Orientation getOrientation() throws GeneralLeanFtException {
		LftFunc<Orientation> func = new LftFunc<Orientation>() {

			@Override
			public Orientation invoke() throws GeneralLeanFtException {
				// The native orientation comes back as text and is mapped to the Orientation enum
				// by OrientationConvertor.
				String orientationString = getRealObjectProperty("orientation",
						String.class);
				return OrientationConvertor
						.StringToOrientation(orientationString);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getItemsCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The count is read as an Integer and unboxed to int when getItemsCount returns.
				return getRealObjectProperty("items count", Integer.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void next() throws GeneralLeanFtException {
		// The argument-less moves use ActionHelper as their LftAction base, whereas SapUIAccordion
		// builds LftAction directly.
		LftAction action = new ActionHelper() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Next");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void previous() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Previous");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

}
