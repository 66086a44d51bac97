/*
 * Holds named integer identifiers for layouts as public static int fields of an abstract class
 * with no methods, read through the class name by other code.
 */
package app.palette;

/** Layout resource constants. */
public abstract class LayoutResources {
    
    /**
     * These fields are not final either, so they can be reassigned at runtime, are not inlined
     * into callers and cannot serve as switch case labels. Their values rise along with the names,
     * from dialog_bottom_sheet (2131558566) to view_toolbar_cart (2131558909), so each value
     * belongs to one name.
     */
    public static int dialog_bottom_sheet = 2131558566;
    public static int fragment_dialog_loading = 2131558622;
    public static int item_file_list = 2131558721;
    public static int item_message_content = 2131558728;
    public static int item_message_date = 2131558729;
    public static int item_pitch_block = 2131558739;
    /**
     * The five item_spinner fields hold consecutive values from 2131558761 to 2131558765. Each is
     * a separate id, and the suffix is not an offset from item_spinner.
     */
    public static int item_spinner = 2131558761;
    public static int item_spinner_dropdown = 2131558762;
    public static int item_spinner_phone_dial = 2131558763;
    public static int item_spinner_radio = 2131558764;
    public static int item_spinner_tiny = 2131558765;
    public static int item_text_list = 2131558768;
    public static int item_tiny_file_list = 2131558769;
    public static int layout_snackbar = 2131558773;
    public static int simple_dialog_bottom_sheet = 2131558860;
    public static int snackbar_custom = 2131558862;
    public static int tally_counter_digitscrollview = 2131558866;
    public static int timer_cell_layout = 2131558867;
    public static int timer_layout = 2131558868;
    public static int view_banner = 2131558869;
    public static int view_bulletpoint_paragraph = 2131558870;
    public static int view_category_card = 2131558876;
    public static int view_file = 2131558878;
    public static int view_input_message = 2131558880;
    public static int view_phone_number_textinput_layout = 2131558888;
    /**
     * view_status_tracker (2131558894) and view_status_tracker_line (2131558895) are separate ids,
     * despite sharing a prefix.
     */
    public static int view_status_tracker = 2131558894;
    public static int view_status_tracker_line = 2131558895;
    public static int view_tiny_file = 2131558906;
    public static int view_toggle = 2131558907;
    public static int view_tool_tip = 2131558908;
    public static int view_toolbar_cart = 2131558909;
    
}
