package skeletonactions

import android.view.View
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import recyclerviewsetup.RecyclerViewSetup
import app.delivery.ui.DeliveryMethodAdapter as SkeletonAdapter
import app.delivery.ui.ManualState as SkeletonLayoutConfig
import app.delivery.ui.ParamItem as SkeletonLayoutItem
import app.skeleton.SkeletonConfig

/**
 * Skeleton rule for a list inside a skeleton row (the cart row's options list): while the row's
 * skeleton shows, the list holds one skeleton row per layout of [layouts] (the layout is also the
 * row's view type), as the outer list does.
 */
class SubViewSkeletonAction(
    private val layouts: List<Int>,
    // Guess: the Kotlin default-argument mask of the lost constructor; no caller shows another
    // parameter, so it is not read.
    private val mask: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val list = view as? RecyclerView ?: return
        // A skeleton row is inflated bare, without its holder's setup.
        RecyclerViewSetup.applyDefaults(list)
        // The row is masked before it joins the list, so its lifecycle owner (the screen's) is
        // only found once it is attached.
        list.doOnAttach {
            val owner = list.findViewTreeLifecycleOwner() ?: return@doOnAttach
            list.adapter = SkeletonAdapter(
                SkeletonLayoutConfig(layouts.map { SkeletonLayoutItem(it, it) }),
                SkeletonConfig(null, 127),
                owner,
            )
        }
    }
}
