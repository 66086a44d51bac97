/*
 * Read-only value holder for one discussion entry; data-class equality compares every constructor
 * field, including the Date.
 */
package account.items

import app.analytics8.OrderEmailType
import java.util.Date

data class AccountDiscussionModel(val customerRequestId: Long, val orderId: String, val creationDate: Date, val deviceName: String, val deviceUrl: String, val formattedPrice: String?, val notificationType: OrderEmailType)
