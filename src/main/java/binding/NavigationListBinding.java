/*
 * Holds a LinearLayout root with a RecyclerView and an AppNavBar, all passed in by the caller, and
 * hands out the root through ViewProvider.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.AppNavBar;

public final class NavigationListBinding implements ViewProvider {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final AppNavBar navBar;

  public NavigationListBinding(
      LinearLayout rootView,
      RecyclerView recyclerView,
      AppNavBar navBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.navBar = navBar;
  }

  @Override
  public final View getView() {
    // Only the root is returned; the list and the bar are reached through their own fields.
    return rootView;
  }

}
