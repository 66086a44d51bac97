// The view binding of activity_cart, written by hand as the view binder would make it. CartActivity
// finds the views itself (the binder's bind() inlined), so the constructor is public and there is
// no inflate/bind here; the fragment container is checked but, having no caller, keeps no field.
package activitybinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.jalnerio.design.system.widget.AppNavBar;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cartComposeView;

  @NonNull
  public final LinearLayout cartViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppNavBar toolbar;

  public ActivityCartBinding(@NonNull FrameLayout rootView, @NonNull ComposeView cartComposeView,
      @NonNull LinearLayout cartViewContainer, @NonNull ProgressBar progressBar,
      @NonNull AppNavBar toolbar) {
    this.rootView = rootView;
    this.cartComposeView = cartComposeView;
    this.cartViewContainer = cartViewContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
