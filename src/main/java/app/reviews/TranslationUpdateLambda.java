/*
 * Suspend lambda, run once per ReviewTranslation, that records a translated comment in the owning
 * view model's translationStates map and returns the translation unchanged. invoke builds a fresh
 * copy bound to the item and continuation, then runs invokeSuspend, which completes without
 * suspending. Entries are keyed by translation.key, so a later translation for the same key
 * replaces the earlier state.
 */
package app.reviews;

import app.coroutines.continuation.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.result.ResultKt;
import app.review5.ReviewTranslation;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslationUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final ProductReviewsViewModel owner;

    public TranslationUpdateLambda(ProductReviewsViewModel owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object item, Continuation2 completion) {
        // Each run gets its own instance, so the item field is not shared between calls.
        TranslationUpdateLambda copy = new TranslationUpdateLambda(owner, completion);
        copy.item = item;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TranslationUpdateLambda) create((ReviewTranslation) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        ReviewTranslation translation = (ReviewTranslation) this.item;
        ProductReviewsViewModel owner = this.owner;
        owner.getClass();
        String comment = translation.comment;
        // A null comment leaves the map untouched, so that review keeps whatever state it already
        // had.
        if (comment != null) {
            Map translationStates = owner.translationStates;
            TranslatableReview translated = new TranslatableReview(comment, TranslationState.TRANSLATED);
            // Marks the review TRANSLATED with the new comment text, overwriting any ORIGINAL or
            // LOADING entry under the same key.
            translationStates.put(translation.key, translated);
        }
        return translation;
    }
}
