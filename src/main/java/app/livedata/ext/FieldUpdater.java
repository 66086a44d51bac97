/*
 * Callback that stores a new value into one of the two slots of a CombinedLiveData, then passes
 * the combiner's output for both slots to owner.k. Kind 0 writes the first slot, and any other
 * kind writes the second.
 */
package app.livedata.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldUpdater implements Function1 {
    public final int kind;
    public final CombinedLiveData owner;

    public FieldUpdater(CombinedLiveData combinedLiveData, int i) {
        kind = i;
        owner = combinedLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                CombinedLiveData combinedLiveData = owner;
                combinedLiveData.firstValue = obj;
                // The slot is written before combining, so the combiner receives the new value
                // together with whatever the other slot last held.
                combinedLiveData.k(combinedLiveData.combiner.invoke(obj, combinedLiveData.secondValue));
                return Unit.INSTANCE;
            default:
                CombinedLiveData combinedLiveData2 = owner;
                combinedLiveData2.secondValue = obj;
                combinedLiveData2.k(combinedLiveData2.combiner.invoke(combinedLiveData2.firstValue, obj));
                return Unit.INSTANCE;
        }
    }
}
