/*
 * Maps each screen to the string that getValue returns, covering account, buyback, diagnostic
 * test, shopping and debug menu screens. getEntries returns every constant in declaration order
 * from a list built once at class load, since values() would copy the array on each call.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenName {
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
    LOGIN("login"),
    MY_ACCOUNT("my_account"),
    ORDERS("orders"),
    BUYBACK("buyback"),
    RECYCLING("recycling"),
    DIAG("diag"),
    /**
     * TESTS_DETAILS is plural but its string is test_details, so the string cannot be rebuilt from
     * the constant name.
     */
    TESTS_DETAILS("test_details"),
    END_DIAG("end_diag"),
    CUSTOMER_REQUEST("customer_request"),
    MAINTENANCE("maintenance"),
    START("start"),
    TEST_TOUCH("test_touch"),
    TEST_MULTITOUCH("test_multitouch"),
    TEST_BIOMETRIC("test_biometric"),
    TEST_FLASH("test_flash"),
    TEST_VIBRATOR("test_vibrator"),
    PERMISSION("permission"),
    TEST_CAMERA("test_camera"),
    TEST_BRIGHTNESS("test_brightness"),
    TEST_PROXIMITY("test_proximity"),
    TEST_GYROSCOPE("test_gyroscope"),
    TEST_ACCELEROMETER("test_accelerometer"),
    /**
     * The string keeps the spelling connexion, as the constant name does, so keep that spelling
     * when matching.
     */
    TEST_CONNEXION("test_connexion"),
    TEST_LOCATION_MOVE_POINT("test_location_move_point"),
    TEST_SPEAKER("test_speaker"),
    TEST_MICRO("test_micro"),
    TEST_BUTTONS("test_buttons"),
    TEST_SCREEN_COLORS("test_screen_colors"),
    TEST_BATTERY("test_battery"),
    TEST_PHYSICAL_SCREEN_GRADE("test_physical_screen_grade"),
    TEST_PHYSICAL_BODY_GRADE("test_physical_body_grade"),
    TEST_PHYSICAL_SCREEN_STATE("test_physical_screen_state"),
    TEST_PHYSICAL_BODY_STATE("test_physical_body_state"),
    TEST_WATER("test_water"),
    TEST_SIM("test_sim"),
    SEARCH("search"),
    FILTER("filter"),
    LANDING_PAGE("landing_page"),
    PRODUCT("product"),
    CART("cart"),
    CHECKOUT("checkout"),
    INSURANCE("insurance"),
    THANK_YOU("thank_you"),
    SWAP("swap"),
    HOME("home"),
    SHOP("shop"),
    HEALTH_MANAGEMENT("health_management"),
    ONBOARDING("onboarding"),
    REVIEW_FORM("review_form"),
    /**
     * APP_INBOX is sent as inbox, without the app prefix.
     */
    APP_INBOX("inbox"),
    DEVICES("devices"),
    /**
     * The debug constants use path-like strings that start with a slash, with camelCase after it,
     * unlike the snake_case values above. DEBUG_MENU_HOME is just the slash. getValue returns both
     * forms as written.
     */
    DEBUG_MENU_HOME("/"),
    DEBUG_SDK_INFO("/sdkInfo"),
    DEBUG_NETWORK_QUALITY("/networkQuality"),
    DEBUG_IDENTITY("/identity"),
    DEBUG_ENVIRONMENT("/environment"),
    DEBUG_MARKET("/market"),
    DEBUG_USER_PROPERTIES("/userProperties");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    ScreenName(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
