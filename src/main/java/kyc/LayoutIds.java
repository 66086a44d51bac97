/*
 * Copies the layout resource ids for the buyback KYC screens into static fields, read from this
 * package's R class when the class initializes. The fields are not final, so a reassignment is
 * seen by every reader.
 */
package kyc;

public abstract class LayoutIds {
    public static int include_buyback_kyc_user_info_content = R.layout.include_buyback_kyc_user_info_content;
    public static int fragment_buyback_kyc_shipping_mode = R.layout.fragment_buyback_kyc_shipping_mode;
    public static int include_buyback_kyc_summary = R.layout.include_buyback_kyc_summary;
    public static int activity_buyback_kyc = R.layout.activity_buyback_kyc;
    public static int fragment_buyback_kyc_summary = R.layout.fragment_buyback_kyc_summary;
    public static int fragment_buyback_kyc_user_info = R.layout.fragment_buyback_kyc_user_info;
}
