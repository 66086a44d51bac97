// Stand-in for Google's datatransport Event (transport-api is not served here): a payload and the
// app's copy of datatransport's ProductData.
package com.google.android.datatransport;

import app.model2.ProductData;

public final class Event<T> {
    private final T payload;
    private final ProductData productData;

    private Event(T payload, ProductData productData) {
        this.payload = payload;
        this.productData = productData;
    }

    public static <T> Event<T> ofData(T payload, ProductData productData) {
        return new Event<>(payload, productData);
    }

    public T getPayload() {
        return payload;
    }

    public ProductData getProductData() {
        return productData;
    }
}
