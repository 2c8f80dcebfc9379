/*
 * Declares the web table test object, registered as LeanFT type Table in Web technology with
 * TableDescription as its default description; it gives access to headers and rows and to row
 * searches by cell text.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * Representation of a HTML table element.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = TableDescription.class)
public interface Table extends WebElement {

     int getBorder() throws GeneralLeanFtException;
     List<String> getColumnHeaders() throws GeneralLeanFtException;
     List<TableRow> getRows() throws GeneralLeanFtException;
     /**
      * The shorter overloads leave out the startRow, and for the InColumn variants also the
      * column, that their longer forms take to narrow where the cell text is searched.
      */
     TableRow findRowWithCellText(String cellText) throws GeneralLeanFtException;
     TableRow findRowWithCellText(String cellText, int startRow) throws GeneralLeanFtException;
     TableRow findRowWithCellTextInColumn(String cellText, int column) throws GeneralLeanFtException;
     TableRow findRowWithCellTextInColumn(String cellText, int column, int startRow) throws GeneralLeanFtException;
}
