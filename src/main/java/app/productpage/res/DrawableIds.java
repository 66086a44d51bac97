/*
 * Republishes the product page drawable resource IDs from the generated R class as static int
 * fields, each read once when the class is initialised.
 */
package app.productpage.res;

import app.productpage.R;

public abstract class DrawableIds {
    /**
     * The fields are not final, so a value assigned at run time replaces the ID for every later
     * reader, and none of them is a compile-time constant.
     */
    public static int ic_bell_product_page = R.drawable.ic_bell_product_page;
    public static int img_carrier_info = R.drawable.img_carrier_info;
    public static int carrier_info_img_background = R.drawable.carrier_info_img_background;
    public static int bg_battery_checkbox = R.drawable.bg_battery_checkbox;
    public static int bg_battery_picker_not_selected = R.drawable.bg_battery_picker_not_selected;
    public static int bg_battery_picker_selected = R.drawable.bg_battery_picker_selected;
    /**
     * Each field name matches its drawable resource exactly; removing an image from the resources
     * breaks compilation on the matching line.
     */
    public static int battery = R.drawable.battery;
    public static int img_insurances_mod_shell = R.drawable.img_insurances_mod_shell;
    public static int img_insurances_mod_star_fish_purple = R.drawable.img_insurances_mod_star_fish_purple;
    public static int img_insurances_mod_star_fish_red = R.drawable.img_insurances_mod_star_fish_red;
    public static int img_insurances_mod_sun = R.drawable.img_insurances_mod_sun;
    public static int accessories_smartphone = R.drawable.accessories_smartphone;
    public static int sim_card_phone = R.drawable.sim_card_phone;
    public static int visible_by_verizon_logo = R.drawable.visible_by_verizon_logo;
    public static int question_mark = R.drawable.question_mark;
    public static int refurbished_header_phones = R.drawable.refurbished_header_phones;
}
