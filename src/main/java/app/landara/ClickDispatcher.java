/*
 * Click listener that pairs a LandaRaUiState owner with an int kind fixed at construction, and
 * branches on that kind on each click.
 */
package app.landara;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final LandaRaUiState owner;

    public ClickDispatcher(LandaRaUiState uiState, int kind) {
        this.kind = kind;
        this.owner = uiState;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other value take separate branches; both touch the owner, so a null
        // owner throws NullPointerException on click.
        switch (kind) {
            case 0:
                this.owner.getClass();
                return;
            default:
                this.owner.getClass();
                return;
        }
    }
}
