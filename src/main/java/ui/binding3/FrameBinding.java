package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import app.cart.res.Id;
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

	/**
	 * Binds the options button of a cart card (app.cart.ui.SubtitleFactory kind 0): the card is the
	 * root and its optionBtn the frame.
	 */
	public static FrameBinding bind(View view) {
		FrameLayout optionBtn = view.findViewById(Id.optionBtn);
		if (optionBtn == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(Id.optionBtn)));
		}
		return new FrameBinding(view, optionBtn);
	}

	@Override // app.view.ViewProvider
	public final View getView() {
		// The root view is returned, not the frame.
		return this.root;
	}
}
