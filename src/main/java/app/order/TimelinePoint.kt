/*
 * Immutable Parcelable timeline entry; only label is required, and date may be null.
 */
package app.order

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimelinePoint(
	val date: Date?,
	val current: Boolean,
	val label: String,
	val hint: String?,
	val details: String?
) : Parcelable
