/*
 * Analytics event for deleting the account; the shared static instance pairs DELETE_ACCOUNT with
 * type 2, but the constructor accepts any action and type.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class DeleteAccountItem extends AnalyticsEvent {
	public static final DeleteAccountItem item = new DeleteAccountItem(UiActionEvent.DELETE_ACCOUNT, 2);

	public DeleteAccountItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
