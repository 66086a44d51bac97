/*
 * Flow that decodes text by wrapping the downstream collector in a ReadBlock carrying the charset,
 * decoder and channel, and letting the source body collect into that block.
 */
package textread;

import flow.Flow2;
import flow.FlowBody;
import kotlinx.coroutines.flow.FlowCollector;

import blocks.ReadBlock;

import app.coroutines.intrinsics.CoroutineState;

import coroutines.Continuation2;

import io.ktor.utils.io.x_2;

import java.nio.charset.Charset;

import kotlin.Unit;

import charsets.CharsetDecoder;

public final class TextReader implements Flow2 {

    public final FlowBody body;

    public final Charset charset;

    public final CharsetDecoder decoder;

    public final x_2 channel;

    public TextReader(FlowBody body, Charset charset, CharsetDecoder decoder, x_2 channel) {
        this.body = body;
        this.charset = charset;
        this.decoder = decoder;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        // A new ReadBlock is built for each collect call, with the constant 2 as its last
        // argument, and the caller's continuation is passed straight through.
        Object result = this.body.collect(new ReadBlock(collector, this.charset, this.decoder, this.channel, 2), continuation);
        // If the body suspended, the suspension marker is passed up as is; any other result,
        // whatever its value, is replaced by Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
