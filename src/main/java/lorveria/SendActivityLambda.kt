/*
 * Turns one tracked activity into a request body and sends it through the client's api with the
 * configured tracker key, logging the outcome. The user identity pairs the client's session id
 * with the optional userId hash. The activity type picks the action name and which of target,
 * metadata and origin are filled. Invoking it needs a configured client, and it throws for any
 * activity type other than the four handled.
 */
package lorveria

import com.jalnerio.thirdparties.lorveria.library.model.ActivityBody
import com.jalnerio.thirdparties.lorveria.library.model.Identity
import com.jalnerio.thirdparties.lorveria.library.model.MetaData
import com.jalnerio.thirdparties.lorveria.library.model.Target
import com.jalnerio.thirdparties.lorveria.library.model.User
import hI.ActivityAction
import iI.AddToCart
import iI.ClickReco
import iI.Purchase
import iI.TrackedActivity
import iI.View
import lI.ActivityEvent
import app.logging.util.log
import app.logging.util.logError

internal class SendActivityLambda(private val client: LorveRiaClient, private val activity: TrackedActivity) {

    suspend operator fun invoke() {
        val user = User(identity = Identity(userId = client.getOrCreateSessionId(), userIdHash = client.userId))
        // Destructuring is positional, so these names line up only if ActivityEvent declares its
        // components in the order action, target, metadata, origin. Purchase and View leave origin
        // unset, and View also leaves metadata unset, so those fields take ActivityEvent's
        // defaults.
        val (action, target, metadata, origin) = when (activity) {
            is AddToCart -> ActivityEvent(
                target = Target(productId = activity.productId),
                metadata = MetaData(
                    quantity = activity.quantity
                ),
                origin = activity.sourceId,
                action = ActivityAction.ADD_TO_CART.rawValue
            )

            is Purchase -> ActivityEvent(
                target = Target(productId = activity.product),
                metadata = MetaData(
                    price = activity.price,
                    quantity = activity.quantity,
                    orderId = activity.orderId,
                    currency = activity.currency,
                ),
                action = ActivityAction.PURCHASE.rawValue,
            )

            is View -> ActivityEvent(
                target = Target(productId = activity.productId),
                action = ActivityAction.VIEW.rawValue,
            )

            is ClickReco -> ActivityEvent(
                target = Target(productId = activity.productId),
                metadata = MetaData(
                    widgetId = activity.widgetId
                ),
                origin = activity.sourceId,
                action = ActivityAction.CLICK_RECO.rawValue,
            )

            else -> throw UnsupportedOperationException("unsupported activity $activity")
        }
        val body = ActivityBody(
            user = user,
            action = action,
            metadata = metadata,
            target = target,
            origin = origin
        )
        client.logger.log("Sending activity event $body")
        // requireConfiguration runs only here, after the session id has already been read or
        // created, so a missing configuration fails at this point.
        val response = client.api.value.sendActivity(client.requireConfiguration().trackerKey, body)
        // A failed response is logged with its code and error body rather than thrown.
        if (response.isSuccessful) {
            client.logger.log("Activity sent successfully")
        } else {
            client.logger.logError(
                "Activity sending failed ❌: code=${response.code()} message=${response.errorBody()?.string()}"
            )
        }
    }

}
