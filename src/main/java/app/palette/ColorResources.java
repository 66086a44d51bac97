/*
 * Named ints for color resources, held as public static fields that are not final, so each read
 * fetches the current value at run time and any code can reassign it.
 */
package app.palette;

public abstract class ColorResources {
    public static int selector_background_static_default_low = 2131100976;
    public static int selector_bg_action_default_mid = 2131100982;
    public static int selector_border_action_danger_low = 2131100985;
    public static int selector_border_action_default_low = 2131100987;
    public static int selector_bottom_navigation_item = 2131100988;
    public static int selector_card_view_color = 2131100989;
    public static int selector_text_onaction_danger = 2131100992;
    public static int selector_text_onaction_default_mid = 2131100996;
    public static int transparent = 2131101010;
    public ColorResources() {
    }
}
