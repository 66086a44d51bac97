/*
 * Integer resource ids for the insurance layouts: offer card, terms dialog and options fragment.
 */
package app.insurance.res;

public abstract class InsuranceLayoutIds {

    public static int view_insurance_offer_card = 2131558881;

    public static int dialog_insurance_terms_and_conditions = 2131558577;

    public static int fragment_insurance_options = 2131558625;
}
