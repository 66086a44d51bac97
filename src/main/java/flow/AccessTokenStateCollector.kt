package flow

import app.session2.AccessTokenSource
import app.session2.SessionExpiryReason
import app.session3.TokenState
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import event.SingleUseEvent
import com.jalnerio.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the access token states of [source] (single-use events of TokenState, each read once)
 * into session expiry events for [downstream]: an expired token becomes the EXPIRED_SESSION reason with the toast built from the source's
 * resources; other states pass nothing on.
 */
internal class AccessTokenStateCollector(
    private val source: AccessTokenSource,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = if (value is SingleUseEvent<*>) value.consume() else value
        if (state == TokenState.EXPIRED) {
            val toast = BmToastData(
                title = source.res.getString(R.string.my_account_unlogged_title),
                text = source.res.getString(R.string.my_account_unlogged_description),
                type = Status2.ERROR,
            )
            downstream.emit(SessionExpiryReason.EXPIRED_SESSION to toast)
        }
    }
}
