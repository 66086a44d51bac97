/*
 * Integer ids of views on buyback screens, such as the product image, title, prices, tag and
 * details button. The fields are static but not final, so any code can reassign them.
 */
package app.ids;

public abstract class ViewIds {
    public static int categoryListRowCardView = 2131362144;
    public static int headerView = 2131362659;
    public static int listView = 2131362807;
    public static int productIV = 2131363233;
    public static int productOldPrice = 2131363238;
    public static int productPrice = 2131363239;
    public static int productTag = 2131363248;
    public static int productTitle = 2131363249;
    public static int seeDetailsButton = 2131363397;
}
