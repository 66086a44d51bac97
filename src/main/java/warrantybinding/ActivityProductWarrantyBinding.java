package warrantybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.R;
import com.jalnerio.design.system.widget.AppNavBar;

/**
 * View binding of the product warranty screen's layout (activity_product_warranty): its toolbar and
 * its content (the included view_product_page_warranty_content). Written by hand from the layout, as
 * the build tool would make it; the generated class is lost.
 */
public final class ActivityProductWarrantyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewProductPageWarrantyContentBinding content;

  @NonNull
  public final AppNavBar toolbar;

  private ActivityProductWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewProductPageWarrantyContentBinding content, @NonNull AppNavBar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductWarrantyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id = R.id.content;
    View content = ViewBindings.findChildViewById(rootView, id);
    if (content != null) {
      ViewProductPageWarrantyContentBinding contentBinding = ViewProductPageWarrantyContentBinding.bind(content);
      id = R.id.toolbar;
      AppNavBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        return new ActivityProductWarrantyBinding((LinearLayout) rootView, contentBinding, toolbar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
