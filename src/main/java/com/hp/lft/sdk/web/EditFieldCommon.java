package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * The attributes of an HTML input or text area.
 */
public interface EditFieldCommon extends EditFieldBase {

    /**
     * The value the field starts with, as distinct from its current value.
     */
    String getDefaultValue() throws GeneralLeanFtException;

    int getMaxLength() throws GeneralLeanFtException;

    String getPattern() throws GeneralLeanFtException;

    /**
     * The rows attribute belongs to text areas; plain inputs have none.
     */
    int getRowsCount() throws GeneralLeanFtException;

    /**
     * @return the input's type, e.g. "text" or "password"
     */
    String getType() throws GeneralLeanFtException;
}
