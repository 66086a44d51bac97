/*
 * Lifecycle-bound task that starts collecting on the product page fragment's view lifecycle once
 * it is initialised. It takes the coroutine scope of that view lifecycle and launches a collector
 * with the RESUMED state, the fragment and the handler. Kind 0 picks ProductPageLifecycleCollector
 * with the handler cast to Content; any other kind picks ProductPageFlowLifecycleCollector with
 * the handler cast to OutOfStock.
 */
package app.product.ui;

import app.concurrency.LifecycleRunnable;
import app.core.model.Content;
import app.core.model.OutOfStock;
import app.core.model.SealedBase;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.N_2;
import androidx.lifecycle.LifecycleKt;

import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment;

public final class ProductPageLifecycleTask extends LifecycleRunnable {
    public final int kind;
    public final ProductPageFragment fragment;
    public final SealedBase handler;

    public ProductPageLifecycleTask(ProductPageFragment fragment, SealedBase handler, Lifecycle lifecycle, int kind) {
        super(lifecycle);
        this.kind = kind;
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onInitialized() {
        switch (kind) {
            case 0: {
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this must run between view creation and destruction.
                Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                Lifecycle.State state = Lifecycle.State.RESUMED;
                N_2 scope = LifecycleKt.getCoroutineScope(lifecycle);
                Content target = (Content) this.handler;
                ProductPageFragment fragment = this.fragment;
                CoroutineLauncher.launch(scope, null, null, new ProductPageLifecycleCollector(lifecycle, state, null, fragment, target), 3);
                return;
            }
            default: {
                Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                Lifecycle.State state = Lifecycle.State.RESUMED;
                N_2 scope = LifecycleKt.getCoroutineScope(lifecycle);
                // The handler must match the type its kind expects; a Content passed with kind 1
                // fails this cast with ClassCastException.
                OutOfStock target = (OutOfStock) this.handler;
                ProductPageFragment fragment = this.fragment;
                CoroutineLauncher.launch(scope, null, null, new ProductPageFlowLifecycleCollector(lifecycle, state, null, fragment, target), 3);
            }
        }
    }
}
