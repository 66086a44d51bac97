/*
 * Defines one shared SkeletonConfig from four view actions, made in the order brand, productName,
 * price and discount with the integers 15, 20, 25 and 20, plus a final argument of 63.
 */
package app.favorites2;

import kotlin.collections.ArraysKt;

import app.cart.util.CartSummaryView;
import app.productpage.res.ViewIds;
import app.skeleton.CustomActionOnView;
import app.skeleton.SkeletonConfig;

public abstract class ProductFilters {

    public static final SkeletonConfig defaultFilter = new SkeletonConfig(ArraysKt.asList(new CustomActionOnView[]{(CustomActionOnView) CartSummaryView.customAction(ViewIds.brand, 15), (CustomActionOnView) CartSummaryView.customAction(ViewIds.productName, 20), (CustomActionOnView) CartSummaryView.customAction(ViewIds.price, 25), (CustomActionOnView) CartSummaryView.customAction(ViewIds.discount, 20)}), 63);
}
