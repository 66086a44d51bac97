/*
 * Supplies values derived from a ProductCustomizationDialogFragment, one behaviour per kind: Koin
 * parameters from a navigation state plus the screen direction in the fragment arguments, a
 * ProductCustomizationBinding over the dialog content views, or a PickerConcatState around the
 * fragment's concat adapter. Nothing is cached, so each invoke reads the fragment's state at call
 * time and needs the matching part to exist: arguments for kind 0, a created view for kind 1, and
 * a concatAdapter value for the rest.
 */
package app.picker;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import cR.j_2;

import com.jalnerio.design.system.widget.StickyBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView;
import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment;
import com.jalnerio.shared.components.favorites.button.FavoriteButton;
import org.koin.core.parameter.ParametersHolderKt;

import app.feature.navigation.NavigationViewModel;
import app.product.ui3.ProductSession;
import app.productpage.res.ViewIds;
import app.ui.binding2.ProductCustomizationBinding;
import app.util.ext.AppExtensionsKt;
import picker.PickerConcatState;

import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleCompat;

public final class ProductCustomizationViewFactory implements Function0 {

    /**
     * Fixed at construction; only 0 and 1 have their own branch, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Every branch dereferences this fragment, so a null fragment makes any kind fail with
     * NullPointerException.
     */
    public final ProductCustomizationDialogFragment fragment;

    public ProductCustomizationViewFactory(ProductCustomizationDialogFragment productCustomizationDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = productCustomizationDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProductCustomizationDialogFragment productCustomizationDialogFragment = this.fragment;
        // 0: navigation state, 1: view binding of the dialog content, otherwise: picker adapter state.
        switch (this.kind) {
            case 0:
                // The navigation state is created before the arguments are checked, so it is built
                // even when the branch then throws for a missing direction.
                ProductSession productSession = ((NavigationViewModel) ((j_2) productCustomizationDialogFragment.navigationViewModel).getValue()).createNavigationState();
                // Arguments are null when the fragment was created without a Bundle; that case
                // falls through to the IllegalStateException below.
                Bundle arguments = productCustomizationDialogFragment.getArguments();
                if (arguments != null) {
                    // BundleCompat.getParcelable yields null when the key is absent or its value
                    // is not of the requested class, and asking for Parcelable.class accepts any
                    // parcelable stored under PARAM_SCREEN_DIRECTION.
                    Parcelable parcelable = (Parcelable) BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", Parcelable.class);
                    if (parcelable != null) {
                        // The parameters keep this order, ProductSession first and the screen
                        // direction second, for whichever definition consumes them.
                        return ParametersHolderKt.parametersOf(productSession, parcelable);
                    }
                }
                // Reached when the arguments are null, the key is missing, or the stored value is
                // not a Parcelable.
                throw new IllegalStateException("This intent must contain navigation param.");
            case 1:
                int stable = ProductCustomizationDialogFragment.$stable;
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch only works after the view is created and before it is destroyed.
                View fragmentView = productCustomizationDialogFragment.requireView();
                int id = ViewIds.dialogProductCustomizationContent;
                // Only this root lookup searches the whole fragment view; every later child lookup
                // is scoped to the content view found here.
                View contentView = fragmentView.findViewById(id);
                ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                // id is reassigned before each lookup so that, when a lookup returns null, it
                // still holds the id of the view that was missing when the message is built at the
                // end.
                id = ViewIds.productCustomizationAddToCart;
                // Each child is required: a null at any step skips all later lookups and drops out
                // of the nested ifs to the NullPointerException. Example: with the price TextView
                // absent, id is productCustomizationPrice when the chain stops, so the message
                // names that resource.
                RevolveButtonView revolveButtonView = (RevolveButtonView) AppExtensionsKt.findChildViewById(contentView, id);
                if (revolveButtonView != null) {
                    id = ViewIds.productCustomizationContainer;
                    NestedScrollView nestedScrollView = (NestedScrollView) AppExtensionsKt.findChildViewById(contentView, id);
                    if (nestedScrollView != null) {
                        id = ViewIds.productCustomizationDiscount;
                        TextView textView = (TextView) AppExtensionsKt.findChildViewById(contentView, id);
                        if (textView != null) {
                            id = ViewIds.productCustomizationErrorBlock;
                            RevolveContentBlockView revolveContentBlockView = (RevolveContentBlockView) AppExtensionsKt.findChildViewById(contentView, id);
                            if (revolveContentBlockView != null) {
                                id = ViewIds.productCustomizationFavoriteButton;
                                FavoriteButton favoriteButton = (FavoriteButton) AppExtensionsKt.findChildViewById(contentView, id);
                                if (favoriteButton != null) {
                                    id = ViewIds.productCustomizationFavoriteProgress;
                                    RevolveSpinnerView revolveSpinnerView = (RevolveSpinnerView) AppExtensionsKt.findChildViewById(contentView, id);
                                    if (revolveSpinnerView != null) {
                                        id = ViewIds.productCustomizationFavoriteStartBarrier;
                                        // This and the two later Barrier lookups only check that
                                        // the view exists; no barrier is passed to the binding.
                                        if (((Barrier) AppExtensionsKt.findChildViewById(contentView, id)) != null) {
                                            id = ViewIds.productCustomizationLoading;
                                            RevolveSpinnerView loadingSpinnerView = (RevolveSpinnerView) AppExtensionsKt.findChildViewById(contentView, id);
                                            if (loadingSpinnerView != null) {
                                                id = ViewIds.productCustomizationMerchantLabel;
                                                TextView merchantLabelView = (TextView) AppExtensionsKt.findChildViewById(contentView, id);
                                                if (merchantLabelView != null) {
                                                    id = ViewIds.productCustomizationPickerContentGroup;
                                                    Group group = (Group) AppExtensionsKt.findChildViewById(contentView, id);
                                                    if (group != null) {
                                                        id = ViewIds.productCustomizationPickerRv;
                                                        RecyclerView recyclerView = (RecyclerView) AppExtensionsKt.findChildViewById(contentView, id);
                                                        if (recyclerView != null) {
                                                            id = ViewIds.productCustomizationPrice;
                                                            TextView priceView = (TextView) AppExtensionsKt.findChildViewById(contentView, id);
                                                            if (priceView != null) {
                                                                id = ViewIds.productCustomizationPriceBarrier;
                                                                if (((Barrier) AppExtensionsKt.findChildViewById(contentView, id)) != null) {
                                                                    id = ViewIds.productCustomizationPriceSpace;
                                                                    Space space = (Space) AppExtensionsKt.findChildViewById(contentView, id);
                                                                    if (space != null) {
                                                                        id = ViewIds.productCustomizationPriceStyled;
                                                                        ComposeView composeView = (ComposeView) AppExtensionsKt.findChildViewById(contentView, id);
                                                                        if (composeView != null) {
                                                                            id = ViewIds.productCustomizationPriceTopBarrier;
                                                                            if (((Barrier) AppExtensionsKt.findChildViewById(contentView, id)) != null) {
                                                                                id = ViewIds.productCustomizationSellersComment;
                                                                                ComposeView sellersCommentView = (ComposeView) AppExtensionsKt.findChildViewById(contentView, id);
                                                                                if (sellersCommentView != null) {
                                                                                    id = ViewIds.productCustomizationStickyBar;
                                                                                    StickyBar stickyBar = (StickyBar) AppExtensionsKt.findChildViewById(contentView, id);
                                                                                    if (stickyBar != null) {
                                                                                        // Sixteen views go in, in constructor order from the
                                                                                        // content root onward. The two RevolveSpinnerView
                                                                                        // and the two ComposeView arguments share a type
                                                                                        // each, so swapping favorite progress with loading,
                                                                                        // or styled price with sellers comment, still
                                                                                        // compiles but binds the wrong views.
                                                                                        return new ProductCustomizationBinding(contentLayout, revolveButtonView, nestedScrollView, textView, revolveContentBlockView, favoriteButton, revolveSpinnerView, loadingSpinnerView, merchantLabelView, group, recyclerView, priceView, space, composeView, sellersCommentView, stickyBar);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the last id tried into its full resource name and throws
                // Resources.NotFoundException if no resource has that id.
                String resourceName = contentView.getResources().getResourceName(id);
                // Only the first missing view is reported, because the chain stops at the first
                // null and later views are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                int defaultStable = ProductCustomizationDialogFragment.$stable;
                // A new PickerConcatState is built on every call around whatever concatAdapter
                // holds at that moment; a value of another type fails the cast with
                // ClassCastException.
                return new PickerConcatState((l_2) productCustomizationDialogFragment.concatAdapter.getValue());
        }
    }
}
