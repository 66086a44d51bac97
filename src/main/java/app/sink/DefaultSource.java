/*
 * A second SinkBase singleton, distinct from DefaultSink, with no members of its own.
 */
package app.sink;

public final class DefaultSource extends SinkBase {

    public static final DefaultSource INSTANCE = new DefaultSource();

}
