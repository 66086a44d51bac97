package textread;

import io.ktor.serialization.ContentConverterKt;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.CharsetDecoder;

/**
 * Continuation frame for ContentConverterKt.deserialize; it keeps the channel and decoder alive
 * across suspensions.
 */
public final class ChannelReadContinuation extends Continuation3 {

    public Object result;

    public int label;

    public ByteReadChannel channel;

    public CharsetDecoder decoder;

    public ChannelReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        // The null arguments are ignored on resume because the state is read back from this frame.
        return ContentConverterKt.deserialize(null, null, null, null, this);
    }
}
