/*
 * Account-menu analytics event that turns a numeric item id into a UI action, so 2 gives
 * REFER_FRIEND and 7 gives FAVORITES, and always passes type 4 to AnalyticsEvent.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;
import menu.AccountMenuEvent;

public final class AccountLinkItem extends AnalyticsEvent implements AccountMenuEvent {

	// 1: alerts, 2: refer a friend, anything else: favorites
	public AccountLinkItem(int itemId) {
		super(
				itemId == 1 ? UiActionEvent.MY_ALERTS :
						itemId == 2 ? UiActionEvent.REFER_FRIEND :
								UiActionEvent.FAVORITES,
				4);
	}

}
