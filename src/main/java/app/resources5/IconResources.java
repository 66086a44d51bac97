package app.resources5;

/**
 * Constant aliases to drawable ids; values come from IconDrawables at class init, so renaming a
 * drawable breaks these references.
 */
public abstract class IconResources {
    public static final int archiveIcon = IconDrawables.ic_archive;
    public static final int arrowLeftIcon = IconDrawables.ic_arrow_left;
    public static final int arrowUpIcon = IconDrawables.ic_arrow_up;
    public static final int avatarIcon = IconDrawables.ic_avatar;
    /**
     * The field name differs from the drawable name; look up the drawable by its ic_ name, not by
     * this field.
     */
    public static final int brandIcon = IconDrawables.ic_back_market;
    public static final int brandAppIcon = IconDrawables.ic_back_market_app;
    public static final int brandAvatarIcon = IconDrawables.ic_back_market_avatar;
    public static final int batteryIcon = IconDrawables.ic_battery;
    public static final int bellAlertIcon = IconDrawables.ic_bell_alert;
    public static final int bellDisabledIcon = IconDrawables.ic_bell_disabled;
    public static final int bellOutlinedIcon = IconDrawables.ic_bell_outlined;
    public static final int bluetoothIcon = IconDrawables.ic_bluetooth;
    public static final int calendarIcon = IconDrawables.ic_calendar;
    public static final int chargingWireIcon = IconDrawables.ic_charging_wire;
    public static final int chartIcon = IconDrawables.ic_chart;
    public static final int charterIcon = IconDrawables.ic_charter;
    public static final int checkInCircleIcon = IconDrawables.ic_check_in_circle;
    public static final int checkInCircleFilledIcon = IconDrawables.ic_check_in_circle_filled;
    public static final int checkLargeIcon = IconDrawables.ic_check_large;
    public static final int chevronDownIcon = IconDrawables.ic_chevron_down;
    public static final int chevronRightIcon = IconDrawables.ic_chevron_right;
    public static final int chevronUpIcon = IconDrawables.ic_chevron_up;
    public static final int clockIcon = IconDrawables.ic_clock;
    public static final int compareIcon = IconDrawables.ic_compare;
    public static final int computerMouseIcon = IconDrawables.ic_computer_mouse;
    public static final int contactIcon = IconDrawables.ic_contact;
    public static final int controllerIcon = IconDrawables.ic_controller;
    public static final int creditCardIcon = IconDrawables.ic_credit_card;
    public static final int crossIcon = IconDrawables.ic_cross;
    public static final int crossInCircleIcon = IconDrawables.ic_cross_in_circle;
    public static final int crossInCircleFilledIcon = IconDrawables.ic_cross_in_circle_filled;
    public static final int downloadIcon = IconDrawables.ic_download;
    public static final int editIcon = IconDrawables.ic_edit;
    public static final int equalizerSmallIcon = IconDrawables.ic_equalizer_small;
    public static final int eyeClosedIcon = IconDrawables.ic_eye_closed;
    public static final int eyeOpenIcon = IconDrawables.ic_eye_open;
    public static final int factoryIcon = IconDrawables.ic_factory;
    public static final int flagIcon = IconDrawables.ic_flag;
    public static final int giftIcon = IconDrawables.ic_gift;
    public static final int hdmiIcon = IconDrawables.ic_hdmi;
    public static final int headsetIcon = IconDrawables.ic_headset;
    public static final int heartIcon = IconDrawables.ic_heart;
    public static final int infoIcon = IconDrawables.ic_info;
    public static final int keyboardIcon = IconDrawables.ic_keyboard;
    public static final int lightbulbIcon = IconDrawables.ic_lightbulb;
    public static final int lockLockedIcon = IconDrawables.ic_lock_locked;
    public static final int lockUnlockedIcon = IconDrawables.ic_lock_unlocked;
    public static final int medalIcon = IconDrawables.ic_medal;
    public static final int megaphoneIcon = IconDrawables.ic_megaphone;
    public static final int moneyIcon = IconDrawables.ic_money;
    public static final int moreIcon = IconDrawables.ic_more;
    public static final int officialIcon = IconDrawables.ic_official;
    public static final int officialFilledIcon = IconDrawables.ic_official_filled;
    public static final int packageIcon = IconDrawables.ic_package;
    public static final int plugIcon = IconDrawables.ic_plug;
    public static final int plusIcon = IconDrawables.ic_plus;
    public static final int plusInCircleIcon = IconDrawables.ic_plus_in_circle;
    public static final int powerAdapterAppleIcon = IconDrawables.ic_power_adapter_apple;
    public static final int promoIcon = IconDrawables.ic_promo;
    public static final int qualityIcon = IconDrawables.ic_quality;
    public static final int refundIcon = IconDrawables.ic_refund;
    public static final int searchIcon = IconDrawables.ic_search;
    public static final int shareAndroidIcon = IconDrawables.ic_share_android;
    public static final int shoppingBagIcon = IconDrawables.ic_shopping_bag;
    public static final int sirenIcon = IconDrawables.ic_siren;
    public static final int smartphoneIcon = IconDrawables.ic_smartphone;
    public static final int sparklesIcon = IconDrawables.ic_sparkles;
    public static final int starFilledIcon = IconDrawables.ic_star_filled;
    public static final int starHalfIcon = IconDrawables.ic_star_half;
    public static final int starOutlinedIcon = IconDrawables.ic_star_outlined;
    public static final int swapIcon = IconDrawables.ic_swap;
    public static final int thumbsDownOutlinedIcon = IconDrawables.ic_thumbs_down_outlined;
    public static final int toolsIcon = IconDrawables.ic_tools;
    public static final int trashIcon = IconDrawables.ic_trash;
    public static final int truckIcon = IconDrawables.ic_truck;
    public static final int truckExpressIcon = IconDrawables.ic_truck_express;
    public static final int warningIcon = IconDrawables.ic_warning;
    public static final int reassuranceCreditCardOutlinedIcon = IconDrawables.ic_reassurance_credit_card_outlined;
    public static final int reassuranceParcelOutlinedIcon = IconDrawables.ic_reassurance_parcel_outlined;
    public static final int reassuranceShieldOutlinedIcon = IconDrawables.ic_reassurance_shield_outlined;
    public static final int reassuranceSmileyOutlinedIcon = IconDrawables.ic_reassurance_smiley_outlined;

}
