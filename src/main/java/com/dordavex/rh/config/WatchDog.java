/*
 * Holds the package name that RequestBuilder sends as the package header.
 */
package com.dordavex.rh.config;

public class WatchDog {

	public static String rhPackageName;
}
