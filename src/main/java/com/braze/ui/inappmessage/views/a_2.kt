package com.braze.ui.inappmessage.views

import androidx.recyclerview.widget.DiffUtil
import app.address.finder.BrimeTixAdapter
import brimetix.BrimeTixItem

/**
 * Lazy initializers of the screens' lists, chosen by [kind]. Kind 26 builds the address finder's
 * adapter (BrimeTixActivity) with its row diff.
 */
class a_2(private val kind: Int) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        26 -> BrimeTixAdapter(BrimeTixAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<BrimeTixItem>)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
