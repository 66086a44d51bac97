/*
 * Builds an OrderLineButton from an id, an Action and user order-line details.
 */
package app.factory2;

import app.order.Action;
import app.order.UserOrderLineDetails;

import orderline.OrderLineButton;

public interface ContentFactory {
    OrderLineButton create(int id, Action on, UserOrderLineDetails from);
}
