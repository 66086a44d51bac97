/*
 * Analytics event for cancelling sign-out; the shared instance pairs SIGN_OUT_CANCEL with type 4,
 * though it is not an AccountMenuEvent.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class SignOutCancelItem extends AnalyticsEvent {
	public static final SignOutCancelItem item = new SignOutCancelItem(UiActionEvent.SIGN_OUT_CANCEL, 4);

	public SignOutCancelItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
