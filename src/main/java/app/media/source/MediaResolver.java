/*
 * A service contract that tracks payment ids, fetches metadata, opens a stream from a Uri,
 * resolves a Uri and builds a request from a BmCode. fetchMetadata and openStream take a
 * Continuation3 last and return Object, the shape Kotlin suspend functions have when seen from
 * Java.
 */
package app.media.source;

import android.net.Uri;

import app.common2.CommonExtensions;

import app.coroutines5.Continuation3;

import app.parcel2.BmCode;
import app.parcel2.PaymentId;
import app.parcel2.PaymentMethod;
import app.parcel2.PaymentMode;
import app.parcel2.PaymentRequest;
import app.parcel2.ParcelableBase;
import app.parcel2.Valid;

import app.payment.funnel.ResumeWithResultAction;

import app.payment3.BaseService;

public interface MediaResolver extends BaseService {

    void addListener(PaymentId paymentId);

    Object fetchMetadata(PaymentMethod paymentMethod, Valid valid, PaymentRequest paymentRequest, String str, Continuation3 continuation);

    Object openStream(Uri uri, ParcelableBase parcelableBase, BmCode bmCode, String str, PaymentMode paymentMode, Continuation3 continuation);

    CommonExtensions resolveUri(Uri uri);

    ResumeWithResultAction createRequest(BmCode bmCode);
}
