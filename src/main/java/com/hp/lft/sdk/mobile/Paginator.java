package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile page control.
 */
@LeanFtType(TypeName = "Paginator")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = PaginatorDescription.class)
public interface Paginator extends UiObjectBase, TestObject {

	/**
	 * Moves to the given page.
	 * @param pageIndex the index of the page.
	 * @throws GeneralLeanFtException
	 */
	void set(int pageIndex) throws GeneralLeanFtException;
}
