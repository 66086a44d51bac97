/*
 * Continuation state that lets KotlinxSerializationConverter.deserialize suspend and later resume.
 * The extra fields hold its progress across a suspension.
 */
package app.payment.flow;

import java.nio.charset.Charset;

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import kotlinx.serialization.KSerializer;

import app.coroutines5.Continuation3;

public final class ContentContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final KotlinxSerializationConverter serializer;
    public KotlinxSerializationConverter savedSerializer;
    public KSerializer kSerializer;
    public Charset charset;

    public ContentContinuation(KotlinxSerializationConverter contentSerializer, Continuation3 completion) {
        super(completion);
        this.serializer = contentSerializer;
    }

    /**
     * Stores the resumed value and sets the high bit of label before re-entering deserialize with
     * itself. Deserialize can then tell this resumption apart from a fresh call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.serializer.deserialize(null, null, null, this);
    }
}
