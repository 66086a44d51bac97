/*
 * Analytics event for editing banking info; the shared static instance pairs EDIT_BANKING_INFOS
 * with type 2, but the constructor accepts any action and type.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class EditBankingInfoItem extends AnalyticsEvent {

	public static final EditBankingInfoItem item = new EditBankingInfoItem(UiActionEvent.EDIT_BANKING_INFOS, 2);

	public EditBankingInfoItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
