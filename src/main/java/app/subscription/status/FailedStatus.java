/*
 * Shared status constant whose string value "failed" is passed to StatusBase.
 */
package app.subscription.status;

public final class FailedStatus extends StatusBase {
    public static final FailedStatus FAILED = new FailedStatus("failed");

    public FailedStatus(final String str) {
        super(str);
    }
}
