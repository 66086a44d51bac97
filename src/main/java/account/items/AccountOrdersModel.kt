/*
 * Read-only value holder for one order row; price, both states and delivery date may be null.
 */
package account.items

import app.analytics8.OrderEmailType

data class AccountOrdersModel(val id: Long, val imageUrl: String, val orderNumber: String, val orderId: String, val title: String, val price: String?, val primaryState: OrderPrimaryState?, val secondaryState: Int?, val deliveryDate: String?, val notificationType: OrderEmailType)
