package databinding;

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
 * View binding of the product insurances screen's layout (activity_product_insurances): its toolbar
 * over the included packs block (whose views product.insurances.ui.InsurancesLazyProvider kind 0
 * binds as ProductInsurancesListBinding). Written by hand from the layout, as the build tool would
 * make it; the generated class is lost.
 */
public final class ActivityProductInsurancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppNavBar toolbar;

  private ActivityProductInsurancesBinding(@NonNull LinearLayout rootView, @NonNull AppNavBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInsurancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_insurances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInsurancesBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    AppNavBar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      return new ActivityProductInsurancesBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
