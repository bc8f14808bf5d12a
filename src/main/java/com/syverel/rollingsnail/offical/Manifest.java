/*
 * Holds the app's custom permission name as a string constant.
 */
package com.syverel.rollingsnail.offical;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.syverel.rollingsnail.offical.permission.C2D_MESSAGE";
    }
}
