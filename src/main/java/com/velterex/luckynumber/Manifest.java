package com.velterex.luckynumber;

/**
 * Holds the C2D_MESSAGE permission name, prefixed with the app package name.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.velterex.luckynumber.permission.C2D_MESSAGE";
    }
}
