/*
 * Holds the names of three custom permissions as compile-time string constants, grouped under a
 * nested permission class in the same shape as Android's Manifest.permission.
 */
package com.zalvovan.eu;

public final class Manifest {

    public static final class permission {
        public static final String ACCESS_DOWNLOAD_MANAGER = "com.mozillaonline.permission.zalvovan.ACCESS_DOWNLOAD_MANAGER";
        public static final String ACCESS_DOWNLOAD_MANAGER_ADVANCED = "com.mozillaonline.permission.zalvovan.ACCESS_DOWNLOAD_MANAGER_ADVANCED";
        public static final String SEND_DOWNLOAD_COMPLETED_INTENTS = "com.mozillaonline.permission.zalvovan.SEND_DOWNLOAD_COMPLETED_INTENTS";
    }
}
