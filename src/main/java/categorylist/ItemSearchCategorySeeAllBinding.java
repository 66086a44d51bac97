// Written by hand from layout item_search_category_see_all, as the view binder would generate it.
package categorylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.search.SearchLayouts;
import app.resources.search.SearchViewIds;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemSearchCategorySeeAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSeeAll;

  private ItemSearchCategorySeeAllBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSeeAll) {
    this.rootView = rootView;
    this.buttonSeeAll = buttonSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategorySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(SearchLayouts.item_search_category_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategorySeeAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = SearchViewIds.buttonSeeAll;
      Button buttonSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAll == null) {
        break missingId;
      }

      return new ItemSearchCategorySeeAllBinding((FrameLayout) rootView, buttonSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
