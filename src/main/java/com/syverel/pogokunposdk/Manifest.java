/*
 * Declares one permission-name constant, C2D_MESSAGE, for code that needs the string.
 */
package com.syverel.pogokunposdk;

public final class Manifest {
    /**
     * GCM Permissions
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.syverel.rollingsnail.offical.permission.C2D_MESSAGE";
    }
}
