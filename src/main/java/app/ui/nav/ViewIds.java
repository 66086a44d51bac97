/*
 * Holds view resource ids as public static int fields. Because the fields are not final, code can
 * reassign them.
 */
package app.ui.nav;

public abstract class ViewIds {
    public static int description = 2131362388;
    public static int progressBar = 2131363254;
    public static int retryBtn = 2131363323;
    public static int title = 2131363661;
}
