/*
 * Static copies of the view ids used by the buyback sales layouts, read from the imported app R
 * class at class initialization. errorView, header, loadingAnimation and toolbar share names with
 * kyc.ViewIds, but they are read through a different R class, so their values can differ.
 */
package mysales;

import com.jalnerio.R;

public abstract class SalesViewIds {
    public static int seeDetailsButton = R.id.seeDetailsButton;
    public static int errorView = R.id.errorView;
    public static int header = R.id.header;
    public static int loadingAnimation = R.id.loadingAnimation;
    public static int salesRv = R.id.salesRv;
    public static int statusTracker = R.id.statusTracker;
    public static int emptyListContentBlock = R.id.emptyListContentBlock;
    public static int cardView = R.id.cardView;
    public static int ctaLinearLayout = R.id.ctaLinearLayout;
    public static int toolbar = R.id.toolbar;
    public static int infoBlock = R.id.infoBlock;
    public static int root = R.id.root;
    public static int composeRoot = R.id.composeRoot;
}
