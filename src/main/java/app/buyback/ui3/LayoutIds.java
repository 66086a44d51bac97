/*
 * Static integer identifiers for a buyback confirmation screen, its header and an instruction
 * item. They are assigned when the class initializes.
 */
package app.buyback.ui3;

public abstract class LayoutIds {
    public static int activity_buyback_confirmation;
    public static int include_buyback_confirmation_header;
    public static int item_instruction;

    static {
        activity_buyback_confirmation = 2131558449;
        include_buyback_confirmation_header = 2131558659;
        item_instruction = 2131558724;
    }
}
