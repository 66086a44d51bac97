/*
 * Account-menu analytics event for the profile; the shared static instance pairs MY_PROFILE with
 * type 4, the same type AccountLinkItem always uses.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;
import menu.AccountMenuEvent;

public final class MyProfileItem extends AnalyticsEvent implements AccountMenuEvent {
	public static final MyProfileItem item = new MyProfileItem(UiActionEvent.MY_PROFILE, 4);

	public MyProfileItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
