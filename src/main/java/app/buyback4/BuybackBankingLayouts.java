/*
 * Integer layout ids, one per field, held as non-final statics that other code can overwrite.
 */
package app.buyback4;

public abstract class BuybackBankingLayouts {
    public static int activity_buyback_banking = 2131558447;
    public static int fragment_buyback_banking_edit = 2131558605;
    public static int fragment_buyback_banking_preview = 2131558606;
    public static int item_buyback_banking_preview_line = 2131558707;
}
