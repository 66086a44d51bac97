package app.cart.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.accessibility.AccessibilityRole
import app.cart.res.Dimen
import app.checkout5.CartProductItem
import app.diff.DiffCallback
import app.capture.ComposeHelpers
import app.palette.ColorResources
import app.recycler.BaseViewHolder
import app.recycler.RecyclerItemAnimator as RecyclerAnimator // the lists' shared item animator
import app.resources5.ResourceIds
import app.home.impressions.NumberedSpinnerAdapter
import app.palette.LayoutResources
import a11y.applyAccessibilityRole as pagerRole
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import cart.adapter.CartItemAdapter
import com.google.android.material.color.MaterialColors
import com.google.android.gms.internal.measurement.O1_2
import ui.binding3.CartItemBinding
import ui.binding3.FrameBinding // the options button's binding (optionBtn is its frame)

internal class CartItemViewHolder(
    val binding: CartItemBinding
) : BaseViewHolder<Any>(binding.root) {
    companion object {
        /**
         * Builds the cart item cards (CartItemViewHolderFactory's default kind); CartItemAdapter
         * takes it. Guess: kind 3, as no file shows the number (every kind past 2 builds the card).
         */
        @JvmField
        val FACTORY = CartItemViewHolderFactory(3)

        /**
         * Rows count as the same item when both are CartProductItem with equal ids;
         * non-cart items never match since null ids compare equal only to each other.
         */
        val diffCallback = itemsTheSame { oldItem, newItem -> (oldItem as? CartProductItem)?.id == (newItem as? CartProductItem)?.id }
    }

    // The options list: the adapter (Lost)ProviderFactory kind 25 builds, rows from
    // CartActionViewHolder's factory (item_cart_options), compared as option rows (DiffCallback
    // kind 19), not as cart lines.
    private val accessoriesAdapter by lazy {
        CartItemAdapter(CartActionViewHolder.FACTORY, DiffCallback(19))
    }

    // The tiny spinner rows and flags 18, as SubtitleFactory kind 1 (LazyViewFactory.kt) builds it.
    @Suppress("UNCHECKED_CAST")
    private val quantityAdapter by lazy(SubtitleFactory(this, 1) as () -> NumberedSpinnerAdapter)

    override fun bind(item: Any) {
        // Throws ClassCastException for any item that is not a CartProductItem, so this holder
        // must only receive cart product rows.
        item as CartProductItem
        with(binding) {
            cardView.setOnClickListener { item.onClick(item) }
            O1_2.E(productImg, item.image)
            // Guess: the option button is the three-dots remove action (ItemClickHandler kind 0).
            optionsBinding.frame.setOnClickListener { item.onClickDeleteProduct(item) }
            productTitleTxt.text = item.title
            ComposeHelpers.setTextOrHide(productGradeTxt, item.gradeAndBattery)

            productPriceTxt.text = item.priceFormatted
            accessoriesAdapter.submitList(item.options)
            // Options are shown only for available products; unavailable ones get a
            // danger-coloured border and the out-of-stock text instead.
            optionsRv.isVisible = item.isProductAvailable
            ComposeHelpers.setTextOrHide(productProvidedAccessoriesTxt, item.providedAccessoriesTxt)
            cardView.apply {
                if (item.isProductAvailable.not()) {
                    setStrokeColor(
                        MaterialColors.getColor(root.context, ResourceIds.border_action_danger_hi, 0),
                    )
                    setStrokeWidth(
                        root.context.resources.getDimensionPixelSize(Dimen.cart_error_border_width),
                    )
                } else {
                    // Both branches set colour and width so a recycled view never keeps the red
                    // border from a previous unavailable item.
                    setStrokeColor(root.context.getColor(ColorResources.transparent))
                    setStrokeWidth(0)
                }
            }
            outOfStockTxt.apply {
                text = item.outOfStockMessage
                isVisible = item.isProductAvailable.not()
            }
            val quantitiesAvailable = item.quantitiesAvailable
            // An item needs both availability and at least one unit in stock before a quantity can
            // be chosen.
            val isItemAvailable = item.isProductAvailable && quantitiesAvailable > 0
            productQuantitySpinner.apply {
                if (isItemAvailable) {
                    // Rows run 0..quantitiesAvailable, so a row's position is its quantity.
                    quantityAdapter.maxIndex = quantitiesAvailable
                    quantityAdapter.notifyDataSetChanged()
                    // The listener is set before setSelection so the programmatic selection also
                    // reaches onQuantitySelected.
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            item.onProductQuantityChanged(item, position)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                    setSelection((item.quantitySelected), true)
                }
                // The spinner stays in layout while hidden, so rows keep the same height; when not
                // available its old listener and numbers are left untouched.
                isInvisible = isItemAvailable.not() || quantitiesAvailable <= 0
            }
        }
    }

    /**
     * Lazy so bind and init reach the options button through one cached reference.
     */
    @Suppress("UNCHECKED_CAST")
    private val optionsBinding by lazy(SubtitleFactory(this, 0) as () -> FrameBinding)

    init {
        with(binding) {
            optionsRv.apply {
                adapter = accessoriesAdapter
                // Accessories are laid out two per row.
                layoutManager = GridLayoutManager(context, 2)
                itemAnimator = RecyclerAnimator()
            }
            productQuantitySpinner.adapter = quantityAdapter

            cartItemRoot.pagerRole(AccessibilityRole.Button)
            optionsBinding.frame.pagerRole(AccessibilityRole.Button)
        }
    }
}
