/*
 * Declares one permission-name string constant, identical to those in the other packages' Manifest
 * classes.
 */
package com.syverel.libkunpo;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.syverel.rollingsnail.offical.permission.C2D_MESSAGE";
	}
}
