package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TopLevelObject;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A window of a Java application. It is a top-level object: Desktop.describe creates it.
 */
@LeanFtType(TypeName = "Window")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type=WindowDescription.class)
public interface Window extends UiObjectBase, TopLevelObject {

	/**
	 * Activates the window.
	 * @throws GeneralLeanFtException
	 */
	void activate() throws GeneralLeanFtException;

	/**
	 * Closes the window.
	 * @throws GeneralLeanFtException
	 */
	void close() throws GeneralLeanFtException;

	/**
	 * Maximizes the window.
	 * @throws GeneralLeanFtException
	 */
	void maximize() throws GeneralLeanFtException;

	/**
	 * Minimizes the window.
	 * @throws GeneralLeanFtException
	 */
	void minimize() throws GeneralLeanFtException;

	/**
	 * Restores the window to its normal size.
	 * @throws GeneralLeanFtException
	 */
	void restore() throws GeneralLeanFtException;

	/**
	 * Moves the window to the given location.
	 * @param location The new location of the window.
	 * @throws GeneralLeanFtException
	 */
	void move(Point location) throws GeneralLeanFtException;

	/**
	 * Moves the window to the given coordinates.
	 * @param x The new x coordinate of the window.
	 * @param y The new y coordinate of the window.
	 * @throws GeneralLeanFtException
	 */
	void move(int x, int y) throws GeneralLeanFtException;

	/**
	 * Resizes the window to the given size.
	 * @param size The new size of the window.
	 * @throws GeneralLeanFtException
	 */
	void resize(Dimension size) throws GeneralLeanFtException;

	/**
	 * Resizes the window to the given width and height.
	 * @param width The new width of the window.
	 * @param height The new height of the window.
	 * @throws GeneralLeanFtException
	 */
	void resize(int width, int height) throws GeneralLeanFtException;

	/**
	 * Returns whether the window can be maximized.
	 * @throws GeneralLeanFtException
	 */
	boolean isMaximizable() throws GeneralLeanFtException;

	/**
	 * Returns whether the window can be minimized.
	 * @throws GeneralLeanFtException
	 */
	boolean isMinimizable() throws GeneralLeanFtException;

	/**
	 * Returns whether the window is a Java window.
	 * @throws GeneralLeanFtException
	 */
	boolean isJavaWindow() throws GeneralLeanFtException;

	/**
	 * Returns whether the window can be resized.
	 * @throws GeneralLeanFtException
	 */
	boolean isResizable() throws GeneralLeanFtException;

	/**
	 * Returns whether the window is maximized, minimized or in its normal state.
	 * @throws GeneralLeanFtException
	 */
	WindowState getWindowState() throws GeneralLeanFtException;

	/**
	 * Returns the title of the window.
	 * @throws GeneralLeanFtException
	 */
	String getTitle() throws GeneralLeanFtException;
}
