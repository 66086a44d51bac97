/*
 * Groups one screen's views: a FrameLayout root, an info block, a content block, two nested row
 * bindings, a spinner and a RecyclerView. Every field is final and set only in the constructor.
 * getView exposes the FrameLayout, so callers get the whole screen through a single root view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView;

public final class ScreenBinding implements ViewProvider {

   public final FrameLayout root;
   public final InfoBlockView infoBlock;
   public final RevolveContentBlockView contentBlock;
   /**
    * The two rows are nested RowBinding objects; each one's getView returns its own LinearLayout,
    * not this root.
    */
   public final RowBinding topRow;
   public final RowBinding bottomRow;
   public final RevolveSpinnerView spinner;
   public final RecyclerView recyclerView;


   public ScreenBinding(FrameLayout root, InfoBlockView infoBlock, RevolveContentBlockView contentBlock, RowBinding topRow, RowBinding bottomRow, RevolveSpinnerView spinner, RecyclerView recyclerView) {
      this.root = root;
      this.infoBlock = infoBlock;
      this.contentBlock = contentBlock;
      this.topRow = topRow;
      this.bottomRow = bottomRow;
      this.spinner = spinner;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getView() {
      return this.root;
   }
}
