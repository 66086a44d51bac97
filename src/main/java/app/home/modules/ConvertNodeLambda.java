/*
 * Wraps one call to SpanTreeRenderer.convertNode as a two-argument suspend lambda that captures
 * the renderer, the node and $useCase. invoke builds a fresh instance bound to the given
 * continuation through create, then runs it with Unit. invokeSuspend does its work in one step
 * with no resume points.
 */
package app.home.modules;

import app.cms.CmsRichTextNode;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConvertNodeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpanTreeRenderer spanTreeRenderer;
    public final CmsRichTextNode $node;
    public final GetSelectableCountryAndStatesUseCase $useCase;

    public ConvertNodeLambda(final SpanTreeRenderer spanTreeRenderer, final CmsRichTextNode node, final GetSelectableCountryAndStatesUseCase useCase, final Continuation continuation) {
        super(2, continuation);
        this.spanTreeRenderer = spanTreeRenderer;
        this.$node = node;
        this.$useCase = useCase;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each run gets its own instance so that continuations are not shared; the value argument
        // is not kept.
        return new ConvertNodeLambda(this.spanTreeRenderer, this.$node, this.$useCase, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, otherwise these casts throw
        // ClassCastException.
        return ((ConvertNodeLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the delivered result carries a failure, its exception is rethrown here before any
        // conversion starts.
        ResultKt.throwOnFailure(result);
        // The conversion's return value is handed back directly as this lambda's result.
        return this.spanTreeRenderer.convertNode(this.$node, this.$useCase);
    }
}
