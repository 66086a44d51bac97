/*
 * Creates RecyclerView view holders for cart rows, choosing layout and holder by the kind fixed at
 * construction: 0 an info block, 1 an options list, 2 a Compose-hosted swap row, any other kind a
 * full cart item card. Each branch inflates its layout into the parent without attaching it and
 * casts the root to the type its holder expects, so a layout with a different root type fails with
 * ClassCastException. The card branch looks up nine child views and builds a CartItemBinding from
 * them.
 */
package app.cart.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.cart.res.Id;
import app.cart.res.Layout2;
import app.recycler.ViewHolderFactory;
import app.util.ext.AppExtensionsKt;
import app.permission.CommonUtils;
import ui.binding.MultiViewHolder;
import ui.binding3.CartItemBinding;
import ui.binding3.SingleLayoutBinding;

import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.TinySelectSpinner;
import com.google.android.material.card.MaterialCardView;

public final class CartItemViewHolderFactory implements ViewHolderFactory {
    /**
     * Selects the branch in createHolder; any value other than 0, 1 and 2 builds the cart item
     * card.
     */
    public final int kind;

    public CartItemViewHolderFactory(int i) {
        this.kind = i;
    }

    @Override // app.recycler.ViewHolderFactory
    public final Object createHolder(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                // attachToRoot is false so the parent supplies layout parameters while the
                // RecyclerView, not this factory, adds the view to the parent.
                View h = CommonUtils.inflaterChecked(viewGroup, "parent", "getContext(...)", "from(...)").inflate(Layout2.item_cart_info_block, viewGroup, false);
                // Throws NullPointerException with the message rootView if inflation gave null,
                // before the cast can run.
                Objects.requireNonNull(h, "rootView");
                InfoBlockView infoBlockView = (InfoBlockView) h;
                // The same InfoBlockView fills both view arguments of MultiViewHolder.
                return CartInfoBlockViewHolder.Companion.FACTORY_INFO_BLOCK(new MultiViewHolder(infoBlockView, infoBlockView, 10));
            case 1:
                View optionsView = CommonUtils.inflaterChecked(viewGroup, "parent", "getContext(...)", "from(...)").inflate(Layout2.item_cart_options, viewGroup, false);
                Objects.requireNonNull(optionsView, "rootView");
                // The options layout root must be a LinearLayout, which SingleLayoutBinding wraps
                // for CartActionViewHolder.
                return new CartActionViewHolder(new SingleLayoutBinding((LinearLayout) optionsView));
            case 2:
                View swapView = CommonUtils.inflaterChecked(viewGroup, "parent", "getContext(...)", "from(...)").inflate(Layout2.item_cart_swap, viewGroup, false);
                Objects.requireNonNull(swapView, "rootView");
                // The swap layout root must itself be the ComposeView, which then fills both view
                // arguments of the binding.
                ComposeView composeView = (ComposeView) swapView;
                MultiViewHolder cartInfoBlockBinding = new MultiViewHolder(composeView, composeView, 11);
                // The same holder type serves the Compose-based row through its swap-module factory.
                return CartInfoBlockViewHolder.Companion.FACTORY_SWAP_MODULE(cartInfoBlockBinding);
            default:
                // The inflated root is cast straight to MaterialCardView and then searched for
                // each required child.
                MaterialCardView materialCardView = (MaterialCardView) CommonUtils.inflaterChecked(viewGroup, "parent", "getContext(...)", "from(...)").inflate(Layout2.item_cart, viewGroup, false);
                // i always holds the ID of the lookup in progress, so when any lookup returns null
                // the code after the nested ifs still knows which view was absent.
                int i = Id.cartItemRoot;
                LinearLayout linearLayout = (LinearLayout) AppExtensionsKt.findChildViewById(materialCardView, i);
                // Lookups run in a fixed order and stop at the first absent view, so only that one
                // is reported even if several are absent.
                if (linearLayout != null) {
                    i = Id.optionsRv;
                    RecyclerView recyclerView = (RecyclerView) AppExtensionsKt.findChildViewById(materialCardView, i);
                    if (recyclerView != null) {
                        i = Id.outOfStockTxt;
                        TextView textView = (TextView) AppExtensionsKt.findChildViewById(materialCardView, i);
                        if (textView != null) {
                            i = Id.productGradeTxt;
                            TextView textView2 = (TextView) AppExtensionsKt.findChildViewById(materialCardView, i);
                            if (textView2 != null) {
                                i = Id.productImg;
                                ImageView imageView = (ImageView) AppExtensionsKt.findChildViewById(materialCardView, i);
                                if (imageView != null) {
                                    i = Id.productPriceTxt;
                                    TextView textView3 = (TextView) AppExtensionsKt.findChildViewById(materialCardView, i);
                                    if (textView3 != null) {
                                        i = Id.productProvidedAccessoriesTxt;
                                        TextView textView4 = (TextView) AppExtensionsKt.findChildViewById(materialCardView, i);
                                        if (textView4 != null) {
                                            i = Id.productQuantitySpinner;
                                            TinySelectSpinner tinySelectSpinner = (TinySelectSpinner) AppExtensionsKt.findChildViewById(materialCardView, i);
                                            if (tinySelectSpinner != null) {
                                                i = Id.productTitleTxt;
                                                TextView textView5 = (TextView) AppExtensionsKt.findChildViewById(materialCardView, i);
                                                if (textView5 != null) {
                                                    // The card fills the first two binding arguments,
                                                    // followed by the nine children in lookup order.
                                                    CartItemBinding cartItemBinding = new CartItemBinding(materialCardView, materialCardView, linearLayout, recyclerView, textView, textView2, imageView, textView3, textView4, tinySelectSpinner, textView5);
                                                    return new CartItemViewHolder(cartItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; for example, if productImg is absent, i
                // equals Id.productImg and the message ends with that resource's full name.
                String resourceName = materialCardView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
