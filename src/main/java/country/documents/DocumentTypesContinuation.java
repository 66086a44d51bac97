package country.documents;

import app.coroutines5.Continuation3;
import kotlin.Unit;

/**
 * Carries the state of one getDocumentTypes call between resumptions.
 */
public final class DocumentTypesContinuation
        extends Continuation3 {
    public Object result;
    public final CountryDocumentTypesProvider owner;
    /** Guess: the lost Unit2 is kotlin.Unit, as the lost Continuation2 is kotlin.coroutines.Continuation. */
    public Unit pending;
    public int label;

    public DocumentTypesContinuation(
            final CountryDocumentTypesProvider owner,
            final Continuation3 continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Store the resumed value before re-entering, so the resumed call can read it.
        this.result = o;
        // marks the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this same object, so the call continues from label.
        return this.owner.getDocumentTypes(this);
    }
}
