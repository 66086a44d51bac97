/*
 * Layout resource ids for the diagnostic feature, one static int per layout name. The name
 * prefixes group them into activity_, fragment_, include_, item_ and view_ layouts. The ids rise
 * in the same order as the names. The fields are not final, so they cannot be used as switch case
 * labels. Each value must match the packaged resource table, or inflation picks the wrong layout
 * or fails.
 */
package app.diagnostic3;

public abstract class LayoutRes {
    /**
     * The three activity_diagnostic_ layouts take 2131558467, 2131558468 and 2131558469, one
     * apart. activity_location_check comes later, at 2131558476.
     */
    public static int activity_diagnostic_detail = 2131558467;
    public static int activity_diagnostic_onboarding = 2131558468;
    public static int activity_diagnostic_result = 2131558469;
    public static int activity_location_check = 2131558476;
    /**
     * The eight fragment_test_ and fragment_tests_ entries run without gaps, from 2131558646 to
     * 2131558653.
     */
    public static int fragment_diagnostic = 2131558620;
    public static int fragment_diagnostic_upload = 2131558621;
    public static int fragment_onboarding_orders = 2131558633;
    public static int fragment_onboarding_starting = 2131558635;
    public static int fragment_test_biometric = 2131558646;
    public static int fragment_test_brightness = 2131558647;
    public static int fragment_test_declarative_compact = 2131558648;
    public static int fragment_test_location_check = 2131558649;
    public static int fragment_test_multichoice = 2131558650;
    public static int fragment_test_sensor_accelerometer = 2131558651;
    public static int fragment_test_sensor_proximity = 2131558652;
    public static int fragment_tests_suites = 2131558653;
    /**
     * include_ layouts are the parts other layouts embed, such as result cards, the upload loader,
     * the network error and the onboarding orders.
     */
    public static int include_diagnostic_result_card_main = 2131558668;
    public static int include_diagnostic_result_card_state = 2131558669;
    public static int include_diagnostic_upload_loader = 2131558670;
    public static int include_error_network = 2131558671;
    public static int include_onboarding_orders = 2131558682;
    public static int include_onboarding_orders_fail = 2131558683;
    public static int include_test_declarative_top = 2131558700;
    public static int item_onboarding_order = 2131558734;
    public static int item_test_detail_group = 2131558766;
    public static int item_test_detail_result = 2131558767;
    /**
     * view_test_brightness_permission through view_test_touchscreen run consecutively, from
     * 2131558897 to 2131558905.
     */
    public static int view_connectivity_card = 2131558877;
    public static int view_notification_test_result = 2131558884;
    public static int view_physical_key_status_card = 2131558889;
    public static int view_test_brightness_permission = 2131558897;
    public static int view_test_camera = 2131558898;
    public static int view_test_camera_capture = 2131558899;
    public static int view_test_camera_quality = 2131558900;
    public static int view_test_connectivity = 2131558901;
    public static int view_test_microphone = 2131558902;
    public static int view_test_multitouch = 2131558903;
    public static int view_test_physical_keys = 2131558904;
    public static int view_test_touchscreen = 2131558905;
}
