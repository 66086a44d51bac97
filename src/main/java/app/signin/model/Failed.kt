package app.signin.model

import app.signin.model.ParcelableModel
import kotlinx.parcelize.Parcelize

/**
 * Represents a failed sign-in together with its [reason].
 */
@Parcelize
internal data class Failed(
    val reason: UnavailableReason
) : ParcelableModel()
