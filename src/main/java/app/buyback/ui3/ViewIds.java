/*
 * Static integer identifiers for buyback screen views, such as the title, scroll view, loading and
 * error views, instruction list, product card and ship-and-get-paid button. All fourteen values
 * are assigned together in the static initializer the first time the class is used. The fields are
 * plain static ints rather than constants.
 */
package app.buyback.ui3;

public abstract class ViewIds {
    public static int buttonContainer;
    public static int contentLY;
    public static int description;
    public static int errorView;
    public static int icon;
    public static int infoBlock;
    public static int instructionsRV;
    public static int loading;
    public static int productCard;
    public static int saleInfoContainer;
    public static int scrollView;
    public static int shipAndGetPaidButton;
    public static int title;
    public static int titleTV;

    static {
        buttonContainer = 2131362016;
        contentLY = 2131362328;
        description = 2131362388;
        errorView = 2131362498;
        icon = 2131362697;
        infoBlock = 2131362731;
        instructionsRV = 2131362740;
        loading = 2131362811;
        productCard = 2131363208;
        saleInfoContainer = 2131363350;
        scrollView = 2131363368;
        shipAndGetPaidButton = 2131363414;
        title = 2131363661;
        titleTV = 2131363664;
    }
}
