package app.api3;

import app.checkout.address.CheckoutAddressManager;

import app.checkout.CheckoutContinuation;
import app.checkout.StateContinuation;

import app.checkout.userinfo.UpdateCartCoroutine;
import app.checkout.userinfo.WaitForSessionCoroutine;

import app.coroutines5.i_2;

import kotlin.coroutines.Continuation;

import app.callbacks.PresenterHost;

import cart2.Cart;

/**
 * Every method but isAvailable takes a continuation as its last argument and returns Object, so
 * each one may finish later instead of returning at once.
 */
public interface Gateway {
    /**
     * The only call that returns a plain result without a continuation.
     */
    boolean isAvailable(Cart cart);

    Object loadState(StateContinuation stateReducer);

    Object sendMessage(String id, PresenterHost cart, CheckoutContinuation continuation);

    Object loadDetails(StateContinuation view);

    Object submitOrder(Cart recyclerView, CheckoutAddressManager cart, CheckoutContinuation presenter);

    Object fetchItems(WaitForSessionCoroutine handler);

    Object refresh(Continuation continuation);

    Object handleEvent(i_2 screen);

    Object updateOrder(Cart watcher, CheckoutAddressManager country, UpdateCartCoroutine navDirections);
}
