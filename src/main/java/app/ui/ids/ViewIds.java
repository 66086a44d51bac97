/*
 * Holds integer resource ids for views inside the card layouts. These cover the card action button
 * and title, the feature card, the highlight card parts, the pager cards and their items, and the
 * product category parts.
 */
package app.ui.ids;

public abstract class ViewIds {

    /**
     * These fields are not final, so they are not compile-time constants and each use reads the
     * field at runtime.
     */
    public static int cardActionBtn = 2131362102;
    public static int cardTitle = 2131362114;
    public static int featureCardBg = 2131362572;
    public static int featureCardRoot = 2131362573;
    public static int highlightCta = 2131362671;
    public static int highlightImage = 2131362672;
    public static int highlightSubtitle = 2131362673;
    public static int highlightTitle = 2131362675;
    public static int pagerCardItem = 2131363104;
    public static int pagerCardItemDescription = 2131363105;
    public static int pagerCardItemIcon = 2131363106;
    public static int pagerCardItemTitle = 2131363107;
    public static int pagerCardsFrame = 2131363108;
    public static int pagerCardsIndicator = 2131363109;
    public static int pagerCardsList = 2131363110;
    public static int pagerCardsTitle = 2131363111;
    public static int productCategoriesDescription = 2131363209;
    public static int productCategoriesList = 2131363210;
    public static int productCategoriesTitle = 2131363211;
}
