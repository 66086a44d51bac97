/*
 * Integer ids for the views of the buyback counter-offer screens and the reject-counter-offer
 * dialog, gathered in one holder. Each value is a distinct literal. The fields are public static
 * and not final, so any code can reassign them, and readers see whatever value is current when
 * they read.
 */
package counteroffer;

public abstract class ViewIds {
    public static int accordionView = 2131361845;
    public static int daysRemainingTag = 2131362375;
    public static int originalPriceTextView = 2131363079;
    public static int counterOfferPriceTextView = 2131362342;
    public static int contentTextView = 2131362334;
    public static int pdfFileList = 2131363133;
    public static int toolbar = 2131363671;
    public static int loading = 2131362811;
    public static int scrollViewContent = 2131363369;
    public static int conterOfferContent = 2131362335;
    public static int notYetButton = 2131363002;
    public static int acceptButton = 2131361810;
    public static int rejectButton = 2131363310;
    public static int buttonContainer = 2131362016;
    public static int refurbisherTitle = 2131363307;
    public static int carouselView = 2131362118;
    public static int carouselContainer = 2131362117;
    public static int rejectCounterOfferDialogContent = 2131363311;
    public static int reasonsLinearLayout = 2131363292;
    public static int errorView = 2131362498;
    public static int commentInfoBlock = 2131362301;
}
