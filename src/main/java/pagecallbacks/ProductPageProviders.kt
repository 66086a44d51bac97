package pagecallbacks

import androidx.fragment.app.Fragment

/**
 * Lazy value providers of the product page fragment, selected by [kind]; [owner] is the fragment
 * (ViewModelInitializer kind 19 reads its view-model store from it).
 *
 * Guess: kind 1 returns [owner], the view-model store owner kind 19 casts it to. Kind 0 (the
 * fragment's sharingServiceLazy) resolves a sharing.SharingService, a class no file holds, so it
 * is not built here and throws as an unknown kind.
 */
class ProductPageProviders(@JvmField val owner: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> owner
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
