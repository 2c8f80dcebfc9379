package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * In this package, the interface name List hides java.util.List, so getRows and getColumnHeaders
 * spell out java.util.List.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type=TableDescription.class)
public interface Table extends UiObjectBase,TestObject {
	/**
	 * Returns the list of rows in the table.
	 * @return The list of rows.
	 * @throws GeneralLeanFtException
	 */
	java.util.List<TableRow> getRows() throws GeneralLeanFtException;
	
	/**
	 * Returns list of the table column headers.
	 * @return The list of column headers.
	 * @throws GeneralLeanFtException
	 */
	java.util.List<String> getColumnHeaders() throws GeneralLeanFtException;
	
	/**
	 * Activates the cell represented by the given row and column indices.
	 * @param rowIndex The index of the cell's row.
	 * @param columnIndex The index of the cell's column.
	 * @throws GeneralLeanFtException
	 */
	void activateCell(int rowIndex, int columnIndex) throws GeneralLeanFtException;
	
	/**
	 * Activates the cell represented by the given row index and the column header.
	 * @param rowIndex The index of the cell's row.
	 * @param columnHeader The header of the cell's column.
	 * @throws GeneralLeanFtException
	 */
	void activateCell(int rowIndex, String columnHeader) throws GeneralLeanFtException;
	
	/**
	 * Activates the column cell represented by the given index.
	 * @param columnIndex The index of the column cell.
	 * @throws GeneralLeanFtException
	 */
	void activateColumn(int columnIndex) throws GeneralLeanFtException;
	
	/**
	 * Activates the column cell represented by the given column header.
	 * @param columnHeader The column header of the column cell.
	 * @throws GeneralLeanFtException
	 */
	void activateColumn(String columnHeader) throws GeneralLeanFtException;
	
	/**
	 * Activates the row cell represented by the given index.
	 * @param rowIndex The index of the row cell.
	 * @throws GeneralLeanFtException
	 */
	void activateRow(int rowIndex) throws GeneralLeanFtException;
	
	/**
	 * Deselects (unselects) the given multiple columns represented by the given indices.
	 * @param columnIndices The indices of the column cells to unselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectColumns(int... columnIndices) throws GeneralLeanFtException;
	
	/**
	 * Deselects (unselect) the given multiple columns represented by the given column headers.
	 * @param columnHeaders The column headers of the column cells to unselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectColumns(String... columnHeaders) throws GeneralLeanFtException;

	/**
	 * Deselects (unselect) multiple columns in the specified index range identified by the given starting and ending indices, inclusively.
	 * @param startColumnIndex The index of the starting column cell to deselect.
	 * @param endColumnIndex the index of the ending column cell to deselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectColumnsRange(int startColumnIndex, int endColumnIndex) throws GeneralLeanFtException;

	/**
	 * Deselects (unselect) multiple columns in the specified range identified by the given starting and ending column headers, inclusively. 
	 * @param startColumnHeader the starting column header
	 * @param endColumnHeader the ending column header
	 * @throws GeneralLeanFtException
	 */
	void deselectColumnsRange(String startColumnHeader, String endColumnHeader) throws GeneralLeanFtException;

	/**
	 * Deselects (unselect) the given multiple rows represented by the given indices.
	 * @param rowIndices The indices of the row cells to unselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectRows(int... rowIndices) throws GeneralLeanFtException;
	
	/**
	 * Deselects (unselect) the given multiple rows represented by the given row cell objects.
	 * @param rows The row cells to unselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectRows(TableRow... rows) throws GeneralLeanFtException;
	
	/**
	 * Deselects (unselect) multiple rows in the specified index range identified by the given starting and ending indices, inclusively.
	 * @param startRowIndex The index of the starting row cell to deselect.
	 * @param endRowIndex The index of the ending row cell to deselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectRowsRange(int startRowIndex, int endRowIndex) throws GeneralLeanFtException;
	
	/**
	 * Deselects (unselect) multiple rows in the specified range identified by the given starting and ending row objects, inclusively.
	 * @param startRow the starting row cell to deselect.
	 * @param endRow the ending row cell to deselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectRowsRange(TableRow startRow, TableRow endRow) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the cell represented by the given row and column indices.
	 * @param rowIndex the index of the cell's row.
	 * @param columnIndex the index of the cell's column.
	 * @throws GeneralLeanFtException
	 */
	void selectCell(int rowIndex, int columnIndex) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the cell represented by the given row index and column header.
	 * @param rowIndex the index of the cell's row.
	 * @param columnHeader the header of the cell's column.
	 * @throws GeneralLeanFtException
	 */
	void selectCell(int rowIndex, String columnHeader) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) multiple cells in the specified index range identified by the given starting and ending indices, inclusively.
	 * @param startRowIndex the index of the row of the starting cell to select.
	 * @param startColumnIndex the index of the column of the starting cell to select.
	 * @param endRowIndex the index of the row of the ending cell to select.
	 * @param endColumnIndex the index of the column of the ending cell to select.
	 * @throws GeneralLeanFtException
	 */
	void selectCellsRange(int startRowIndex, int startColumnIndex, int endRowIndex, int endColumnIndex) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) multiple cells in the specified range identified by the given starting and ending indices and column headers, inclusively.
	 * @param startRowIndex the index of the row of the starting cell to select.
	 * @param startColumnHeader the column header of the starting cell to select.
	 * @param endRowIndex the index of the row of the ending cell to select.
	 * @param endColumnHeader the column header of the ending cell to select.
	 * @throws GeneralLeanFtException
	 */
	void selectCellsRange(int startRowIndex, String startColumnHeader, int endRowIndex, String endColumnHeader) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the given multiple columns represented by the given indices.
	 * @param columnIndices The indices by which the column cells to highlight are identified.
	 * @throws GeneralLeanFtException
	 */
	void selectColumns(int... columnIndices) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the given multiple columns represented by the given column headers.
	 * @param columnHeaders The column headers by which the column cells to highlight are identified.
	 * @throws GeneralLeanFtException
	 */
	void selectColumns(String... columnHeaders) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) multiple columns in the specified index range identified by the given starting and ending indices, inclusively.
	 * @param startColumnIndex the index of the starting column cell to select.
	 * @param endColumnIndex the index of the ending column cell to select.
	 * @throws GeneralLeanFtException
	 */
	void selectColumnsRange(int startColumnIndex, int endColumnIndex) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) multiple columns in the specified range identified by the given starting and ending column headers, inclusively.
	 * @param startColumnHeader the starting column header to select.
	 * @param endColumnHeader the ending column header to select.
	 * @throws GeneralLeanFtException
	 */
	void selectColumnsRange(String startColumnHeader, String endColumnHeader) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the column header represented by the given column index and MouseButton.
	 * @param columnIndex - the index of the column to be selected.
	 * @param mouseButton - the mouse button used to click the object.
	 * @throws GeneralLeanFtException
	 */
	void selectColumnHeader(int columnIndex, MouseButton mouseButton) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the column header represented by the given column header name and MouseButton.
	 * @param columnHeader - the column header name of the column to be selected.
	 * @param mouseButton - the mouse button used to click the object.
	 * @throws GeneralLeanFtException
	 */
	void selectColumnHeader(String columnHeader, MouseButton mouseButton) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the column header represented by the given column index.
	 * @param columnIndex - the index of the column to be selected.
	 * @throws GeneralLeanFtException
	 */
	void selectColumnHeader(int columnIndex) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the column header represented by the given column header name.
	 * @param columnHeader - the column header name of the column to be selected.
	 * @throws GeneralLeanFtException
	 */
	void selectColumnHeader(String columnHeader) throws GeneralLeanFtException;
	
	/**
	 * Selects (highlight) the rows represented by the given indices.
	 * @param rowIndices the indices of the row cells to select.
	 * @throws GeneralLeanFtException
	 */
	void selectRows(int... rowIndices) throws GeneralLeanFtException;

	/**
	 * Selects (highlight) the given multiple rows represented by the given row objects.
	 * @param rows the row cells to select.
	 * @throws GeneralLeanFtException
	 */
	void selectRows(TableRow... rows) throws GeneralLeanFtException;

	
	/**
	 * Selects (highlight) multiple rows in the specified index range identified by the given starting and ending indices, inclusively.
	 * @param startRowIndex the index of the starting row cell to select.
	 * @param endRowIndex the index of the ending row cell to select.
	 * @throws GeneralLeanFtException
	 */
	void selectRowsRange(int startRowIndex, int endRowIndex) throws GeneralLeanFtException;
	
	
	/**
	 * Selects (highlight) multiple rows in the specified range identified by the given starting and ending row objects, inclusively.
	 * @param startRow the starting row cell to select.
	 * @param endRow the ending row cell to select.
	 * @throws GeneralLeanFtException
	 */
	void selectRowsRange(TableRow startRow, TableRow endRow) throws GeneralLeanFtException;
}
