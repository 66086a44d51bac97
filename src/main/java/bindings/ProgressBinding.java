/*
 * Holds a constraint layout root with a linear progress view and a test result notification view,
 * both set once in the constructor. getView exposes the constraint layout, so callers reach the
 * two children through the public fields.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.loading.RevolveLinearProgressView;
import com.jalnerio.features.diagnostic.tests.notification.result.TestResultNotificationView;

import app.view.ViewProvider;

public final class ProgressBinding implements ViewProvider {
    public final RevolveLinearProgressView progress;
    public final ConstraintLayout rootView;
    public final TestResultNotificationView notification;

    public ProgressBinding(ConstraintLayout constraintLayout, RevolveLinearProgressView revolveLinearProgressView, TestResultNotificationView testResultNotificationView) {
        this.rootView = constraintLayout;
        this.progress = revolveLinearProgressView;
        this.notification = testResultNotificationView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
