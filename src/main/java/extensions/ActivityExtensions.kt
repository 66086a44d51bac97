package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.dialog.StoreOwner

/** Screen helpers of the result screen (only the members it calls). */
object ActivityExtensions {
    fun setContentView(activity: AppCompatActivity, binding: ViewBinding) = activity.setContentView(binding.root)

    /** Hands each state that [viewModel] posts to its store to [onState] while [owner] lives. */
    fun observeState(viewModel: StoreOwner, owner: LifecycleOwner, onState: (Any?) -> Unit) =
        viewModel.store.observe(owner) { onState(it) }
}
