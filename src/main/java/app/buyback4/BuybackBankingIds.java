/*
 * Integer view ids in non-final static fields; loading, recyclerView and toolbar hold the same
 * values as the fields of those names in BrimeTixIds.
 */
package app.buyback4;

public abstract class BuybackBankingIds {
    public static int bankView = 2131361943;
    public static int buyback_banking_information_modify_button = 2131362037;
    public static int buyback_banking_information_save_button = 2131362038;
    public static int content = 2131362326;
    public static int listRowView = 2131362806;
    public static int loading = 2131362811;
    public static int recyclerView = 2131363305;
    public static int subTitle = 2131363541;
    public static int titleTV = 2131363664;
    public static int toolbar = 2131363671;
}
