package account2

import account.items.AccountDiscussionModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources10.StringResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The account page's diagnostic entry (AccountPageKt.showAccountListItem, DiagnosticItem): a card
 * with its title, description and action; a tap anywhere on it runs [onClick].
 * Guess: the lost row's layout; its texts are the diagnosis card's strings.
 */
@Composable
fun DiagnosticItemRow(onClick: () -> Any?, modifier: Modifier) {
    Column(modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
        Text(stringResource(StringResourceIds.diagnosis_card_title))
        Text(stringResource(StringResourceIds.diagnosis_card_description))
        OutlinedButton(onClick = { onClick() }) {
            Text(stringResource(StringResourceIds.diagnosis_card_action_title))
        }
    }
}

/**
 * The account page's latest messages (MessageItem): one line per discussion, the device and its
 * order; a tap gives [onClick] the message's index in [messages].
 * Guess: the lost row's layout.
 */
@Composable
fun MessageList(messages: List<Any>, onClick: (Int) -> Unit, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        messages.forEachIndexed { index, message ->
            val discussion = message as AccountDiscussionModel
            Column(Modifier.fillMaxWidth().clickable { onClick(index) }.padding(16.dp)) {
                Text(stringResource(StringResourceIds.my_account_status_message_customer_request))
                Text(discussion.deviceName)
            }
        }
    }
}

/**
 * Makes the feed rows' item lists (MyOrderItem.orders, MessageItem.messages) the immutable lists
 * their composables take.
 */
object DeliveryMethodListFactory {
    fun toItemList(items: ArrayList<Any>): ImmutableList<Any> = items.toImmutableList()
}
