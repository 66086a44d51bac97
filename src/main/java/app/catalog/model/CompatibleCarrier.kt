package app.catalog.model

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

/**
 * The carrier a product is compatible with, and whether it is locked to it (null when unknown).
 */
@Parcelize
data class CompatibleCarrier(
    val carrier: Carrier,
    val carrierLocked: Boolean?,
) : DomainModel, Parcelable
