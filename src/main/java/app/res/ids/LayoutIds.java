/*
 * Holds static int copies of eleven R layout ids, each field named exactly like the R.layout
 * member it copies and listed in sorted name order. The fields are not final, so they are not
 * compile-time constants. Callers read them at run time and cannot use them as switch case labels.
 */
package app.res.ids;

import app.res.R;

public abstract class LayoutIds {
    public static int activity_account_address = R.layout.activity_account_address;
    public static int activity_account_deletion_error = R.layout.activity_account_deletion_error;
    public static int activity_account_information = R.layout.activity_account_information;
    public static int activity_account_preferences = R.layout.activity_account_preferences;
    public static int activity_alerts = R.layout.activity_alerts;
    public static int activity_notification = R.layout.activity_notification;
    public static int fragment_account_deletion = R.layout.fragment_account_deletion;
    public static int include_account_user_address = R.layout.include_account_user_address;
    public static int item_alert = R.layout.item_alert;
    public static int item_newsletter_preference = R.layout.item_newsletter_preference;
    public static int item_notification = R.layout.item_notification;
}
