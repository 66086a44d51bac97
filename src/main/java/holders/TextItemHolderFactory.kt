package holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.adapter.TextItemHolder
import app.productpage.res.LayoutIds
import app.recycler.ViewHolderFactory
import bindings.LinearBinding
import com.jalnerio.R

/**
 * The row factory of an insurance pack's benefits list (TextItemHolder.FACTORY, kind 0): inflates
 * item_product_insurance_benefit and binds its label as LinearBinding.
 * The factory is lost; written from TextItemHolder. Guess: the layout's views (the layout is lost).
 */
class TextItemHolderFactory(private val kind: Int) : ViewHolderFactory {

    override fun createHolder(parent: ViewGroup): Any {
        val row = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_product_insurance_benefit, parent, false) as LinearLayout
        return TextItemHolder(LinearBinding(row, row.findViewById(R.id.label), 0))
    }
}
