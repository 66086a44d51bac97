/*
 * Analytics event for editing the profile; the shared static instance pairs EDIT_PROFILE with type
 * 2, but the constructor accepts any pair.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class EditProfileItem extends AnalyticsEvent {
	public static final EditProfileItem item = new EditProfileItem(UiActionEvent.EDIT_PROFILE, 2);

	public EditProfileItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
