/*
 * Binds either a dismissible info block or a Compose swap module into the same row type. The
 * choice is fixed when a companion factory calls one of the two private constructors. Each
 * constructor sets one of infoBlockType or composeType and leaves the other null. bind checks
 * infoBlockType first and then composeType, and casts both the item and binding.view2 to the
 * matching types.
 */
package app.cart.ui

import androidx.compose.ui.platform.ComposeView
import com.jalnerio.design.system.widget.InfoBlockView
import app.recycler.BaseViewHolder
import ui.binding.MultiViewHolder
import app.checkout5.CartInfoBlockItem
import app.checkout5.CartSwapItem

class CartInfoBlockViewHolder : BaseViewHolder<Any> {
    /**
     * Exactly one of these two fields is non-null for a given holder, depending on which
     * constructor built it.
     */
    private val infoBlockType: InfoBlockType?
    private val composeType: ComposeType?
    private val binding: MultiViewHolder

    private constructor(binding: MultiViewHolder, infoBlockType: InfoBlockType) : super(binding.root) {
        this.binding = binding
        this.infoBlockType = infoBlockType
        this.composeType = null
    }

    private constructor(binding: MultiViewHolder, composeType: ComposeType) : super(binding.root) {
        this.binding = binding
        this.composeType = composeType
        this.infoBlockType = null
    }

    override fun bind(item: Any) {
        when (infoBlockType) {
            // This cast throws if the holder is handed an item of the other kind.
            InfoBlockType.CART -> with(item as CartInfoBlockItem) {
                val infoBlockView = binding.view2 as InfoBlockView
                infoBlockView.title = title
                infoBlockView.setDescriptionAndLink(description, null)
                infoBlockView.setOnClickOnCloseButton { onClose() }
            }
            else -> when (composeType) {
                ComposeType.SWAP_MODULE -> with(item as CartSwapItem) {
                    val swapItem = this
                    // The swap item is this version's swap module data (no separate swapModuleData).
                    (binding.view2 as ComposeView).setContent {
                        CartSwapModuleContainer(swapItem)
                    }
                }
                else -> {

                }
            }
        }
    }

    private enum class InfoBlockType {
        CART
    }

    private enum class ComposeType {
        SWAP_MODULE
    }

    companion object {

        /** Builds the info-block rows (CartItemViewHolderFactory kind 0); CartInfoBlockAdapter takes it. */
        @JvmField
        val INFO_BLOCK_FACTORY = CartItemViewHolderFactory(0)

        /** Builds the Compose swap rows (CartItemViewHolderFactory kind 2); CartComposeAdapter takes it. */
        @JvmField
        val COMPOSE_FACTORY = CartItemViewHolderFactory(2)

        /**
         * Pairs the binding with the swap-module kind; FACTORY_INFO_BLOCK below does the same for
         * the info block.
         */
        fun FACTORY_SWAP_MODULE(binding: MultiViewHolder) =
            CartInfoBlockViewHolder(binding, ComposeType.SWAP_MODULE)

        fun FACTORY_INFO_BLOCK(binding: MultiViewHolder) =
            CartInfoBlockViewHolder(binding, InfoBlockType.CART)

    }

}
