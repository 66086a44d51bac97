/*
 * Dispatches a two-argument call on kind. Kind 0 forwards a chosen position and id to the receiver
 * callback, then marks only that position as selected in the co-branding adapter. Kind 3 logs a
 * video loading error with its details and shows an error banner through the view model. Any other
 * kind throws.
 */
package ui.radiolist

import appres.R
import app.cms.CmsVideo
import com.jalnerio.design.system.widget.textfield.creditcard.CreditCardCoBrandingTextInputLayout
import com.bumptech.glide.c_2
import app.flow6.HomeViewModel
import app.logging.util.LogCategories.HOME as HomeLogger
import homevideo.VideoErrorDetails
import rx.MultiTypeFactory as ToastFactory

/**
 * Two-argument callback whose behaviour is selected by [kind]; [receiver] and [payload]
 * hold the values captured for that behaviour.
 */
class ActionHandler(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds other than 0 and 3 are unknown.
        when (kind) {
            0 -> {
                // For kind 0, first must be an Int and second a Long, or these casts throw
                // ClassCastException.
                val position = first as Int
                val id = second as Long
                (receiver as (Int, Long) -> Any?).invoke(position, id)
                // The adapter is refreshed only after the receiver callback has run, so the
                // callback still sees the previous selection. For example, position 2 over three
                // items yields selections false, false, true.
                val adapter = (payload as CreditCardCoBrandingTextInputLayout).coBrandingAdapter
                // Only the selected position stays checked
                adapter.updateItems(
                    adapter.items.mapIndexed { index, item -> item.copy(isSelected = index == position) }
                )
                return Unit
            }
            3 -> {
                // For kind 3, the message may be null, but the code must be a non-null Int.
                val errorMessage = first as String?
                val errorCode = second as Int
                val video = payload as CmsVideo
                val videoUrl = video.videoUrl
                val viewModel = receiver as HomeViewModel
                val title = video.title
                // The url, code, title and message are attached together as one attribute under
                // the key "details".
                HomeLogger.error("Error loading video") {
                    putAttribute(VideoErrorDetails(videoUrl, errorCode, title, errorMessage), "details")
                }
                val message = viewModel.resource.getString(R.string.home_video_loading_error)
                val toast = ToastFactory.createErrorBanner(14, message, null)
                c_2.n0(viewModel, toast)
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
