/*
 * Builds the footer views in code and lets Paging drive them. LoadStateAdapter creates the holder
 * and rebinds it on each load-state change, and the view matching that state is shown. Both views
 * sit centered in one FrameLayout, so at most one is visible at a time.
 */
package loadstate

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources10.StringResourceIds

/**
 * Footer of a paged list: a spinner while the next page loads, and a retry button that calls
 * [retry] when that load failed.
 */
// Guess: plain form, the original layout is lost.
class FunctionAdapter(private val retry: () -> Unit) : LoadStateAdapter<FunctionAdapter.FooterViewHolder>() {

    /**
     * Keeps direct references to both views, so binding needs no lookup.
     */
    class FooterViewHolder(
        root: FrameLayout,
        val progress: ProgressBar,
        val retryButton: Button,
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val context = parent.context
        val root = FrameLayout(context).apply {
            // These are RecyclerView.LayoutParams because the root is added straight to the list,
            // and full width keeps the centered child in the middle.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        val centered = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
        )
        val progress = ProgressBar(context)
        val retryButton = Button(context).apply {
            setText(StringResourceIds.common_retry)
            setOnClickListener { retry() }
        }
        root.addView(progress, centered)
        /**
         * A copy of the params is used, so the two children do not share one LayoutParams
         * instance.
         */
        root.addView(retryButton, FrameLayout.LayoutParams(centered))
        return FooterViewHolder(root, progress, retryButton)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        // NotLoading hides both views, leaving an empty footer.
        holder.progress.isVisible = loadState is LoadState.Loading
        holder.retryButton.isVisible = loadState is LoadState.Error
    }
}
