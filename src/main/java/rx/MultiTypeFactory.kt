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
         * The error banner a view model hands to its toast callback: [errorDescription] as title, or,
         * when a title is given, that title over the description.
         */
        @JvmStatic
        fun createErrorBanner(errorDescription: String, title: String? = null): app.ui.feedback.BmToastData =
            if (title == null) app.ui.feedback.BmToastData(title = errorDescription, text = "", type = app.ui.feedback.Status2.ERROR)
            else app.ui.feedback.BmToastData(title = title, text = errorDescription, type = app.ui.feedback.Status2.ERROR)

        /**
         * The form the decompiled callers write, (mask, description, title): [defaults] is the
         * default-argument mask of the form above; with bit 1 set (14) the title was left out and its
         * slot holds null, with bit 1 clear (12) the title is given.
         * Guess: bits 2 and 3, set in every call, stand for further parameters that were always left
         * out and are not kept.
         */
        @JvmStatic
        fun createErrorBanner(defaults: Int, errorDescription: String, title: String?): app.ui.feedback.BmToastData =
            createErrorBanner(errorDescription, if (defaults and 2 != 0) null else title)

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
