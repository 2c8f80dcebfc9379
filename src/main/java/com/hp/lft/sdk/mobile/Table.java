package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile table or list, whose items may be grouped in sections.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = TableDescription.class)
public interface Table extends UiObjectBase, TestObject, Scrollable {

	/**
	 * Scrolls to an item.
	 * @param item the index of the item.
	 * @throws GeneralLeanFtException
	 */
	void scroll(int item) throws GeneralLeanFtException;

	/**
	 * Scrolls to an item of a section.
	 * @param section the index of the section.
	 * @param item the index of the item within the section.
	 * @throws GeneralLeanFtException
	 */
	void scroll(int section, int item) throws GeneralLeanFtException;

	/**
	 * Selects an item.
	 * @param item the index of the item.
	 * @throws GeneralLeanFtException
	 */
	void select(int item) throws GeneralLeanFtException;

	/**
	 * Selects an item of a section.
	 * @param section the index of the section.
	 * @param item the index of the item within the section.
	 * @throws GeneralLeanFtException
	 */
	void select(int section, int item) throws GeneralLeanFtException;

	/**
	 * Inserts an item.
	 * @param item the index of the item.
	 * @throws GeneralLeanFtException
	 */
	void insert(int item) throws GeneralLeanFtException;

	/**
	 * Inserts an item in a section.
	 * @param section the index of the section.
	 * @param item the index of the item within the section.
	 * @throws GeneralLeanFtException
	 */
	void insert(int section, int item) throws GeneralLeanFtException;

	/**
	 * Deletes an item.
	 * @param item the index of the item.
	 * @throws GeneralLeanFtException
	 */
	void delete(int item) throws GeneralLeanFtException;

	/**
	 * Deletes an item of a section.
	 * @param section the index of the section.
	 * @param item the index of the item within the section.
	 * @throws GeneralLeanFtException
	 */
	void delete(int section, int item) throws GeneralLeanFtException;

	/**
	 * Moves an item to another place.
	 * @param srcItem the index of the item to move.
	 * @param destItem the index to move it to.
	 * @throws GeneralLeanFtException
	 */
	void moveItem(int srcItem, int destItem) throws GeneralLeanFtException;

	/**
	 * Moves an item of a section to a place in another section.
	 * @param srcSection the section of the item to move.
	 * @param srcItem the index of the item within srcSection.
	 * @param destSection the section to move it to.
	 * @param destItem the index to move it to within destSection.
	 * @throws GeneralLeanFtException
	 */
	void moveItem(int srcSection, int srcItem, int destSection, int destItem) throws GeneralLeanFtException;
}
