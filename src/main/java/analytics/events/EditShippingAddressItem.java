/*
 * Analytics event for editing the shipping address; the shared static instance pairs
 * EDIT_SHIPPING_ADDRESS with type 2, but the constructor accepts any action and type.
 */
package analytics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class EditShippingAddressItem extends AnalyticsEvent {
	public static final EditShippingAddressItem item = new EditShippingAddressItem(UiActionEvent.EDIT_SHIPPING_ADDRESS, 2);

	public EditShippingAddressItem(UiActionEvent action, int type) {
		super(action, type);
	}
}
