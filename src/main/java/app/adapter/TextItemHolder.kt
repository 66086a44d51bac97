/*
 * Shows one string per row in a label; CardItemHolder uses it for each benefit in its nested list.
 */
package app.adapter

import app.recycler.BaseViewHolder
import holders.TextItemHolderFactory
import bindings.LinearBinding

internal class TextItemHolder(private val binding: LinearBinding) : BaseViewHolder<String>(binding.view) {

    override fun bind(item: String) {
        binding.label.text = item
    }

    companion object {
        @JvmField
        val FACTORY = TextItemHolderFactory(0)
    }
}
