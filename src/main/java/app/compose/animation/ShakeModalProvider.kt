package app.compose.animation

import com.jalnerio.features.buyback.shake.ui.ShakeTooltipModal

/** Supplies the modal's activity (case 0) or the modal itself (other cases). */
class ShakeModalProvider(
    val modal: ShakeTooltipModal,
    val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // Throws if the modal is not attached to an activity.
                val activity = modal.requireActivity()
                return activity
            }

            else -> return modal
        }
    }
}
