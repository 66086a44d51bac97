/*
 * Binding that holds a LinearLayoutCompat root and a ComposeView. getView returns the root, so the
 * ComposeView is reached only through its field.
 */
package ui.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import app.view.ViewProvider;

public final class ComposeBinding implements ViewProvider {
	public final LinearLayoutCompat root;
	public final ComposeView composeView;

	public ComposeBinding(LinearLayoutCompat linearLayoutCompat, ComposeView composeView) {
		this.root = linearLayoutCompat;
		this.composeView = composeView;
	}

	@Override // app.view.ViewProvider
	public final View getView() {
		return this.root;
	}
}
