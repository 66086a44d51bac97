/*
 * Builds a product card view that inflates its layout, gathers the child views into a binding, and
 * fills them from a ProductUiState made from the card's XML attributes at construction. Callers
 * can later call setConfig with new state to repaint the card. Each private setter writes one part
 * of the card and decides whether that part is visible. Visibility depends on the order of the
 * setters, because the discount and image steps read state that earlier steps left behind.
 */
package com.jalnerio.features.melrodex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ui.binding.PriceCardBinding
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.material.card.MaterialCardView
import pricecard.PriceCardIds
import pricecard.PriceCardLayoutIds
import pricecard.PriceDropStyleable
import app.ui.state3.ProductUiState
import app.resources10.StringResourceIds
import com.google.android.material.R.attr as AttrRes
import app.util.ext.findChildViewById

class PriceDropProductCard(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs, AttrRes.materialCardViewStyle) {

    val binding: PriceCardBinding

    init {
        // Inflating with this as the root attaches the layout as the card's children, so this must
        // run before the lookups below can find anything.
        LayoutInflater.from(context).inflate(PriceCardLayoutIds.view_product_card, this)

        val cardDiscount =
            requireChildView<TextView>(PriceCardIds.cardDiscount)
        val cardImg =
            requireChildView<ImageView>(PriceCardIds.cardImg)
        val cardPrice =
            requireChildView<TextView>(PriceCardIds.cardPrice)
        val cardPriceTitle =
            requireChildView<TextView>(PriceCardIds.cardPriceTitle)
        val cardSubtitle =
            requireChildView<TextView>(PriceCardIds.cardSubtitle)
        val cardTitle =
            requireChildView<TextView>(PriceCardIds.cardTitle)
        // The result is discarded; this only checks that contentLayout exists, and it throws
        // NullPointerException if it is missing.
        requireChildView<LinearLayout>(PriceCardIds.contentLayout)
        binding = PriceCardBinding(
            this,
            cardDiscount,
            cardImg,
            cardPrice,
            cardPriceTitle,
            cardSubtitle,
            cardTitle,
        )

        preventCornerOverlap = false
        c()

        // If an attribute is absent, getString returns null and the image id falls back to -1, so
        // the card starts with those parts empty.
        context.obtainStyledAttributes(
            attrs,
            PriceDropStyleable.PriceDropProductCard,
            0,
            0
        ).apply {

            // The -1 default marks "no image". setImageResource treats it the same as null and
            // clears the drawable.
            val configImg = getResourceId(PriceDropStyleable.PriceDropProductCard_cardImage, -1)
            val configTitle = getString(PriceDropStyleable.PriceDropProductCard_cardTitle)
            val configSubtitle = getString(PriceDropStyleable.PriceDropProductCard_cardSubtitle)
            val configPrice = getString(PriceDropStyleable.PriceDropProductCard_cardPrice)
            val configDiscount = getString(PriceDropStyleable.PriceDropProductCard_cardDiscount)

            setConfig(
                ProductUiState(
                    imageResource = configImg,
                    title = configTitle,
                    subtitle = configSubtitle,
                    price = configPrice,
                    discount = configDiscount
                )
            )

            // The TypedArray is recycled only after every value has been read and passed to
            // setConfig.
            recycle()
        }
    }

    // Looks up a view of the inflated layout and fails when the layout lacks it.
    private fun <T : View> requireChildView(id: Int): T =
        findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    /**
     * The text is formatted even when discount is null, but the view then stays hidden. For
     * example, a discount of "10" with a null price is hidden too, because cardPrice was hidden
     * first.
     */
    private fun setDiscount(discount: CharSequence?) = with(binding) {
        cardDiscount.text =
            resources.getString(StringResourceIds.product_discount_rate, discount)
        cardDiscount.isVisible = discount != null && cardPrice.isVisible
    }

    private fun setImage(image: String?) = with(binding) {
        // A null URL leaves whatever drawable the resource step set in place.
        image?.let { O1_2.E(cardImg, it) }
        // The image is hidden only when no URL is given and no drawable resource was set
        // earlier.
        cardImg.isVisible = image != null || cardImg.drawable != null
    }

    private fun setImageResource(imageResource: Int?) = with(binding) {
        // A null id and -1 both clear the image, so visibility then rests only on the URL.
        if (imageResource != null && imageResource != -1)
            cardImg.setImageResource(imageResource)
        else
            cardImg.setImageDrawable(null)
    }

    private fun setPrice(price: CharSequence?) = with(binding) {

        cardPrice.text = price
        // A null price hides the price and its title together, and that hidden state later also
        // hides the discount.
        cardPrice.isVisible = price != null
        cardPriceTitle.isVisible = price != null
    }

    private fun setSubtitle(subtitle: CharSequence?) = with(binding) {

        // Visibility is left alone here and for the title, so a null value shows an empty view.
        cardSubtitle.text = subtitle
    }

    private fun setTitle(title: CharSequence?) = with(binding) {
        cardTitle.text = title
    }

    /**
     * Can be called again after construction, and each call replaces every part of the card.
     */
    fun setConfig(config: ProductUiState) {
        setImageResource(config.imageResource)
        setImage(config.imageURL)
        setTitle(config.title)
        setSubtitle(config.subtitle)
        setPrice(config.price)
        // Order matters: setPrice sets cardPrice visibility that setDiscount reads, and setImage
        // runs after setImageResource so a null URL keeps the image shown when a resource was set.
        setDiscount(config.discount)
    }

}
