/*
 * Runnable that asks the bound view to lay itself out again; both kinds call requestLayout on
 * binding.view, so kind does not change the outcome.
 */
package app.product.ui;

import binding.BindingHolder;

public final class LayoutRequester implements Runnable {
    public final int kind;
    public final BindingHolder binding;

    public LayoutRequester(BindingHolder binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                binding.view.requestLayout();
                return;
            }
            default: {
                binding.view.requestLayout();
                return;
            }
        }
    }
}
