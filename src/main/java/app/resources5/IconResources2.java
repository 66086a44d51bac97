/*
 * Copies drawable resource ids out of app.R.drawable into public static int fields, each named
 * like its source entry. One field reads selector_ripple_action_default_min, and the rest start
 * with ic_. The whole list is copied in written order the first time any field is read, since
 * non-final static fields are not compile-time constants. No field reads another, so a new entry
 * may go anywhere, provided its name exists in app.R.drawable and is not already declared here;
 * otherwise the class fails to compile.
 */
package app.resources5;

/**
 * Drawable resource ids.
 */
public abstract class IconResources2 {
    /**
     * Each value is only an id; getting an image needs a lookup such as ContextCompat.getDrawable
     * or Resources.getDrawable with a context, which resolves the resource for the current
     * configuration. Because the fields are not final, they cannot label switch cases, and any
     * assignment to one changes what every later reader gets.
     */
    public static int ic_bank = app.R.drawable.ic_bank;
    public static int ic_calendar = app.R.drawable.ic_calendar;
    public static int ic_check_in_circle = app.R.drawable.ic_check_in_circle;
    /**
     * The chevron set is spread out: down and up here, right and left much later, and two
     * double-chevron entries further on, so related icons are not adjacent.
     */
    public static int ic_chevron_down = app.R.drawable.ic_chevron_down;
    public static int ic_chevron_up = app.R.drawable.ic_chevron_up;
    public static int ic_expand = app.R.drawable.ic_expand;
    /**
     * Arrow icons cover eight directions, four straight and four diagonal, declared in no
     * directional order, with left and right ten lines apart.
     */
    public static int ic_arrow_left = app.R.drawable.ic_arrow_left;
    public static int ic_refund = app.R.drawable.ic_refund;
    public static int ic_trash = app.R.drawable.ic_trash;
    /**
     * The reassurance_ prefix covers many entries spread through the class. Eight of them form
     * filled and outlined pairs: credit card, truck, lock, smiley, arrow, globe, parcel and
     * shield. The two versions are distinct ids, so switching style means reading the other field,
     * not setting a flag.
     */
    public static int ic_reassurance_credit_card_outlined = app.R.drawable.ic_reassurance_credit_card_outlined;
    public static int ic_people = app.R.drawable.ic_people;
    public static int ic_power_adapter_apple = app.R.drawable.ic_power_adapter_apple;
    public static int ic_arrow_down_right = app.R.drawable.ic_arrow_down_right;
    public static int ic_arrow_up_right = app.R.drawable.ic_arrow_up_right;
    public static int ic_arrow_up = app.R.drawable.ic_arrow_up;
    public static int ic_arrow_down = app.R.drawable.ic_arrow_down;
    public static int ic_arrow_right = app.R.drawable.ic_arrow_right;
    public static int ic_arrow_up_left = app.R.drawable.ic_arrow_up_left;
    public static int ic_arrow_down_left = app.R.drawable.ic_arrow_down_left;
    public static int ic_location_pin_filled = app.R.drawable.ic_location_pin_filled;
    public static int ic_package = app.R.drawable.ic_package;
    public static int ic_calendar_with_check = app.R.drawable.ic_calendar_with_check;
    public static int ic_search = app.R.drawable.ic_search;
    /**
     * The tab-bar icons come in four pairs, home, avatar, search and sell, each with a separate
     * _active id; the plain and active forms can be far apart, with home here and its active twin
     * near the end.
     */
    public static int ic_tab_bar_home = app.R.drawable.ic_tab_bar_home;
    public static int ic_add_to_cart = app.R.drawable.ic_add_to_cart;
    public static int ic_edit = app.R.drawable.ic_edit;
    /**
     * Hearts appear in several forms (outline, filled, broken, exploded, diagnostic), each its own
     * id.
     */
    public static int ic_heart_filled = app.R.drawable.ic_heart_filled;
    public static int ic_sim = app.R.drawable.ic_sim;
    public static int ic_camera = app.R.drawable.ic_camera;
    public static int ic_cell_signal = app.R.drawable.ic_cell_signal;
    public static int ic_equalizer_small = app.R.drawable.ic_equalizer_small;
    public static int ic_headset = app.R.drawable.ic_headset;
    public static int ic_check_small = app.R.drawable.ic_check_small;
    public static int ic_reassurance_certified = app.R.drawable.ic_reassurance_certified;
    public static int ic_fire = app.R.drawable.ic_fire;
    public static int ic_keyboard = app.R.drawable.ic_keyboard;
    public static int ic_magsafe = app.R.drawable.ic_magsafe;
    /**
     * Thumbs-up and thumbs-down each have outlined and filled ids, four in total, and only the
     * outlined thumbs-up is placed here.
     */
    public static int ic_thumbs_up_outlined = app.R.drawable.ic_thumbs_up_outlined;
    public static int ic_heart = app.R.drawable.ic_heart;
    public static int ic_avatar = app.R.drawable.ic_avatar;
    public static int ic_reassurance_lock_filled = app.R.drawable.ic_reassurance_lock_filled;
    public static int ic_cross_in_circle = app.R.drawable.ic_cross_in_circle;
    public static int ic_chevron_right = app.R.drawable.ic_chevron_right;
    public static int ic_chevron_left = app.R.drawable.ic_chevron_left;
    public static int ic_computer_mouse = app.R.drawable.ic_computer_mouse;
    public static int ic_compass = app.R.drawable.ic_compass;
    /**
     * list_view1 and list_view2 are two separate ids whose digit is part of the name, and
     * card_view sits much later; a name must match its app.R.drawable entry exactly.
     */
    public static int ic_list_view1 = app.R.drawable.ic_list_view1;
    public static int ic_list_view2 = app.R.drawable.ic_list_view2;
    public static int ic_mail = app.R.drawable.ic_mail;
    public static int ic_eiffel_tower = app.R.drawable.ic_eiffel_tower;
    public static int ic_heart_broken = app.R.drawable.ic_heart_broken;
    public static int ic_laptop_camera = app.R.drawable.ic_laptop_camera;
    public static int ic_touchbar = app.R.drawable.ic_touchbar;
    public static int ic_cookie = app.R.drawable.ic_cookie;
    public static int ic_design = app.R.drawable.ic_design;
    public static int ic_cycle = app.R.drawable.ic_cycle;
    public static int ic_heart_diagnostic = app.R.drawable.ic_heart_diagnostic;
    public static int ic_growth = app.R.drawable.ic_growth;
    public static int ic_paint_brush = app.R.drawable.ic_paint_brush;
    public static int ic_reassurance_smiley_outlined = app.R.drawable.ic_reassurance_smiley_outlined;
    public static int ic_scratches = app.R.drawable.ic_scratches;
    public static int ic_touch = app.R.drawable.ic_touch;
    public static int ic_sound_low = app.R.drawable.ic_sound_low;
    public static int ic_figma = app.R.drawable.ic_figma;
    public static int ic_gift = app.R.drawable.ic_gift;
    public static int ic_quality = app.R.drawable.ic_quality;
    public static int ic_export = app.R.drawable.ic_export;
    public static int ic_print = app.R.drawable.ic_print;
    public static int ic_wifi = app.R.drawable.ic_wifi;
    public static int ic_waterdrop = app.R.drawable.ic_waterdrop;
    public static int ic_sound_off = app.R.drawable.ic_sound_off;
    public static int ic_undo = app.R.drawable.ic_undo;
    public static int ic_gear = app.R.drawable.ic_gear;
    public static int ic_bill = app.R.drawable.ic_bill;
    public static int ic_reassurance_truck_outlined = app.R.drawable.ic_reassurance_truck_outlined;
    /**
     * Stars have three forms, half and outlined here and filled further down, each its own id.
     */
    public static int ic_star_half = app.R.drawable.ic_star_half;
    public static int ic_star_outlined = app.R.drawable.ic_star_outlined;
    public static int ic_compare = app.R.drawable.ic_compare;
    public static int ic_promo = app.R.drawable.ic_promo;
    /**
     * Bell ids appear in four forms: outlined, disabled, alert and filled.
     */
    public static int ic_bell_outlined = app.R.drawable.ic_bell_outlined;
    public static int ic_heart_exploded = app.R.drawable.ic_heart_exploded;
    public static int ic_eye_open = app.R.drawable.ic_eye_open;
    public static int ic_trophy = app.R.drawable.ic_trophy;
    public static int ic_badge = app.R.drawable.ic_badge;
    public static int ic_share = app.R.drawable.ic_share;
    public static int ic_battery = app.R.drawable.ic_battery;
    public static int ic_sdhc_card = app.R.drawable.ic_sdhc_card;
    public static int ic_cpu = app.R.drawable.ic_cpu;
    public static int ic_crosshair = app.R.drawable.ic_crosshair;
    public static int ic_float = app.R.drawable.ic_float;
    /**
     * lock_locked and lock_unlocked stand apart from reassurance_lock_filled and
     * reassurance_lock_outlined; the four are separate ids.
     */
    public static int ic_lock_locked = app.R.drawable.ic_lock_locked;
    public static int ic_repair_self = app.R.drawable.ic_repair_self;
    public static int ic_watch = app.R.drawable.ic_watch;
    public static int ic_cupcake = app.R.drawable.ic_cupcake;
    public static int ic_megaphone = app.R.drawable.ic_megaphone;
    public static int ic_bell_disabled = app.R.drawable.ic_bell_disabled;
    public static int ic_eye_closed = app.R.drawable.ic_eye_closed;
    public static int ic_fingerprint = app.R.drawable.ic_fingerprint;
    public static int ic_equal = app.R.drawable.ic_equal;
    public static int ic_golden_gate = app.R.drawable.ic_golden_gate;
    public static int ic_recommendation = app.R.drawable.ic_recommendation;
    public static int ic_percentage = app.R.drawable.ic_percentage;
    public static int ic_repair_store = app.R.drawable.ic_repair_store;
    public static int ic_money = app.R.drawable.ic_money;
    public static int ic_reassurance_lock_outlined = app.R.drawable.ic_reassurance_lock_outlined;
    public static int ic_reassurance_arrow_outlined = app.R.drawable.ic_reassurance_arrow_outlined;
    public static int ic_smartphone_broken = app.R.drawable.ic_smartphone_broken;
    public static int ic_send = app.R.drawable.ic_send;
    public static int ic_eyes = app.R.drawable.ic_eyes;
    /**
     * minus and plus sit together here, while their in-circle forms appear elsewhere. cross has
     * plain, small, in-circle and filled in-circle ids, while check has small, large, in-circle
     * and filled in-circle ids and no plain form.
     */
    public static int ic_minus = app.R.drawable.ic_minus;
    public static int ic_plus = app.R.drawable.ic_plus;
    public static int ic_home = app.R.drawable.ic_home;
    public static int ic_sparkles = app.R.drawable.ic_sparkles;
    public static int ic_shopping_bag = app.R.drawable.ic_shopping_bag;
    public static int ic_card_view = app.R.drawable.ic_card_view;
    public static int ic_refresh = app.R.drawable.ic_refresh;
    public static int ic_chart = app.R.drawable.ic_chart;
    public static int ic_back_market = app.R.drawable.ic_back_market;
    public static int ic_tab_bar_avatar_active = app.R.drawable.ic_tab_bar_avatar_active;
    public static int ic_file = app.R.drawable.ic_file;
    public static int ic_download = app.R.drawable.ic_download;
    public static int ic_factory = app.R.drawable.ic_factory;
    public static int ic_equalizer = app.R.drawable.ic_equalizer;
    public static int ic_lightbulb = app.R.drawable.ic_lightbulb;
    public static int ic_gear_update = app.R.drawable.ic_gear_update;
    public static int ic_plus_in_circle = app.R.drawable.ic_plus_in_circle;
    public static int ic_back_market_avatar = app.R.drawable.ic_back_market_avatar;
    public static int ic_back_market_app = app.R.drawable.ic_back_market_app;
    public static int ic_smartphone_camera = app.R.drawable.ic_smartphone_camera;
    public static int ic_trade = app.R.drawable.ic_trade;
    public static int ic_comment = app.R.drawable.ic_comment;
    public static int ic_move = app.R.drawable.ic_move;
    public static int ic_flag = app.R.drawable.ic_flag;
    public static int ic_double_chevron_sideways = app.R.drawable.ic_double_chevron_sideways;
    public static int ic_more = app.R.drawable.ic_more;
    public static int ic_diamond = app.R.drawable.ic_diamond;
    public static int ic_globe = app.R.drawable.ic_globe;
    public static int ic_contact = app.R.drawable.ic_contact;
    public static int ic_tools = app.R.drawable.ic_tools;
    public static int ic_upload = app.R.drawable.ic_upload;
    public static int ic_spinner = app.R.drawable.ic_spinner;
    public static int ic_alert = app.R.drawable.ic_alert;
    public static int ic_minus_in_circle = app.R.drawable.ic_minus_in_circle;
    public static int ic_attachment = app.R.drawable.ic_attachment;
    public static int ic_thumbs_up_filled = app.R.drawable.ic_thumbs_up_filled;
    public static int ic_thumbs_down_filled = app.R.drawable.ic_thumbs_down_filled;
    public static int ic_thumbs_down_outlined = app.R.drawable.ic_thumbs_down_outlined;
    public static int ic_warning = app.R.drawable.ic_warning;
    public static int ic_clock = app.R.drawable.ic_clock;
    public static int ic_repair_mail_in = app.R.drawable.ic_repair_mail_in;
    public static int ic_circle = app.R.drawable.ic_circle;
    public static int ic_check_in_circle_filled = app.R.drawable.ic_check_in_circle_filled;
    public static int ic_truck = app.R.drawable.ic_truck;
    /**
     * There are six currency icons: pound and swedish_krone here, euro and dollar later, and
     * australian_dollar and yen near the end. A currency without a field here has no icon id in
     * this class.
     */
    public static int ic_currency_pound = app.R.drawable.ic_currency_pound;
    public static int ic_currency_swedish_krone = app.R.drawable.ic_currency_swedish_krone;
    public static int ic_cross = app.R.drawable.ic_cross;
    public static int ic_repair_home = app.R.drawable.ic_repair_home;
    public static int ic_smartphone_filled = app.R.drawable.ic_smartphone_filled;
    public static int ic_leaf = app.R.drawable.ic_leaf;
    public static int ic_charging_wire = app.R.drawable.ic_charging_wire;
    public static int ic_bell_alert = app.R.drawable.ic_bell_alert;
    public static int ic_bluetooth = app.R.drawable.ic_bluetooth;
    public static int ic_lock_unlocked = app.R.drawable.ic_lock_unlocked;
    public static int ic_tv = app.R.drawable.ic_tv;
    public static int ic_swap = app.R.drawable.ic_swap;
    public static int ic_currency_euro = app.R.drawable.ic_currency_euro;
    public static int ic_currency_dollar = app.R.drawable.ic_currency_dollar;
    public static int ic_star_filled = app.R.drawable.ic_star_filled;
    public static int ic_reassurance_globe_filled = app.R.drawable.ic_reassurance_globe_filled;
    public static int ic_reassurance_globe_outlined = app.R.drawable.ic_reassurance_globe_outlined;
    public static int ic_reassurance_parcel_filled = app.R.drawable.ic_reassurance_parcel_filled;
    public static int ic_external_link = app.R.drawable.ic_external_link;
    public static int ic_truck_express = app.R.drawable.ic_truck_express;
    /**
     * swap and search each have a plain and a _filled form, as do home, avatar, bell, info and
     * official; the filled one is listed later, except for info, whose filled form comes first.
     */
    public static int ic_swap_filled = app.R.drawable.ic_swap_filled;
    public static int ic_search_filled = app.R.drawable.ic_search_filled;
    public static int ic_tab_bar_avatar = app.R.drawable.ic_tab_bar_avatar;
    public static int ic_info_filled = app.R.drawable.ic_info_filled;
    public static int ic_siren = app.R.drawable.ic_siren;
    public static int ic_info = app.R.drawable.ic_info;
    public static int ic_official = app.R.drawable.ic_official;
    public static int ic_official_filled = app.R.drawable.ic_official_filled;
    public static int ic_cross_small = app.R.drawable.ic_cross_small;
    public static int ic_price_update = app.R.drawable.ic_price_update;
    public static int ic_price_tag = app.R.drawable.ic_price_tag;
    public static int ic_shop = app.R.drawable.ic_shop;
    public static int ic_check_large = app.R.drawable.ic_check_large;
    public static int ic_gpu = app.R.drawable.ic_gpu;
    public static int ic_charter = app.R.drawable.ic_charter;
    public static int ic_credit_card = app.R.drawable.ic_credit_card;
    public static int ic_language = app.R.drawable.ic_language;
    public static int ic_power = app.R.drawable.ic_power;
    public static int ic_reassurance_adyen = app.R.drawable.ic_reassurance_adyen;
    public static int ic_reassurance_confianza = app.R.drawable.ic_reassurance_confianza;
    public static int ic_reassurance_google = app.R.drawable.ic_reassurance_google;
    public static int ic_reassurance_fevad = app.R.drawable.ic_reassurance_fevad;
    public static int ic_reassurance_trusted_shops = app.R.drawable.ic_reassurance_trusted_shops;
    public static int ic_reassurance_parcel_outlined = app.R.drawable.ic_reassurance_parcel_outlined;
    public static int ic_reassurance_shield_filled = app.R.drawable.ic_reassurance_shield_filled;
    public static int ic_reassurance_credit_card_filled = app.R.drawable.ic_reassurance_credit_card_filled;
    /**
     * The shield ids exist for 6, 12, 24 and 36 months and the calendar ids for 14 and 30 days,
     * declared out of numeric order; a period without its own field has no id here.
     */
    public static int ic_reassurance_shield24_months = app.R.drawable.ic_reassurance_shield24_months;
    public static int ic_reassurance_shield36_months = app.R.drawable.ic_reassurance_shield36_months;
    public static int ic_reassurance_shield6_months = app.R.drawable.ic_reassurance_shield6_months;
    public static int ic_reassurance_calendar14_days = app.R.drawable.ic_reassurance_calendar14_days;
    public static int ic_reassurance_calendar30_days = app.R.drawable.ic_reassurance_calendar30_days;
    public static int ic_reassurance_shield12_months = app.R.drawable.ic_reassurance_shield12_months;
    public static int ic_cross_in_circle_filled = app.R.drawable.ic_cross_in_circle_filled;
    public static int ic_smartphone = app.R.drawable.ic_smartphone;
    public static int ic_git_hub_filled = app.R.drawable.ic_git_hub_filled;
    public static int ic_smartphone_screen_size = app.R.drawable.ic_smartphone_screen_size;
    public static int ic_hdmi = app.R.drawable.ic_hdmi;
    public static int ic_double_chevron_up = app.R.drawable.ic_double_chevron_up;
    public static int ic_archive = app.R.drawable.ic_archive;
    public static int ic_glasses = app.R.drawable.ic_glasses;
    public static int ic_currency_australian_dollar = app.R.drawable.ic_currency_australian_dollar;
    public static int ic_currency_yen = app.R.drawable.ic_currency_yen;
    public static int ic_location_pin_outlined = app.R.drawable.ic_location_pin_outlined;
    public static int ic_plug = app.R.drawable.ic_plug;
    /**
     * From avatar_filled through tab_bar_sell_active the entries are in alphabetical order, unlike
     * the rest of the class, so a new entry placed in this run can keep that order.
     */
    public static int ic_avatar_filled = app.R.drawable.ic_avatar_filled;
    public static int ic_bell_filled = app.R.drawable.ic_bell_filled;
    public static int ic_burger = app.R.drawable.ic_burger;
    public static int ic_controller = app.R.drawable.ic_controller;
    public static int ic_copy = app.R.drawable.ic_copy;
    public static int ic_express_replacement = app.R.drawable.ic_express_replacement;
    public static int ic_home_filled = app.R.drawable.ic_home_filled;
    public static int ic_image = app.R.drawable.ic_image;
    public static int ic_log_out = app.R.drawable.ic_log_out;
    public static int ic_medal = app.R.drawable.ic_medal;
    public static int ic_performance = app.R.drawable.ic_performance;
    public static int ic_reassurance_arrow_filled = app.R.drawable.ic_reassurance_arrow_filled;
    public static int ic_reassurance_shield_outlined = app.R.drawable.ic_reassurance_shield_outlined;
    public static int ic_reassurance_smiley_filled = app.R.drawable.ic_reassurance_smiley_filled;
    public static int ic_reassurance_truck_filled = app.R.drawable.ic_reassurance_truck_filled;
    public static int ic_rocket = app.R.drawable.ic_rocket;
    public static int ic_share_android = app.R.drawable.ic_share_android;
    public static int ic_sort = app.R.drawable.ic_sort;
    public static int ic_sos = app.R.drawable.ic_sos;
    public static int ic_sound_on = app.R.drawable.ic_sound_on;
    public static int ic_tab_bar_home_active = app.R.drawable.ic_tab_bar_home_active;
    public static int ic_tab_bar_search = app.R.drawable.ic_tab_bar_search;
    public static int ic_tab_bar_search_active = app.R.drawable.ic_tab_bar_search_active;
    public static int ic_tab_bar_sell = app.R.drawable.ic_tab_bar_sell;
    public static int ic_tab_bar_sell_active = app.R.drawable.ic_tab_bar_sell_active;
    /**
     * This is the only drawable here without the ic_ prefix; it is still just an id read from
     * app.R.drawable like the others.
     */
    public static int selector_ripple_action_default_min = app.R.drawable.selector_ripple_action_default_min;
}
