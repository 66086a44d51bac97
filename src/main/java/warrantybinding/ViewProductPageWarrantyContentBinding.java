/*
 * Binds the warranty content layout to typed fields, so the screen reaches its four required views
 * without repeated lookups. Either inflate it with a LayoutInflater, which then runs bind on the
 * new root, or call bind on a view that is already inflated. bind builds an instance only when
 * every required child is found; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot and the public fields hand out references fixed at construction.
 */
package warrantybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.R;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;

/**
 * View binding of the warranty screen's content (view_product_page_warranty_content): the title, the
 * error block, the list of included services and the legal mentions container. Written by hand from
 * the layout, as the build tool would make it; the generated class is lost.
 */
public final class ViewProductPageWarrantyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RevolveContentBlockView errorView;

  @NonNull
  public final FrameLayout warrantyLegalMentionsFragment;

  @NonNull
  public final RecyclerView warrantyList;

  @NonNull
  public final TextView warrantyTitle;

  private ViewProductPageWarrantyContentBinding(@NonNull LinearLayout rootView,
      @NonNull RevolveContentBlockView errorView, @NonNull FrameLayout warrantyLegalMentionsFragment,
      @NonNull RecyclerView warrantyList, @NonNull TextView warrantyTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.warrantyLegalMentionsFragment = warrantyLegalMentionsFragment;
    this.warrantyList = warrantyList;
    this.warrantyTitle = warrantyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPageWarrantyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; the root is
    // added just below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_page_warranty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductPageWarrantyContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id = R.id.errorView;
    // Lookups run errorView, legal mentions, list, then title; the first null skips the rest and
    // falls through to the throw.
    RevolveContentBlockView errorView = ViewBindings.findChildViewById(rootView, id);
    if (errorView != null) {
      id = R.id.warrantyLegalMentionsFragment;
      FrameLayout legalMentions = ViewBindings.findChildViewById(rootView, id);
      if (legalMentions != null) {
        id = R.id.warrantyList;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
          id = R.id.warrantyTitle;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            // The cast assumes the layout's root is a LinearLayout.
            return new ViewProductPageWarrantyContentBinding((LinearLayout) rootView, errorView,
                legalMentions, list, title);
          }
        }
      }
    }
    // Reached only when a lookup came back null, with id still holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
