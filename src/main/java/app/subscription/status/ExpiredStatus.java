/*
 * Shared status constant whose string value "expired" is passed to StatusBase.
 */
package app.subscription.status;

public final class ExpiredStatus extends StatusBase {
    public static final ExpiredStatus EXPIRED = new ExpiredStatus("expired");

    public ExpiredStatus(String str) {
        super(str);
    }
}
