package app.dispatch5

import ui.inputmessage.withoutFile
import android.net.Uri
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import app.nav.context.EventHandler
import app.routing.Attachment
import presentersupport.PresenterSupport

/**
 * Zero-argument callback shared by many call sites; [pos] selects the body
 * that runs with the two captured values.
 */
class DispatchingCallable(
    @JvmField val `switch`: Any?,
    @JvmField val pos: Int,
    @JvmField val `target`: Any?,
) : Function0<Any?> {

    /**
     * Same fields with the captured values swapped; the name is positional, not semantic.
     */
    constructor(`target`: String, pos: Int, `switch`: Any?) : this(`switch`, pos, `target`)

    /**
     * Each branch casts both captured values to the types it expects, so a mismatched pos throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (pos) {
            // A null exception message becomes an empty string so the map never holds null.
            7 -> mapOf(Pair("source", "deeplink"), Pair("uri", `target` as String), Pair("error", (`switch` as UnsupportedOperationException).message ?: ""))
            8 -> {
                // A missing Uri is logged as "unknown url" rather than failing.
                val uri = (`switch` as Uri?)?.toString() ?: "unknown url"
                mapOf(Pair("uri", uri), Pair("deeplink", `target`.toString()), Pair("source", "universal_link"))
            }
            9 -> {
                val uri = (`switch` as Uri?)?.toString() ?: "unknown url"
                val error = `target` as NotABrileBexException
                // Falls back to the exception's toString when it carries no message.
                mapOf(Pair("uri", uri), Pair("error", error.message ?: error.toString()), Pair("source", "universal_link"))
            }
            // Kinds 17 and 21: a direction that the screen's fragment handler does not take goes
            // the default way, as PresenterView's showContent does (the lost Routing.open).
            17 -> {
                PresenterSupport.enqueueDialog(`switch` as FilterActivity, `target` as EventHandler)
                Unit
            }
            // A message attachment's download tap (CustomerRequestMapper) hands the attachment to
            // the mapper's callback.
            19 -> {
                (`switch` as Function1<Attachment, Any?>).invoke(`target` as Attachment)
                Unit
            }
            // A picked attachment's delete (the customer request chat's loadInfoUris): the file with
            // this uri leaves the input's list (the first commit's body, LostDispatchingCallable kind
            // 20, under lost names for the input's holder and states).
            20 -> {
                val state = (`switch` as app.viewmodel3.FlagStateHolder).state
                do {
                    val current = state.value
                    val updated = (current as ui.inputmessage.InputMessageUiState?)?.withoutFile(`target` as Uri)
                } while (!state.compareAndSet(current, updated))
                Unit
            }
            21 -> {
                PresenterSupport.enqueueDialog(`switch` as ProductsTabHomeFragment, `target` as EventHandler)
                Unit
            }
            // Kinds above 28: a document type row's tap in the identity picker selects its type (the
            // first commit's TypeSelectionViewModel/SelectionType are the picker's ResourceViewModel and
            // its ParcelableBase types).
            in 29..Int.MAX_VALUE -> {
                (`switch` as app.buyback.viewmodel.ResourceViewModel).selectedType.value = `target` as app.identity3.ParcelableBase
                Unit
            }
            else -> throw IllegalArgumentException("Unknown kind $pos")
        }
    }
}
