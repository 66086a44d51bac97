/*
 * Integer view ids for the insurance offer list, offer cards, terms dialog and scroll container,
 * read as static fields.
 */
package app.insurance.res;

public abstract class InsuranceViewIds {

    public static int insurance_compliancy_sentence = 2131362741;

    /**
     * Below the insurance_ run, which spans 2131362741 to 2131362756.
     */
    public static int dialog_insurance_terms_description = 2131362412;

    public static int insurance_engagement_terms = 2131362742;

    /**
     * Also just below that run, despite sitting among the offer ids.
     */
    public static int ignoreButton = 2131362703;

    public static int insurance_offer_button = 2131362743;

    public static int insurance_offer_card = 2131362744;

    public static int insurance_offer_divider = 2131362745;

    public static int insurance_offer_duration_group = 2131362746;

    public static int insurance_offer_list = 2131362747;

    public static int insurance_offer_price = 2131362748;

    public static int insurance_offer_tag = 2131362749;

    public static int insurance_offer_title = 2131362750;

    public static int insurance_offer_vertical_bar = 2131362751;

    /**
     * Far above the insurance run, unlike its neighbours.
     */
    public static int progressBar = 2131363254;

    public static int insurance_tc_validate_cta = 2131362752;

    public static int insurancesNestedScrollView = 2131362755;

    public static int insurancesContainer = 2131362753;

    public static int insurancesFooterTitle = 2131362754;

    public static int insurancesTitle = 2131362756;
}
