/*
 * Holds static layout identifiers in fields that are not final, so any code can reassign them.
 */
package app.res3;

public abstract class LayoutIds {
    public static int fragment_buyback_home = 2131558607;
    public static int include_home_categories = 2131558673;
    public static int include_home_faq = 2131558674;
    public static int include_home_header = 2131558675;
}
