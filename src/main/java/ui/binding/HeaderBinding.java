/*
 * Binds the views of the counter-offer content layout to typed public fields. inflate creates the
 * layout and hands its root to bind, which looks up each required child by id in turn. If every
 * child is found, bind builds the binding; at the first one missing, it throws an exception that
 * names that id. Several fields carry names other than their layout ids, so the constructor takes
 * them by position and bind must pass them in its parameter order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnerio.R;
import com.jalnerio.design.system.compose.widget.carousel.RevolveCarouselView;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.accordion.AccordionView;
import com.jalnerio.design.system.widget.file.FileListView;

/**
 * The counter-offer's content (include_buyback_counter_offer_content), the lost binding that its
 * renderer (buyback/counteroffer CounterOfferInvokeHandler) names HeaderBinding and R8's merged
 * ProductDetailBinding holds in its layout-1 subtitle slot (as ButtonType). Written from its layout
 * as the build tool makes a binding, with the renderer's field names: the counter-offer price
 * (titleText), the first offer (dataText), the days left (statusView), the photo carousel
 * (iconView), the documents, the reasons (contentView), the merchant's comment and the help
 * (helpView).
 */
public final class HeaderBinding implements ViewBinding, ButtonType {
  /**
   * The layout's root view; bind casts the view it is given to LinearLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id counterOfferPriceTextView.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with id originalPriceTextView.
   */
  @NonNull
  public final TextView dataText;

  /**
   * Holds the view with id daysRemainingTag.
   */
  @NonNull
  public final TextView statusView;

  @NonNull
  public final FrameLayout carouselContainer;

  /**
   * Holds the view with id carouselView.
   */
  @NonNull
  public final RevolveCarouselView iconView;

  @NonNull
  public final FileListView pdfFileList;

  /**
   * Holds the view with id reasonsLinearLayout.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final InfoBlockView commentInfoBlock;

  /**
   * Holds the view with id accordionView.
   */
  @NonNull
  public final AccordionView helpView;

  /**
   * Arguments are matched by position; the three TextViews share one type, so passing them in
   * another order would still compile but put the wrong view in each field.
   */
  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull AccordionView helpView,
      @NonNull FrameLayout carouselContainer, @NonNull RevolveCarouselView iconView,
      @NonNull InfoBlockView commentInfoBlock, @NonNull TextView titleText,
      @NonNull TextView statusView, @NonNull TextView dataText, @NonNull FileListView pdfFileList,
      @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.helpView = helpView;
    this.carouselContainer = carouselContainer;
    this.iconView = iconView;
    this.commentInfoBlock = commentInfoBlock;
    this.titleText = titleText;
    this.statusView = statusView;
    this.dataText = dataText;
    this.pdfFileList = pdfFileList;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root (with true it
    // would return parent), and parent still supplies the layout params; the view is then added by
    // hand when asked.
    View root = inflater.inflate(R.layout.include_buyback_counter_offer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Each lookup breaks out of this block on null, which skips the return and falls through to
    // the throw below.
    missingId: {
      id = R.id.accordionView;
      // Gives null when no view under rootView carries the id, which ends the lookups at this
      // first missing view.
      AccordionView accordionView = ViewBindings.findChildViewById(rootView, id);
      if (accordionView == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.carouselView;
      RevolveCarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.commentInfoBlock;
      InfoBlockView commentInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoBlock == null) {
        break missingId;
      }

      id = R.id.counterOfferPriceTextView;
      TextView counterOfferPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferPriceTextView == null) {
        break missingId;
      }

      id = R.id.daysRemainingTag;
      TextView daysRemainingTag = ViewBindings.findChildViewById(rootView, id);
      if (daysRemainingTag == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.pdfFileList;
      FileListView pdfFileList = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileList == null) {
        break missingId;
      }

      id = R.id.reasonsLinearLayout;
      LinearLayout reasonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLinearLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument here is non-null.
      return new HeaderBinding((LinearLayout) rootView, accordionView, carouselContainer,
          carouselView, commentInfoBlock, counterOfferPriceTextView, daysRemainingTag,
          originalPriceTextView, pdfFileList, reasonsLinearLayout);
    }
    // getResourceName gives the full "package:type/entry" name; if daysRemainingTag were missing,
    // id holds R.id.daysRemainingTag and the message ends in ":id/daysRemainingTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
