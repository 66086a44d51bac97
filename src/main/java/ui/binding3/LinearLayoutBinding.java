/*
 * Binding for a LinearLayout root with one title TextView. getView returns the root, and the title
 * is exposed as a field for callers to fill.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.view.ViewProvider;

public final class LinearLayoutBinding implements ViewProvider {
	public final LinearLayout root;
	public final TextView title;

	public LinearLayoutBinding(LinearLayout linearLayout, TextView textView) {
		this.root = linearLayout;
		this.title = textView;
	}

	@Override // app.view.ViewProvider
	public final View getView() {
		return this.root;
	}
}
