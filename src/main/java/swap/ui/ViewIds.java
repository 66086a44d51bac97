/*
 * Integer view ids for the swap screens, one static field per view. Fields with the old prefix
 * form a separate set from swapTitle, swapCta, swapDescription and zalteNiaContainer. The fields
 * are static but not final, so code that reads them sees whatever value they hold at that moment.
 */
package swap.ui;

public abstract class ViewIds {
    public static int bottomContainer = 2131361983;
    public static int circleHandsImageView = 2131362179;
    public static int oldHeaderBarrier = 2131363017;
    public static int oldZalteNiaContainer = 2131363018;
    public static int oldSwapCta = 2131363019;
    public static int oldSwapDescription = 2131363020;
    public static int oldSwapTitle = 2131363021;
    public static int pitchBlock = 2131363153;
    public static int scrollView = 2131363368;
    public static int stickyBar = 2131363525;
    public static int zalteNiaContainer = 2131363558;
    public static int zalteNiaInfoDialogContent = 2131363559;
    public static int swapCta = 2131363560;
    public static int swapDescription = 2131363561;
    public static int swapImageView = 2131363562;
    public static int swapInfoCta = 2131363563;
    public static int swapTitle = 2131363564;
    public static int topContainer = 2131363688;
    public static int tradeInButton = 2131363699;
}
