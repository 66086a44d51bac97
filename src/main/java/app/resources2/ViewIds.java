/*
 * View resource ids, one static int field per view name. The fields are not final, so they are not
 * constant expressions, and any code may reassign them.
 */
package app.resources2;

public abstract class ViewIds {
    /**
     * Add-bundle error, info text and info icon ids, numbered one after another.
     */
    public static int addBundleAtcError = 2131361878;
    public static int addBundleAtcInfo = 2131361879;
    public static int addBundleAtcInfoIcon = 2131361880;
    /**
     * Id of the add-to-cart button in the add-bundle view.
     */
    public static int add_bundle_add_to_cart_button = 2131361882;
    /**
     * Bundle banner ids run as consecutive values from the banner itself through its
     * recommendation image.
     */
    public static int bundleBanner = 2131362001;
    public static int bundleBannerContainer = 2131362002;
    public static int bundleBannerDivider = 2131362003;
    public static int bundleBannerFragment = 2131362004;
    public static int bundleBannerHeaderTxt = 2131362005;
    public static int bundleBannerImgDivider = 2131362006;
    public static int bundleBannerPriceLabelListView = 2131362007;
    public static int bundleBannerProductImg = 2131362008;
    public static int bundleBannerRecommendationImg = 2131362009;
    /**
     * Divider, item container and listing ids continue directly after the banner ids.
     */
    public static int bundleDividerBeginDash = 2131362010;
    public static int bundleDividerEndDash = 2131362011;
    public static int bundleDividerPlusSign = 2131362012;
    public static int bundleItemContainer = 2131362013;
    public static int bundleListingRv = 2131362014;
    /**
     * View ids for the dialog content and footer; they differ from the same-named layout ids in
     * LayoutIds.
     */
    public static int dialogAddBundleContent = 2131362402;
    public static int dialogAddBundleFooter = 2131362403;
    /**
     * Product label and image ids used inside a bundle item.
     */
    public static int productConditionLbl = 2131363212;
    public static int productImg = 2131363235;
    public static int productModelLbl = 2131363236;
    public static int productStartPriceLbl = 2131363245;
    public static int productSubtitlesLbl = 2131363247;


}
