/*
 * Binding for a LinearLayout root with title and subtitle TextViews held as fields. getView
 * returns the root, and callers reach the text views through the fields.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.view.ViewProvider;

public final class ThreeTextBinding implements ViewProvider {
	public final LinearLayout root;
	public final TextView title;
	public final TextView subtitle;

	public ThreeTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
		this.root = linearLayout;
		this.title = textView;
		this.subtitle = textView2;
	}

	@Override // app.view.ViewProvider
	public final View getView() {
		return this.root;
	}
}
