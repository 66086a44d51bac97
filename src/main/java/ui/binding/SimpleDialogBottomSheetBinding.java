package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of simple_dialog_bottom_sheet: the scrolling root with the description, the
 * additional content, the buttons and the footer content. SimpleBottomSheetDialogFragment looks the
 * views up itself and builds this holder from them.
 */
public final class SimpleDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout additionalContent;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView dialogDescriptionLbl;

  @NonNull
  public final LinearLayout footerAdditionalContent;

  public SimpleDialogBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout additionalContent, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView dialogDescriptionLbl, @NonNull LinearLayout footerAdditionalContent) {
    this.rootView = rootView;
    this.additionalContent = additionalContent;
    this.buttonsLayout = buttonsLayout;
    this.dialogDescriptionLbl = dialogDescriptionLbl;
    this.footerAdditionalContent = footerAdditionalContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
