/*
 * Binds the activity_images_viewer layout. inflate builds the view tree and passes it to bind.
 * bind looks up the page indicator, the toolbar and the pager by id, then keeps them in final
 * fields with the root. If any of the three is absent, bind throws and names the first id it
 * failed to find.
 */
package viewerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalnerio.design.system.widget.media.CarouselIndicatorView;

/**
 * View binding of activity_images_viewer: the toolbar, the image pager and its page indicator.
 */
public final class ActivityImagesViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselIndicatorView pagerIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView viewPager;

  private ActivityImagesViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselIndicatorView pagerIndicator, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and only then added to the parent when asked. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_images_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id holds the view that was
    // missing. The indicator is checked first, then the toolbar, then the pager; with both the
    // toolbar and the pager absent, only the toolbar is reported.
    missingId: {
      id = ViewIds.pagerIndicator;
      CarouselIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityImagesViewerBinding((ConstraintLayout) rootView, pagerIndicator, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
