/*
 * Single shared CodecBase instance, reached through INSTANCE, with no members of its own.
 */
package app.sink;

public final class DefaultCodec extends CodecBase {

    public static final DefaultCodec INSTANCE = new DefaultCodec();

}
