package app.braze2

import analytics.events2.DecisionProvider
import analytics.events2.MessageType2
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

/**
 * Lets the app's DecisionProvider decide whether a Braze in-app message shows; it is asked with the
 * message type and the message's first extra (key, value), e.g. ("STTI_PROMO", value).
 */
internal class BrazeInappHandler(private val listener: DecisionProvider) : IInAppMessageManagerListener {
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        val extra = inAppMessage.extras.entries.firstOrNull()
        val decision = listener.decide(MessageType2.valueOf(inAppMessage.messageType.name), extra?.key, extra?.value)
        return InAppMessageOperation.valueOf(decision.name)
    }
}
