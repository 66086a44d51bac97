/*
 * Forwards a click on the view to the click function held by the BuybackOrderActionUiItem. Both
 * branches of the switch in onClick make the same call, so the mode value never changes what a
 * click does.
 */
package alrilin;

import android.view.View;
import app.instances.BuybackOrderActionUiItem;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final BuybackOrderActionUiItem callback;

    public ClickHandler(BuybackOrderActionUiItem callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                callback.getOnClick().invoke();
                break;
            }
            default: {
                callback.getOnClick().invoke();
                break;
            }
        }
    }
}
