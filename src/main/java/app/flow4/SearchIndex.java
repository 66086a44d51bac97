/*
 * index is filled at construction from Delivery.items and ComposableScreen.items; as a
 * LinkedHashSet it keeps insertion order and holds no duplicates. entries starts empty.
 */
package app.flow4;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.d0_2;

public final class SearchIndex {
    public final LinkedHashSet index;
    public final ArrayList entries;

    public SearchIndex() {
        this.index = CollectionsKt.k0(d0_2.d(Delivery.items, (Iterable) ComposableScreen.items));
        this.entries = new ArrayList();
    }
}
