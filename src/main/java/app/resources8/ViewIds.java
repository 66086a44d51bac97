package app.resources8;

/**
 * Non-final static int view identifiers for the buyback identity and banking screens, covering
 * upload inputs, buttons, text views, a list row, toolbar, loading view and recycler view. Being
 * non-final, each value can be reassigned at runtime.
 */
public abstract class ViewIds {
    public static int backInputFileUpload = 2131361940;
    public static int buyback_banking_information_save_button = 2131362038;
    public static int buyback_identity_information_modify_button = 2131362053;
    public static int buyback_identity_information_next_button = 2131362054;
    public static int content = 2131362326;
    public static int descriptionTV = 2131362392;
    public static int frontInputFileUpload = 2131362624;
    public static int listRowView = 2131362806;
    public static int loading = 2131362811;
    public static int recyclerView = 2131363305;
    public static int titleTV = 2131363664;
    public static int toolbar = 2131363671;
}
