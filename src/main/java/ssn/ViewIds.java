/*
 * Resource ids of views in a buyback social security number screen, held as mutable static ints.
 */
package ssn;

public abstract class ViewIds {
    public static int buttonStickyBar = 2131362020;
    public static int buyback_ssn_save_button = 2131362087;
    public static int buyback_ssn_text_field = 2131362088;
    public static int loadingAnimation = 2131362813;
    public static int ssnTxt = 2131363500;
    public static int subTitle = 2131363541;
    public static int toolbar = 2131363671;
}
