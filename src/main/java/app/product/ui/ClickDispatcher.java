/*
 * Click listener that runs its stored Function0 on every click. Each kind, 0 to 3 and the default,
 * takes a branch that does the same thing, so kind changes nothing about the result.
 */
package app.product.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickDispatcher(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // No arguments are passed, and the action's return value is dropped.
                action.invoke();
                return;
            }
            case 1: {
                action.invoke();
                return;
            }
            case 2: {
                action.invoke();
                return;
            }
            case 3: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }
}
