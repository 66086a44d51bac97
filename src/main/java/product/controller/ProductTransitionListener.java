/*
 * Reacts to shared element transitions on the product page, with kind choosing which event does
 * any work. Kind 0 acts when a transition ends, kind 1 when one starts, and every other kind when
 * one starts as a return. Each logs a debug line, then looks up the activity's current product
 * fragment. If one is found, the fragment observes its view lifecycle with a
 * ProductPageViewUpdater of mode 2, 1 or 0. Cancel, pause and resume do nothing for any kind.
 */
package product.controller;

import android.transition.Transition;

import app.favorites2.UiComposables;
import app.logging.util.BaseLogger;
import app.logging.util.LogLevel;
import app.product.ui.ProductPageViewUpdater;

import com.jalnerio.features.ecommerce.product.common.BaseProductFragment;
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity;
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment;

public final class ProductTransitionListener implements Transition.TransitionListener {
    /**
     * Chosen at construction: 0 handles the enter end, 1 the enter start, and any other value the
     * return start, as the log messages say.
     */
    public final int kind;
    public final ProductActivity activity;

    public ProductTransitionListener(ProductActivity productActivity, int i) {
        this.kind = i;
        this.activity = productActivity;
    }

    private final void noOpOnEnterEndStart(Transition transition) {
    }

    private final void noOpOnEnterEndCancel(Transition transition) {
    }

    private final void noOpOnEnterEndResume(Transition transition) {
    }

    private final void noOpOnEnterEndPause(Transition transition) {
    }

    private final void noOpOnEnterStartEnd(Transition transition) {
    }

    private final void noOpOnEnterStartCancel(Transition transition) {
    }

    private final void noOpOnEnterStartResume(Transition transition) {
    }

    private final void noOpOnEnterStartPause(Transition transition) {
    }

    private final void noOpOnReturnStartEnd(Transition transition) {
    }

    private final void noOpOnReturnStartCancel(Transition transition) {
    }

    private final void noOpOnReturnStartResume(Transition transition) {
    }

    private final void noOpOnReturnStartPause(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        int i = this.kind;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        int i = this.kind;
        // Only kind 0 reacts when a transition ends; every other kind ignores the event.
        if (i == 0) {
            LogLevel logLevel = LogLevel.DEBUG;
            BaseLogger.log(logLevel, "sharedElementEnterTransition is ended on PP", null, null, 6);
            // findFragment may return null, in which case nothing else happens.
            BaseProductFragment currentFragment = ProductActivity.findFragment(this.activity);
            if (currentFragment != null) {
                // The cast requires the current fragment to be a ProductPageFragment; any other
                // BaseProductFragment subclass throws ClassCastException here.
                ProductPageFragment fragment = (ProductPageFragment) currentFragment;
                // Mode 2 is the mode paired with the end of the enter transition.
                UiComposables.observeViewLifecycle(fragment, new ProductPageViewUpdater(fragment, 2));
            }
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        int i = this.kind;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        int i = this.kind;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kind 0 does nothing on start because its work happens in onTransitionEnd.
                break;
            case 1:
                LogLevel logLevel2 = LogLevel.DEBUG;
                BaseLogger.log(logLevel2, "sharedElementEnterTransition is started on PP", null, null, 6);
                BaseProductFragment currentFragment2 = ProductActivity.findFragment(this.activity);
                if (currentFragment2 != null) {
                    ProductPageFragment fragment2 = (ProductPageFragment) currentFragment2;
                    // Mode 1 is the mode paired with the start of the enter transition.
                    UiComposables.observeViewLifecycle(fragment2, new ProductPageViewUpdater(fragment2, 1));
                }
                break;
            default:
                LogLevel logLevel = LogLevel.DEBUG;
                // Every kind other than 0 and 1, negative values included, reaches this branch and
                // is logged as the return transition.
                BaseLogger.log(logLevel, "sharedElementReturnTransition is started on PP", null, null, 6);
                BaseProductFragment currentFragment = ProductActivity.findFragment(this.activity);
                if (currentFragment != null) {
                    ProductPageFragment fragment = (ProductPageFragment) currentFragment;
                    // Mode 0 is the mode paired with the return transition.
                    UiComposables.observeViewLifecycle(fragment, new ProductPageViewUpdater(fragment, 0));
                }
                return;
        }
    }
}
