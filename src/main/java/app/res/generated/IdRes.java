/*
 * Mirrors view IDs from two R classes into public static int fields, each assigned once when the
 * class initializes. The fields are not final, so they are not compile-time constants: they cannot
 * be used as switch case labels, and any code can reassign them without that change reaching R.
 * Fields above ratingBarKindness read the unqualified R, which resolves to the R in this package.
 * The rest read com.jalnerio.app.R.
 */
package app.res.generated;

public abstract class IdRes {
    //region Ids
    public static int bannerView = R.id.bannerView;
    /**
     * Each initializer reads R on its own and no field depends on another, so the order of these
     * lines does not affect the values.
     */
    public static int bannerViewContainer = R.id.bannerViewContainer;
    public static int customer_request_care_sos_primary_btn = R.id.customer_request_care_sos_primary_btn;
    public static int description = R.id.description;
    public static int dialogCareSosButtonLayout = R.id.dialogCareSosButtonLayout;
    public static int divider = R.id.divider;
    public static int errorView = R.id.errorView;
    public static int imageView = R.id.imageView;
    public static int inputMessageView = R.id.inputMessageView;
    public static int loadingAnimation = R.id.loadingAnimation;
    public static int merchantRatingLayout = R.id.merchantRatingLayout;
    public static int myRateTxt = R.id.myRateTxt;
    public static int notification = R.id.notification;
    public static int problem_separator_label = R.id.problem_separator_label;
    public static int progressHorizontal = R.id.progressHorizontal;
    public static int rateButton = R.id.rateButton;
    public static int rateStarsLayout = R.id.rateStarsLayout;
    /**
     * From here on the IDs come from com.jalnerio.app.R, not from this package's R. Ids with the
     * same name may differ between the two classes.
     */
    public static int ratingBarKindness = com.jalnerio.app.R.id.ratingBarKindness;
    public static int ratingBarRelevance = com.jalnerio.app.R.id.ratingBarRelevance;
    public static int ratingBarSpeed = com.jalnerio.app.R.id.ratingBarSpeed;
    public static int ratingMessageBar = com.jalnerio.app.R.id.ratingMessageBar;
    public static int ratingMessageTitle = com.jalnerio.app.R.id.ratingMessageTitle;
    public static int recyclerView = com.jalnerio.app.R.id.recyclerView;
    public static int rootLayout = com.jalnerio.app.R.id.rootLayout;
    public static int stickyHeader = com.jalnerio.app.R.id.stickyHeader;
    public static int textView = com.jalnerio.app.R.id.textView;
    public static int textView2 = com.jalnerio.app.R.id.textView2;
    public static int textView3 = com.jalnerio.app.R.id.textView3;
    public static int title = com.jalnerio.app.R.id.title;
    public static int toolbar = com.jalnerio.app.R.id.toolbar;

    //endregion

}
