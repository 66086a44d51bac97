package com.jalnerio.shared.components.bundlebanner.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.recommendations3.Visible
import com.bumptech.glide.Glide

/**
 * Renders the banner state BundleBannerFragment observes into its root: a visible bundle shows
 * both products' pictures and the bundle price, and a tap on it runs the banner's click; any other
 * state hides the banner.
 */
// Guess: plain form, the original layout is lost.
class BundleBannerRenderer(private val fragment: BundleBannerFragment) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        val root = fragment.binding.root
        root.removeAllViews()
        if (state !is Visible) {
            root.visibility = View.GONE
            return Unit
        }
        val context = root.context
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val size = (64 * context.resources.displayMetrics.density).toInt()
        for (url in listOf(state.mainProductImageUrl, state.recommendationProductImageUrl)) {
            val image = ImageView(context)
            row.addView(image, LinearLayout.LayoutParams(size, size))
            Glide.with(image).load(url).into(image)
        }
        val price = TextView(context).apply { text = state.priceListViewUiState.text }
        row.addView(price)
        row.setOnClickListener { state.onClick.onClick() }
        root.addView(row)
        root.visibility = View.VISIBLE
        return Unit
    }
}
