/*
 * Exposes one shared EndViewBinder instance, adding nothing to AppBarComposables.
 */
package app.binding3;

import app.common.AppBarComposables;

public final class EndViewBinder extends AppBarComposables {
    public static final EndViewBinder instance = new EndViewBinder();
}
