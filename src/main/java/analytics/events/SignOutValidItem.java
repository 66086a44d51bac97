/*
 * Analytics event for confirming sign-out; the shared instance pairs SIGN_OUT_VALID with type 4,
 * though it is not an AccountMenuEvent.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class SignOutValidItem extends AnalyticsEvent {
	public static final SignOutValidItem item = new SignOutValidItem(UiActionEvent.SIGN_OUT_VALID, 4);

	public SignOutValidItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
