/*
 * Analytics event for editing the billing address; the shared static instance pairs
 * EDIT_BILLING_ADDRESS with type 2, but the constructor accepts any pair.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class EditBillingAddressItem extends AnalyticsEvent {
	public static final EditBillingAddressItem item = new EditBillingAddressItem(UiActionEvent.EDIT_BILLING_ADDRESS, 2);

	public EditBillingAddressItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
