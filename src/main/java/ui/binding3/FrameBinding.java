package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import app.view.ViewProvider;

/**
 * View binding whose root is a plain View holding a FrameLayout.
 */
public final class FrameBinding implements ViewProvider {
	public final View root;
	public final FrameLayout frame;

	public FrameBinding(View view, FrameLayout frameLayout) {
		this.root = view;
		this.frame = frameLayout;
	}

	@Override // app.view.ViewProvider
	public final View getView() {
		// The root view is returned, not the frame.
		return this.root;
	}
}
