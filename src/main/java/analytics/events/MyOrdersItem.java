/*
 * Account-menu analytics event for orders; the shared static instance pairs MY_ORDERS with type 4,
 * the same type AccountLinkItem always uses.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;
import menu.AccountMenuEvent;

public final class MyOrdersItem extends AnalyticsEvent implements AccountMenuEvent {

	public static final MyOrdersItem item = new MyOrdersItem(UiActionEvent.MY_ORDERS, 4);

	public MyOrdersItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
