/*
 * Continuation passed to CartScreenUtilsKt.buildCartState, with public fields for cart sections,
 * view models and recommendations. On resume it keeps the value in result and re-enters
 * buildCartState with three null arguments and itself.
 */
package app.checkout5;

import app.cart.util.CartScreenUtilsKt;
import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

import com.jalnerio.shared.components.recommendation.RecommendationsResult;

import java.util.ArrayList;

public final class RecommendationsContinuation extends Continuation3 {
    public ArrayList items;
    public Object value;
    public CartItemsSection itemsSection;
    public RecommendationsResult recommendations;
    public CartSummarySection summarySection;
    public CartTotalSection totalSection;
    public CartViewModel viewModel;
    public CartViewModel owner;
    public Object result;
    public int state;

    public RecommendationsContinuation(Continuation continuation) {
        super(continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering, which the callee can test to tell a
        // resume from a first call.
        this.state |= Integer.MIN_VALUE;
        return CartScreenUtilsKt.buildCartState(
                null,
                null,
                null,
                this);
    }
}
