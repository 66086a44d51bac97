package app.compose

import android.view.View
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import app.helpers.AppHelpers
import event.SingleUseEvent
import ui.dialog.ConfirmationDialogModel
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import identity.IdentityLoading
import identity.IdentityState

/**
 * One Function1 shared by many unrelated callbacks: [dispatcherId] selects the behaviour
 * and [ctx] holds the value the callback works on.
 */
class CallbackDispatcher(@JvmField val dispatcherId: Int, @JvmField val ctx: Any?) : Function1<Any?, Any?> {

    /**
     * Each id casts obj and ctx to fixed types, so a dispatcher built with the wrong pairing fails
     * with ClassCastException here rather than at construction. Any id above 28 throws (the
     * geofence branch is Braze's, see the kept-out library part).
     */
    override fun invoke(obj: Any?): Any? {
        return when (dispatcherId) {
            // Kinds no file creates (app callbacks of screens and payment flows) live in the
            // kept-out part of this class (outside the build).
            0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 25, 26, 27, 28 -> throw IllegalArgumentException("Unknown kind $dispatcherId")
            8 -> {
                val title = obj as String
                (ctx as BuybacKycActivity).title = title
                Unit
            }
            23 -> {
                // Guess: the notification settings' loadingLiveData (typed Boolean) carries the channel
                // confirmation dialog as a single-use event, as its one writer ChannelSettingsSyncSuspend
                // (not built) posts it; it is shown once.
                val event = obj as SingleUseEvent<ConfirmationDialogModel>
                event.ifNotHandled { dialog -> if (dialog != null) AppHelpers.showDialogForActivity(ctx as NotificationActivity, dialog) }
                Unit
            }

            // Ids above 28 (the Braze SDK's own geofence lambda) live in the kept-out library part
            // (outside the build) and no app code creates them.
            24 -> {
                val state = obj as IdentityState
                val belvoZa = ctx as BelvoZaActivity
                belvoZa.binding.loading.visibility = if (state is IdentityLoading) View.VISIBLE else View.GONE
                Unit
            }
            else -> throw IllegalArgumentException("Unknown dispatcher id $dispatcherId")
        }
    }
}
