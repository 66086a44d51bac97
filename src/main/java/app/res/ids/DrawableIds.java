/*
 * Non-final static copies of two R drawable ids, set at class load.
 */
package app.res.ids;

import app.res.R;

public abstract class DrawableIds {
    public static int empty_alerts = R.drawable.empty_alerts;
    public static int ic_hotline = R.drawable.ic_hotline;
}
