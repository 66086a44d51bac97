package app.dispatch5

import android.net.Uri
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import option.Option
import routes.Route
import routing.Routing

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
            21 -> {
                Routing.open(`switch` as ProductsTabHomeFragment, `target` as Route)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown kind $pos")
        }
    }
}
