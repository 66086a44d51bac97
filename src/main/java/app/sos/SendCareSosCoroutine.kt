/*
 * Sends the care SOS for customerId, with buttonState true during the call and false afterwards.
 * On success it restores navigationEvents with no saved state and posts a message event. On
 * failure it loads the default error message and passes it on with an empty second text.
 */
package app.sos

import app.conversation.SendCareSosFailure
import app.conversation.SendCareSosSuccess
import event.SingleUseEvent
import app.resources10.StringResourceIds

internal suspend fun CareSosViewModel.sendCareSosCoroutine() {
    buttonState.value = true
    when (sendCareSos.fetchStatus(conversationId = customerId)) {
        is SendCareSosSuccess -> {
            restoreInstance(outputState = navigationEvents, resaveState = null)
            messageState.value = SingleUseEvent(Unit)
        }

        is SendCareSosFailure -> {
            val message = resources.getString(StringResourceIds.error_message_default)
            com.bumptech.glide.c_2.k0(this, message, "")
        }
    }
    buttonState.value = false
}
