/*
 * ViewProvider that returns its stored group as the view, cast according to kind: 0 to
 * ProductRecommendationsView, 1 to FrameLayout, anything else to ConstraintLayout.
 */
package app.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.shared.components.recommendation.ProductRecommendationsView;

public final class GroupViewProvider implements app.view.ViewProvider {
    public final View view;
    public final int kind;
    public final ViewGroup group;

    public GroupViewProvider(int kind, View view, ViewGroup group) {
        this.kind = kind;
        this.group = group;
        this.view = view;
    }

    @Override
    public final View getView() {
        // The cast checks the group's real class, so kind 1 with a ConstraintLayout group throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ((ProductRecommendationsView) group);
            case 1:
                return ((FrameLayout) group);
        }
        return ((ConstraintLayout) group);
    }
}
