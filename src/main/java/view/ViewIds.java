/*
 * Android view resource IDs looked up by name, covering a toolbar, headers, a list, a message
 * input, and loading, empty and error views.
 */
package view;

public abstract class ViewIds {
    public static int emptyView = 2131362481;
    public static int errorView = 2131362498;
    public static int headerStickyBar = 2131362656;
    public static int headerView = 2131362659;
    public static int inputMessageView = 2131362738;
    public static int loadingAnimation = 2131362813;
    public static int recyclerView = 2131363305;
    public static int toolbar = 2131363671;
}
