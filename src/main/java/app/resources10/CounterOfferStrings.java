package app.resources10;

import com.jalnerio.R;

/**
 * The plural resources that the search filters read (the filter sheet's results button).
 */
public abstract class CounterOfferStrings {

    /** "See N results": the filter sheet's button, by the count of results of the selection. */
    public static int shop_search_filter_results_button = R.plurals.shop_search_filter_results_button;

    /** The warranty's duration on the order's receipt (CheckoutResultPresenter), by its count. */
    public static int checkout_receipt_product_warranty = R.plurals.checkout_receipt_product_warranty;
}
