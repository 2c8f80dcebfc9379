/*
 * Declares a number field whose value, default value, min and max are read as doubles and whose
 * value is set from a double.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An HTML number field.
 */
public interface NumericField extends EditField {

    double getNumericValue() throws GeneralLeanFtException;

    double getDefaultNumericValue() throws GeneralLeanFtException;

    double getMin() throws GeneralLeanFtException;

    double getMax() throws GeneralLeanFtException;

    void setValue(double value) throws GeneralLeanFtException;
}
