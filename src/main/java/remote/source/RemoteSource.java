/*
 * Contract for a source that fetches items and loads pages for a payment method and also listens
 * for attach state; both methods take a Continuation last and return Object, the form Kotlin
 * suspend functions have in Java.
 */
package remote.source;

import app.parcel2.PaymentMethod;
import app.parcel2.PaymentRequest;
import app.parcel2.Valid;

import app.payment3.AttachStateListener;

import kotlin.coroutines.Continuation;

import payment.card.CreditCard;

public interface RemoteSource extends AttachStateListener {

    Object fetchItems(PaymentMethod paymentType, Valid previousPage, PaymentRequest paymentRequest, CreditCard creditCard, Continuation continuation);

    Object loadPage(PaymentMethod paymentType, String field1, boolean addPaymentMethodButtonText, Continuation continuation);
}
