// Stand-in for Google's datatransport Transformer (transport-api is not served here).
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
