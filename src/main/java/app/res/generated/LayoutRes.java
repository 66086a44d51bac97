/*
 * Holds seven layout resource IDs as literal values in mutable static fields. They cover a
 * customer request screen, rating views, dialogs and list items.
 */
package app.res.generated;

public abstract class LayoutRes {
    public static int activity_customer_request = 2131558464;
    public static int custom_rating_message_view = 2131558548;
    public static int dialog_care_sos = 2131558567;
    public static int dialog_merchant_rating = 2131558578;
    public static int item_problem_separator = 2131558743;
    public static int item_rating_action = 2131558754;
    public static int item_rating_result = 2131558755;
}
