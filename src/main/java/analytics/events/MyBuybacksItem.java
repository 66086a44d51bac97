/*
 * Account-menu analytics event for buybacks; the shared static instance pairs MY_BUYBACKS with
 * type 4, the same type AccountLinkItem always uses.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;
import menu.AccountMenuEvent;

public final class MyBuybacksItem extends AnalyticsEvent implements AccountMenuEvent {
	public static final MyBuybacksItem item = new MyBuybacksItem(UiActionEvent.MY_BUYBACKS, 4);

	public MyBuybacksItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
