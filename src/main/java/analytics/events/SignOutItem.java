/*
 * Analytics event for sign-out; the shared instance pairs SIGN_OUT with type 4, though it is not
 * an AccountMenuEvent.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class SignOutItem extends AnalyticsEvent {

	public static final SignOutItem item = new SignOutItem(UiActionEvent.SIGN_OUT, 4);

	public SignOutItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
