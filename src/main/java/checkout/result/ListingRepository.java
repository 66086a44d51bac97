package checkout.result;

import app.merchant.Merchant2;

import app.parcel2.BmCode;
import app.parcel2.ParcelableTitled;
import app.parcel2.PaymentId;
import app.parcel2.PspCode;
import app.parcel2.PaymentSuccess;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Contract for the data behind a checkout result screen. Readiness checks, section building and
 * result handling are synchronous. Refreshing, syncing, loading and fetching by payment id, code
 * and type take a Kotlin Continuation as their last parameter.
 */
public interface ListingRepository
{
    boolean isReady();

    Object refresh(Continuation<? super String> continuation);

    /**
     * Sections are built from one PaymentSuccess together with three caller-supplied callbacks.
     */
    List buildSections(PaymentSuccess success, Function0 actionsA, Function1 actionsB, Function0 actionsC);

    Object syncItems(Merchant2 merchant, Continuation<Object> continuation);

    Object loadData(Continuation<Object> continuation);

    Object fetchItems(PaymentId paymentId, BmCode key, PspCode type, Continuation<Object> continuation);

    void handleResult(ParcelableTitled actionResult);
}
