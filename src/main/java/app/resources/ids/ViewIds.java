/*
 * Android view resource ids, one per view, kept as non-final static fields rather than constants.
 */
package app.resources.ids;

public abstract class ViewIds {

    public static int imgPreview = 2131362719;

    public static int pagerIndicator = 2131363112;

    public static int rootView = 2131363336;

    public static int toolbar = 2131363671;

    public static int viewPager = 2131363742;
}
