/*
 * Loading this class runs StaticInitializer.initialize() from its static block.
 */
package app.promo;

import startup.StaticInitializer;

public abstract class AppConstants {
    public static final int DEFAULT = 0;

    static {
        StaticInitializer.initialize();
    }
}
