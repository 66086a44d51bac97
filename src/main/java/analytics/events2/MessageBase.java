/*
 * Empty abstract base type, extended by EmptyMessageSink with no added members.
 */
package analytics.events2;

public abstract class MessageBase
{
}
