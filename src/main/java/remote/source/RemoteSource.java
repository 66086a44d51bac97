package remote.source;

import app.parcel2.PaymentMethod;
import app.parcel2.PaymentRequest;
import app.parcel2.Valid;

import app.payment3.AttachStateListener;

import app.coroutines5.c_2;

import payment.card.CreditCard;

import payment.form.AddressFieldMapper;

/**
 * Source of payment items, also told when its host attaches or detaches.
 */
public interface RemoteSource extends AttachStateListener {

    /**
     * Suspending call; previousPage is passed so the next page can follow it.
     */
    Object fetchItems(PaymentMethod paymentType, Valid previousPage, PaymentRequest paymentRequest, CreditCard creditCard, c_2 continuation);

    Object loadPage(PaymentMethod paymentType, String field1, boolean addPaymentMethodButtonText, AddressFieldMapper addressFieldMapper);
}
