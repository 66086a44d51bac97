/*
 * Exposes one shared StartViewBinder instance, adding nothing to AppBarComposables.
 */
package app.binding3;

import app.common.AppBarComposables;

public final class StartViewBinder extends AppBarComposables {
    public static final StartViewBinder instance = new StartViewBinder();
}
