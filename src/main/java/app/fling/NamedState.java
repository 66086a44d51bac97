/*
 * Pairs a fixed name with a snapshot MutableState that starts as null. Structural equality means
 * writing an equal value is not treated as a change.
 */
package app.fling;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class NamedState {
    public final String name;
    public final MutableState valueState;

    public NamedState(String name) {
        this.name = name;
        this.valueState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
