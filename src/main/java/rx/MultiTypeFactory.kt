package rx

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnerio.design.system.widget.listitem.ListRowView
import com.jalnerio.features.buyback.funnel.questions.databinding.ItemOfferDetailsBinding
import offerdetails.OfferDetailsViewHolder
import app.recycler.ViewHolderFactory

// [kind] selects which behaviour the shared methods have for this instance.
// The library roles R8 merged in (LibraryMultiTypeFactoryRoles) and the compose holder/differ roles no
// file uses (LostMultiTypeFactory) live in kept-out parts of this class (outside the build).
class MultiTypeFactory(
    private val kind: Int,
) : ViewHolderFactory {

    /**
     * Only kind 2 inflates the offer-details layout. Its root must be a ListRowView, or the cast
     * throws ClassCastException. Every other kind throws: its first-commit ComposeView holder
     * (composeholder.ComposeItemViewHolder) exists in no file and stays in LostMultiTypeFactory.
     */
    // The interface names this method createHolder.
    override fun createHolder(parent: ViewGroup): Any {
        return when (kind) {
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(com.jalnerio.R.layout.item_offer_details, parent, false)
                    ?: throw NullPointerException("rootView")
                val listRowView = view as ListRowView
                OfferDetailsViewHolder(ItemOfferDetailsBinding.bind(listRowView))
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    companion object {
        /**
         * The error banner a view model hands to its toast callback: the message as title, or, when a
         * title is given (the decompiled (12, message, title) callers), that title over the message.
         */
        @JvmStatic
        fun createErrorBanner(message: String, title: String? = null): app.ui.feedback.BmToastData =
            if (title == null) app.ui.feedback.BmToastData(title = message, text = "", type = app.ui.feedback.Status2.ERROR)
            else app.ui.feedback.BmToastData(title = title, text = message, type = app.ui.feedback.Status2.ERROR)

        /**
         * Guess: the neutral banner is laid out like [createErrorBanner] (the message as title, or the
         * given title over the message), with the NEUTRAL status.
         */
        @JvmStatic
        fun createNeutralBanner(message: String, title: String? = null): app.ui.feedback.BmToastData =
            if (title == null) app.ui.feedback.BmToastData(title = message, text = "", type = app.ui.feedback.Status2.NEUTRAL)
            else app.ui.feedback.BmToastData(title = title, text = message, type = app.ui.feedback.Status2.NEUTRAL)
    }
}
