/*
 * Integer ids for the three buyback counter-offer layouts. The fields are static but not final.
 */
package counteroffer;

public abstract class LayoutIds {
    public static int activity_buyback_counter_offer = 2131558450;
    public static int include_buyback_counter_offer_content = 2131558660;
    public static int fragment_buyback_reject_counter_offer = 2131558615;
}
