/*
 * Holds the display name of each supported technology as a public string constant, such as
 * "Standard Windows" for StdWin and "SAPUI5" for SapUI.
 */
package com.hp.lft.sdk.internal;

public class SupportedTechnologies {
	public static final String Web = "Web";
	public static final String StdWin = "Standard Windows";
	public static final String WinForms = "WinForms";
	public static final String WPF = "WPF";
	public static final String SapUI = "SAPUI5";
	public static final String SapGUI = "SAPGUI";
	public static final String Insight = "Insight";
	public static final String Java = "Java";
	public static final String Mobile = "Mobile";
}
