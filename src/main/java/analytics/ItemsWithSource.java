/*
 * Builds an analytics attribute map by turning an error state's cause into attributes and then
 * merging in extra key/value pairs. The kind switch runs the same steps in both branches, so the
 * result never depends on kind.
 */
package analytics;

import app.cart.util.CommonUtilsKt;
import app.flow.state.ErrorState;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ItemsWithSource implements Function0 {
    public final int kind;
    public final List items;
    public final ErrorState source;

    public ItemsWithSource(ErrorState errorState, List list, int i) {
        kind = i;
        source = errorState;
        items = list;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                Map transactionAttributes = CommonUtilsKt.toErrorAttributes(source.getCause());
                // plus returns a new map in which pairs from items replace any error attribute
                // with the same key: error attributes {a=1} with items [(a,2),(b,3)] give {a=2,
                // b=3}.
                return MapsKt.plus(transactionAttributes, (Iterable) items);
            default:
                Map transactionAttributes2 = CommonUtilsKt.toErrorAttributes(source.getCause());
                return MapsKt.plus(transactionAttributes2, (Iterable) items);
        }
    }
}
