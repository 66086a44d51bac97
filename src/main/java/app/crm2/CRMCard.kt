/*
 * Card with id and extras; status defaults to UNREAD, position to 0.
 */
package app.crm2

data class CRMCard(
    val id: String,
    val extras: Map<String, Any?>,
    val cardType: InboxStatus = InboxStatus.UNREAD,
    val positionInList: Int = 0
)
