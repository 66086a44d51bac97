/*
 * Shared status constant whose string value "stopped" is passed to StatusBase.
 */
package app.subscription.status;

public final class StoppedStatus extends StatusBase {
    public static final StoppedStatus STOPPED = new StoppedStatus("stopped");

    public StoppedStatus(final String str) {
        super(str);
    }
}
