/*
 * Gives the app's icon drawables readable constant names, so code can pick an icon by field
 * instead of by R.drawable entry. Each field holds the int id of one drawable; there is no lookup
 * logic or mutable state. Most names are the drawable name in camelCase with an Icon suffix, and a
 * few brand fields are named differently.
 */
package app.resources5;

import app.R;

/**
 * Constant aliases to drawable ids; values come from app.R.drawable at class init, so renaming a
 * drawable breaks these references.
 */
public abstract class IconResources {
    /**
     * Most field names follow their drawable (ic_archive becomes archiveIcon); keeping that
     * pattern when adding an icon lets callers guess the constant from the file name.
     */
    public static final int archiveIcon = R.drawable.ic_archive;
    public static final int arrowLeftIcon = R.drawable.ic_arrow_left;
    public static final int arrowUpIcon = R.drawable.ic_arrow_up;
    public static final int avatarIcon = R.drawable.ic_avatar;
    /**
     * These three brand fields don't reuse their drawable names, so searching by drawable file
     * name won't find where they are used; search by field name instead.
     */
    public static final int brandIcon = R.drawable.ic_back_market;
    public static final int brandAppIcon = R.drawable.ic_back_market_app;
    public static final int brandAvatarIcon = R.drawable.ic_back_market_avatar;
    public static final int batteryIcon = R.drawable.ic_battery;
    public static final int bellAlertIcon = R.drawable.ic_bell_alert;
    /**
     * Alert, disabled and outlined bells are separate drawables, so showing a different bell state
     * means passing a different constant.
     */
    public static final int bellDisabledIcon = R.drawable.ic_bell_disabled;
    public static final int bellOutlinedIcon = R.drawable.ic_bell_outlined;
    public static final int bluetoothIcon = R.drawable.ic_bluetooth;
    public static final int calendarIcon = R.drawable.ic_calendar;
    public static final int chargingWireIcon = R.drawable.ic_charging_wire;
    /**
     * chartIcon and charterIcon differ by two letters but point at different drawables; check
     * which one is meant.
     */
    public static final int chartIcon = R.drawable.ic_chart;
    public static final int charterIcon = R.drawable.ic_charter;
    /**
     * Plain and filled circle variants come in pairs here and for the cross and official icons;
     * choose the constant whose fill you want.
     */
    public static final int checkInCircleIcon = R.drawable.ic_check_in_circle;
    public static final int checkInCircleFilledIcon = R.drawable.ic_check_in_circle_filled;
    public static final int checkLargeIcon = R.drawable.ic_check_large;
    /**
     * Direction is baked into each drawable rather than applied here, so every chevron or arrow
     * direction has its own id.
     */
    public static final int chevronDownIcon = R.drawable.ic_chevron_down;
    public static final int chevronRightIcon = R.drawable.ic_chevron_right;
    public static final int chevronUpIcon = R.drawable.ic_chevron_up;
    public static final int clockIcon = R.drawable.ic_clock;
    public static final int compareIcon = R.drawable.ic_compare;
    public static final int computerMouseIcon = R.drawable.ic_computer_mouse;
    public static final int contactIcon = R.drawable.ic_contact;
    public static final int controllerIcon = R.drawable.ic_controller;
    public static final int creditCardIcon = R.drawable.ic_credit_card;
    public static final int crossIcon = R.drawable.ic_cross;
    public static final int crossInCircleIcon = R.drawable.ic_cross_in_circle;
    public static final int crossInCircleFilledIcon = R.drawable.ic_cross_in_circle_filled;
    public static final int downloadIcon = R.drawable.ic_download;
    public static final int editIcon = R.drawable.ic_edit;
    public static final int equalizerSmallIcon = R.drawable.ic_equalizer_small;
    /**
     * Open and closed eyes are separate ids, as are the locked and unlocked locks below.
     */
    public static final int eyeClosedIcon = R.drawable.ic_eye_closed;
    public static final int eyeOpenIcon = R.drawable.ic_eye_open;
    public static final int factoryIcon = R.drawable.ic_factory;
    public static final int flagIcon = R.drawable.ic_flag;
    public static final int giftIcon = R.drawable.ic_gift;
    public static final int hdmiIcon = R.drawable.ic_hdmi;
    public static final int headsetIcon = R.drawable.ic_headset;
    public static final int heartIcon = R.drawable.ic_heart;
    public static final int infoIcon = R.drawable.ic_info;
    public static final int keyboardIcon = R.drawable.ic_keyboard;
    public static final int lightbulbIcon = R.drawable.ic_lightbulb;
    public static final int lockLockedIcon = R.drawable.ic_lock_locked;
    public static final int lockUnlockedIcon = R.drawable.ic_lock_unlocked;
    public static final int medalIcon = R.drawable.ic_medal;
    public static final int megaphoneIcon = R.drawable.ic_megaphone;
    public static final int moneyIcon = R.drawable.ic_money;
    public static final int moreIcon = R.drawable.ic_more;
    public static final int officialIcon = R.drawable.ic_official;
    public static final int officialFilledIcon = R.drawable.ic_official_filled;
    public static final int packageIcon = R.drawable.ic_package;
    public static final int plugIcon = R.drawable.ic_plug;
    public static final int plusIcon = R.drawable.ic_plus;
    public static final int plusInCircleIcon = R.drawable.ic_plus_in_circle;
    public static final int powerAdapterAppleIcon = R.drawable.ic_power_adapter_apple;
    public static final int promoIcon = R.drawable.ic_promo;
    public static final int qualityIcon = R.drawable.ic_quality;
    public static final int refundIcon = R.drawable.ic_refund;
    public static final int searchIcon = R.drawable.ic_search;
    public static final int shareAndroidIcon = R.drawable.ic_share_android;
    public static final int shoppingBagIcon = R.drawable.ic_shopping_bag;
    public static final int sirenIcon = R.drawable.ic_siren;
    public static final int smartphoneIcon = R.drawable.ic_smartphone;
    public static final int sparklesIcon = R.drawable.ic_sparkles;
    /**
     * Filled, half and outlined stars are three distinct drawables, so drawing a star with a given
     * fill means choosing the matching field.
     */
    public static final int starFilledIcon = R.drawable.ic_star_filled;
    public static final int starHalfIcon = R.drawable.ic_star_half;
    public static final int starOutlinedIcon = R.drawable.ic_star_outlined;
    public static final int swapIcon = R.drawable.ic_swap;
    public static final int thumbsDownOutlinedIcon = R.drawable.ic_thumbs_down_outlined;
    public static final int toolsIcon = R.drawable.ic_tools;
    public static final int trashIcon = R.drawable.ic_trash;
    public static final int truckIcon = R.drawable.ic_truck;
    public static final int truckExpressIcon = R.drawable.ic_truck_express;
    public static final int warningIcon = R.drawable.ic_warning;
    /**
     * The four reassurance icons are grouped at the end, are all outlined, and keep the
     * reassurance prefix of their drawable names.
     */
    public static final int reassuranceCreditCardOutlinedIcon = R.drawable.ic_reassurance_credit_card_outlined;
    public static final int reassuranceParcelOutlinedIcon = R.drawable.ic_reassurance_parcel_outlined;
    public static final int reassuranceShieldOutlinedIcon = R.drawable.ic_reassurance_shield_outlined;
    public static final int reassuranceSmileyOutlinedIcon = R.drawable.ic_reassurance_smiley_outlined;

}
