/*
 * Declares the operations a list-like control offers: activating, selecting and deselecting
 * entries, selecting a range, and reading items back. Most operations accept an entry as an item
 * object of type T, as its text, or as its integer position.
 */
package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

import java.util.List;

public interface ListBase<T> {
    void activateItem(T item, MouseButton button) throws GeneralLeanFtException;
    void activateItem(String text, MouseButton button) throws GeneralLeanFtException;
    void activateItem(int position, MouseButton button) throws GeneralLeanFtException;
    void activateItem(T item) throws GeneralLeanFtException;
    void activateItem(String text) throws GeneralLeanFtException;
    void activateItem(int position) throws GeneralLeanFtException;

    /**
     * Each selection overload takes a varargs array, so one call can select several entries
     * identified the same way.
     */
    void select(T... items) throws GeneralLeanFtException;
    void select(String... items) throws GeneralLeanFtException;
    void select(int... indices) throws GeneralLeanFtException;

    void deselect(T... items) throws GeneralLeanFtException;
    void deselect(String... items) throws GeneralLeanFtException;
    void deselect(int... indices) throws GeneralLeanFtException;

    void selectRange(int startIndex, int endIndex) throws GeneralLeanFtException;

    T getItem(String text) throws GeneralLeanFtException;

    List<T> getItems() throws GeneralLeanFtException;
    List<T> getSelectedItems() throws GeneralLeanFtException;
}
