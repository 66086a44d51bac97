/*
 * A single shared MessageBase instance, reached through INSTANCE, that adds nothing.
 */
package analytics.events2;

public final class EmptyMessageSink extends MessageBase
{
    public static final EmptyMessageSink INSTANCE = new EmptyMessageSink();
}
