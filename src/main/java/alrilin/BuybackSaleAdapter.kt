/*
 * Paging adapter that turns each buyback sale item into a row with a header, a status tracker, a
 * details button, a stack of action buttons and an optional info block. Rows are diffed with the
 * supplied callback. Each holder is inflated once and then fully rebound for every position, so
 * every bind resets the views it touches.
 */
package alrilin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import app.instances.BuybackSaleUiItem
import app.palette.R as PaletteR
import app.revolve.button.ButtonEmphasis
import app.ui.binding.BuybackKycRowBinding
import app.util.ext.context
import buyback5.BuybackSaleHeaderUiState
import buybacksalesui.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import layoutparams.ConstraintLayoutParams
import androidx.paging.PagingDataAdapter as PagingAdapterHolder

class BuybackSaleAdapter(diffCallback: DiffUtil.ItemCallback<BuybackSaleUiItem>) :
    PagingAdapterHolder<BuybackSaleUiItem, BuybackSaleViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuybackSaleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_buyback_sale, parent, false)
        return BuybackSaleViewHolder(bindBuybackSaleRow(view))
    }

    override fun onBindViewHolder(holder: BuybackSaleViewHolder, position: Int) {
        holder.let {
            // A null item leaves the row's views as they were. The header status is the title of
            // the first tracker line flagged current, and first throws if no line is flagged.
            getItem(position)?.let { data ->
                it.binding.header.bindState(
                    BuybackSaleHeaderUiState(
                        productImage = data.product.image,
                        productName = data.product.title,
                        price = data.order.price,
                        counterPrice = data.order.counterOfferPrice,
                        status = data.order.statusTracker.lines.first { line -> line.isCurrent }.title,
                    ),
                )
                it.binding.statusTracker.setData(data.order.statusTracker)
                // The listener is replaced on every bind, so a recycled row always calls back into
                // the item it currently shows.
                it.binding.seeDetailsButton.setOnClickListener {
                    data.onClickSeeMoreDetails()
                }
                // Recycled rows still hold the previous item's buttons, so without clearing them
                // the buttons would pile up across binds.
                it.binding.ctaLinearLayout.removeAllViews()
                // Only index 0 gets the default-style button. For example, three actions give one
                // main button followed by two secondary buttons.
                data.actions.forEachIndexed { index, action ->
                    if (index == 0) {
                        // The main button sets no layout params of its own, so the container's
                        // defaults apply.
                        val revolveMainButton = RevolveButtonView(it.binding.context).apply {
                            text = action.label
                            setOnClickListener { action.onClick() }
                        }
                        it.binding.ctaLinearLayout.addView(revolveMainButton)
                    } else {
                        val revolveButton = RevolveButtonView(it.binding.context).apply {
                            // Secondary buttons are built with MATCH_PARENT and get a top-only
                            // margin, read in pixels from the palette dimension, which separates
                            // them from the button above.
                            layoutParams = ConstraintLayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
                                setMargins(0, resources.getDimensionPixelSize(PaletteR.dimen.margin_16dp), 0, 0)
                            }
                            setType(ButtonEmphasis.SECONDARY)
                            text = action.label
                            setOnClickListener { action.onClick() }
                        }
                        it.binding.ctaLinearLayout.addView(revolveButton)
                    }
                }
                // Both branches set visibility because a recycled row may still show or hide the
                // block from an earlier item. A null instruction hides it with GONE, so it takes
                // no space.
                data.instruction.let { uiData ->
                    if (uiData != null) {
                        it.binding.infoBlock.apply {
                            visibility = View.VISIBLE
                            setIcon(uiData.icon)
                            title = uiData.title
                            // Only the body text is shown, and no link is passed.
                            setDescriptionAndLink(uiData.body, null)
                        }
                    } else {
                        it.binding.infoBlock.visibility = View.GONE
                    }
                }
            }
        }
    }
}
