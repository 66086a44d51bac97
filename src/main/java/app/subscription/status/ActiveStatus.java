/*
 * Shared status constant whose string value "active" is passed to StatusBase.
 */
package app.subscription.status;

public final class ActiveStatus extends StatusBase {
    public static final ActiveStatus ACTIVE = new ActiveStatus("active");

    public ActiveStatus(final String str) {
        super(str);
    }
}
