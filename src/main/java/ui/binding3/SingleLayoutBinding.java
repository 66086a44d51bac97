/*
 * Binding whose kind records which constructor built it: 0 for the root-only constructor, 1 for
 * the one that is also given two TextViews. getView returns the same root for either kind.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.view.ViewProvider;

public final class SingleLayoutBinding implements ViewProvider {
	public final int kind;
	public final LinearLayout root;

	public SingleLayoutBinding(LinearLayout linearLayout) {
		this.kind = 0;
		this.root = linearLayout;
	}

	public SingleLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
		this.kind = 1;
		this.root = linearLayout;
	}

	@Override // app.view.ViewProvider
	public final View getView() {
		switch (this.kind) {
			case 0:
				return this.root;
			default:
				return this.root;
		}
	}
}
