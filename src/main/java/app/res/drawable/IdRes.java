/*
 * Static integer view IDs, among them a toolbar, a root view and a fragment container, a sticky
 * bar, continue-shopping and go-to-cart buttons, and the title, subtitle, image and layout of a
 * recommendation empty state.
 */
package app.res.drawable;

public abstract class IdRes {
    public static int composeRoot = 2131362307;
    public static int continueShoppingBtn = 2131362338;
    public static int fragmentContainer = 2131362622;
    public static int goToCartButton = 2131362635;
    public static int recommendationBlocks = 2131363295;
    public static int recommendationEmptyImg = 2131363297;
    public static int recommendationEmptyLayout = 2131363298;
    public static int recommendationEmptySubtitleTxt = 2131363299;
    public static int recommendationEmptyTitleTxt = 2131363300;
    public static int recommendationStickyBar = 2131363301;
    public static int root = 2131363333;
    public static int toolbar = 2131363671;
}
