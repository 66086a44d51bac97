/*
 * Analytics event for editing preferences; the shared static instance pairs EDIT_PREFERENCES with
 * type 2, but the constructor accepts any action and type.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class EditPreferencesItem extends AnalyticsEvent {
	public static final EditPreferencesItem item = new EditPreferencesItem(UiActionEvent.EDIT_PREFERENCES, 2);

	public EditPreferencesItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
