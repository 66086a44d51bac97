/*
 * Analytics event for editing ID info; the shared static instance pairs EDIT_ID_INFOS with type 2,
 * but the constructor accepts any pair.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class EditIdInfoItem extends AnalyticsEvent {

	public static final EditIdInfoItem item = new EditIdInfoItem(UiActionEvent.EDIT_ID_INFOS, 2);

	public EditIdInfoItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
