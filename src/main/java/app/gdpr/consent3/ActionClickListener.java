/*
 * Dispatches a click to one of four BaseScreen methods, picked by the index fixed at construction,
 * so one listener class can back several views.
 */
package app.gdpr.consent3;

import android.view.View;

import app.screen.base4.BaseScreen;

public final class ActionClickListener implements View.OnClickListener {
    public final BaseScreen handler;
    public final int actionIndex;

    public ActionClickListener(BaseScreen handler, int actionIndex) {
        this.actionIndex = actionIndex;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 map to observeState, setupListeners and setupViews; any other index,
        // such as 3 or 7, falls through to loadContent.
        switch (actionIndex) {
            case 0:
                handler.observeState();
                break;
            case 1:
                handler.setupListeners();
                break;
            case 2:
                handler.setupViews();
                break;
            default:
                handler.loadContent();
                break;
        }
    }
}
