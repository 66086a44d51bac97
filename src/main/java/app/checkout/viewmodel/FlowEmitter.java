/*
 * Hands the source flow a ContentStateMapper built around the downstream collector and the view
 * model, so the source passes its values through the mapper. The mode picks the mapper's variant,
 * 0 or 1.
 */
package app.checkout.viewmodel;

import app.coroutines.intrinsics.CoroutineState;

import flow.Flow2;
import kotlinx.coroutines.flow.FlowCollector;
import flow.SearchStateFlow;

import coroutines.Continuation2;

import kotlin.Unit;

public final class FlowEmitter implements Flow2 {
    public final SearchStateFlow flowSource;
    public final ProductCustomizationViewModel collector;
    public final int mode;

    public FlowEmitter(SearchStateFlow flowSource, ProductCustomizationViewModel collector, int mode) {
        this.mode = mode;
        this.flowSource = flowSource;
        this.collector = collector;
    }

    @Override // flow.Flow2
    public final Object emit(FlowCollector downstream, Continuation2 continuation) {
        switch (this.mode) {
            case 0: {
                ContentStateMapper mapper = new ContentStateMapper(downstream, this.collector, 0);
                Object result = this.flowSource.emit(mapper, continuation);
                // A finished call maps to Unit. Only the COROUTINE_SUSPENDED marker is passed
                // back, so the caller suspends as well.
                return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Any mode other than 0 builds the mapper with variant 1.
            default: {
                ContentStateMapper mapper = new ContentStateMapper(downstream, this.collector, 1);
                Object result = this.flowSource.emit(mapper, continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
