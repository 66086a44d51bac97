/*
 * Maps dimension names to int values through public static fields, listed in code-point order of
 * the name, with the values rising down the list. The fields are not final, so javac copies none
 * of them into callers: every use reads the field when it runs, and a write from any code changes
 * what all later readers see.
 */
package app.palette;

/**
 * Declared abstract, which blocks direct instantiation, though it declares no abstract methods.
 */
public abstract class DimensionResources {
    /**
     * These fields are not compile-time constants, so they cannot serve as case labels in a
     * switch; compare them with if/else instead.
     */
    public static int animatedMeterCellHeight = 2131165287;
    public static int animatedMeterCellWidth = 2131165288;
    public static int animatedMeterHeight = 2131165289;
    public static int appbar_expanded_max_height = 2131165291;
    public static int bottomnav_minHeight = 2131165323;
    public static int buttons_horizontal_margin = 2131165333;
    public static int buttons_vertical_margin = 2131165334;
    public static int cardCoBrandingDropdownWidth = 2131165347;
    public static int cardCoBrandingInputWidth = 2131165348;
    public static int card_category_height = 2131165350;
    public static int card_category_image_max_width = 2131165351;
    public static int card_elevation = 2131165352;
    public static int card_padding_content = 2131165353;
    public static int card_padding_horizontal = 2131165354;
    public static int card_padding_vertical = 2131165355;
    public static int card_radius = 2131165356;
    /**
     * circleIndicatorsHeight sits after card_radius because 'i' follows 'a' at the second letter;
     * the order takes no account of camelCase versus snake_case naming.
     */
    public static int circleIndicatorsHeight = 2131165363;
    public static int content_horizontal_margin = 2131165408;
    public static int content_vertical_margin = 2131165409;
    public static int dialog_bg_radius = 2131165470;
    public static int dialog_width_major = 2131165471;
    public static int dialog_width_minor = 2131165472;
    public static int divider_height = 2131165475;
    public static int edittext_min_height = 2131165476;
    public static int fileCardRadius = 2131165515;
    /**
     * The numbers in these icon names run 16 to 48 in numeric order only because each number has
     * two digits.
     */
    public static int icon_16_size = 2131165549;
    public static int icon_20_size = 2131165550;
    public static int icon_24_size = 2131165551;
    public static int icon_36_size = 2131165552;
    public static int icon_48_size = 2131165553;
    public static int input_min_height = 2131165556;
    public static int input_radius = 2131165557;
    public static int input_stroke_width = 2131165558;
    public static int input_vertical_margin = 2131165559;
    public static int list_bottom_padding = 2131165581;
    public static int list_divider_padding = 2131165582;
    public static int list_divider_padding_small = 2131165583;
    public static int list_grid_divider_padding = 2131165584;
    public static int list_row_card_divider_padding = 2131165585;
    public static int list_row_drawable_padding = 2131165586;
    public static int list_row_horizontal_margin = 2131165587;
    public static int list_row_min_height = 2131165588;
    public static int list_row_vertical_margin = 2131165589;
    public static int list_top_padding = 2131165590;
    /**
     * marginBetweenCell precedes margin_0dp because uppercase 'B' comes before '_' in code-point
     * order.
     */
    public static int marginBetweenCell = 2131165985;
    public static int margin_0dp = 2131165986;
    public static int margin_12dp = 2131165987;
    public static int margin_16dp = 2131165988;
    public static int margin_20dp = 2131165989;
    public static int margin_24dp = 2131165990;
    public static int margin_32dp = 2131165991;
    public static int margin_40dp = 2131165992;
    public static int margin_48dp = 2131165993;
    /**
     * margin_4dp follows margin_48dp because, after the shared "margin_4", '8' sorts below 'd'; a
     * field's position in the list does not track the number in its name, and margin_8dp lands
     * last for the same reason.
     */
    public static int margin_4dp = 2131165994;
    public static int margin_56dp = 2131165995;
    public static int margin_64dp = 2131165996;
    public static int margin_8dp = 2131165997;
    public static int pitch_block_icons_corner_radius = 2131166266;
    public static int radio_classic_min_height = 2131166311;
    public static int radio_full_min_height = 2131166312;
    public static int radio_full_padding_end = 2131166313;
    public static int radio_full_padding_vertical = 2131166314;
    public static int radio_full_stroke_radius = 2131166315;
    public static int radio_stroke_width = 2131166316;
    /**
     * The snackbar and spinner fields share prefixes but are separate fields, so assigning one
     * leaves the others unchanged.
     */
    public static int snackbar_elevation = 2131166372;
    public static int snackbar_margin = 2131166373;
    public static int snackbar_min_width = 2131166374;
    public static int snackbar_padding_end = 2131166375;
    public static int snackbar_padding_start = 2131166376;
    public static int snackbar_padding_vertical = 2131166377;
    public static int snackbar_radius = 2131166378;
    public static int spinner_min_height = 2131166379;
    public static int spinner_radius = 2131166380;
    public static int stroke_card = 2131166393;
    public static int textArea_min_height = 2131166394;
    public static int timerCellHeight = 2131166395;
    public static int timerDigitWidth = 2131166396;
    public static int timerHorizontalPadding = 2131166397;
    public static int toolbar_cart_item_icon_indicator_size = 2131166403;
    public static int toolbar_height = 2131166404;
    public static int toolbar_horizontal_inset = 2131166405;
    public static int toolbar_menu_item_size = 2131166406;
    public static int tooltip_arrow_margin_horizontal = 2131166407;
    public static int tooltip_margin_vertical = 2131166411;
    public static int tooltip_radius = 2131166414;
    public static int tooltip_width = 2131166416;
    /**
     * Public, yet it can only run as the super call of a subclass constructor, because the class
     * is abstract; it does nothing.
     */
    public DimensionResources() {
    }
}
