package app.dispatch5

import android.net.Uri
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import option.Option
import routes.Route
import routing.Routing
import file.CarouselOrientation
import carousel.CarouselUiState
import photopicker.PhotoPickerStore
import photos.PhotosUiState
import predicates.FunctionPredicate
import urimatch.UriMatcher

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
            17 -> {
                Routing.open(`switch` as FilterActivity, `target` as Route)
                Unit
            }
            19 -> {
                val label = (`target` as Option).label()
                (`switch` as Function1<String, Any?>).invoke(label)
                Unit
            }
            20 -> {
                val stateFlow = (`switch` as PhotoPickerStore).state
                var current: Any?
                var updated: PhotosUiState?
                // Retry until the new state is set without a concurrent change in between
                do {
                    current = stateFlow.value
                    val state = current as PhotosUiState?
                    if (state != null) {
                        val items = state.carousel.items
                        // Computed from the size before removal, so with 6 items (5 + 1) adding
                        // more is disallowed even once one is removed.
                        val canAddMore = items.size - 1 < 5
                        val remaining = items.toMutableList()
                        // Removes every carousel item matching the given Uri; a list copy is
                        // edited so the old state stays unchanged.
                        remaining.removeIf(FunctionPredicate(4, UriMatcher(`target` as Uri, 6)))
                        updated = state.copy(
                            carousel = CarouselUiState(CarouselOrientation.HORIZONTAL, true, true, remaining),
                            canAddMore = canAddMore,
                        )
                    } else {
                        // A null state stays null; the loop still runs the compare-and-set once.
                        updated = null
                    }
                } while (!stateFlow.l(current, updated))
                Unit
            }
            21 -> {
                Routing.open(`switch` as ProductsTabHomeFragment, `target` as Route)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown kind $pos")
        }
    }
}
