/*
 * Single shared SinkBase instance, reached through INSTANCE, with no members of its own.
 */
package app.sink;

public final class DefaultSink extends SinkBase {

    public static final DefaultSink INSTANCE = new DefaultSink();

}
