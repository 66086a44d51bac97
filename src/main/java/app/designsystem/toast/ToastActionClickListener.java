/*
 * Click listener that forwards a view click to the onClick callback held in a ButtonUiState.
 */
package app.designsystem.toast;

import android.view.View;

import callbacks.ButtonUiState;

import com.jalnerio.design.system.banner.alert.BmToastView;

public final class ToastActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ButtonUiState buttonState;

    public ToastActionClickListener(ButtonUiState buttonState, int kind) {
        this.kind = kind;
        this.buttonState = buttonState;
    }

    @Override
    public final void onClick(View view) {
        ButtonUiState uiState = this.buttonState;
        // Every branch, for kind 0, 1, 2 or any other value, ends by invoking the same onClick
        // callback, so kind does not change what a click does.
        switch (this.kind) {
            case 0: {
                uiState.onClick.invoke();
                return;
            }
            case 1: {
                int defaultFlags = BmToastView.DEFAULT_FLAGS;
                uiState.onClick.invoke();
                return;
            }
            case 2: {
                uiState.onClick.invoke();
                return;
            }
            default: {
                uiState.onClick.invoke();
                return;
            }
        }
    }
}
