package app.deeplink6

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.skeleton.SkeletonConfig
// The sticky header is the conversation list's adapter (StickyHeaderDecoration reads it back as one).
import dalvafen.ConversationAdapter as StickyHeaderAdapter
import skeleton.Skeleton
// The skeleton list adapter (a skeleton type, its config and a lifecycle owner).
import app.delivery.ui.DeliveryMethodAdapter as SkeletonAdapter
// The skeleton type (a fixed number of rows of one layout, or per-row params) that
// app.cart.util.createRecyclerSkeleton takes (it builds this holder, kind 15).
import app.support2.ProductEventMapper as SkeletonType

/** Shared holder whose three slots play a different role for each [kind]. */
class MultiHolder : Skeleton {
    /**
     * Chosen by the constructor; it fixes what each slot holds. Methods cast the slots without
     * checking kind, so calling a method meant for another kind fails with ClassCastException.
     */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * The list's current adapter is kept in [second] so hide() can restore it after show() swaps
     * in the skeleton adapter.
     */
    constructor(type: SkeletonType, lifecycleOwner: LifecycleOwner, recyclerView: RecyclerView, config: SkeletonConfig) {
        kind = 15
        first = recyclerView
        second = recyclerView.adapter
        third = SkeletonAdapter(type, config, lifecycleOwner)
    }

    constructor(container: ViewGroup, stickyHeaderAdapter: StickyHeaderAdapter) {
        kind = 21
        first = container
        second = stickyHeaderAdapter
    }

    override fun hide() {
        val adapter = second as RecyclerView.Adapter<*>?
        val recyclerView = first as RecyclerView
        // The assignment is skipped when the original adapter is already in place.
        if (recyclerView.adapter != adapter) {
            recyclerView.adapter = adapter
        }
    }

    override fun show() {
        (first as RecyclerView).adapter = third as SkeletonAdapter
    }
}
