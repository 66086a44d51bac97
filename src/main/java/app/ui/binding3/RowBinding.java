/*
 * Holds a row's LinearLayout root and its ListRowView, plus a viewType fixed at construction;
 * getView hands back the layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import app.view.ViewProvider;
import com.jalnerio.design.system.widget.listitem.ListRowView;

public final class RowBinding implements ViewProvider {

   public final LinearLayout layout;
   public final ListRowView row;


   /**
    * viewType is assigned first, but nothing in the constructor reads it.
    */
   public RowBinding(LinearLayout layout, ListRowView row, int viewType) {
      this.viewType = viewType;
      this.layout = layout;
      this.row = row;
   }

   public final int viewType;
   @Override
   public final View getView() {
      // Every branch returns layout, so the result is the same whatever viewType holds.
      switch (viewType) {
         case 0:
            return this.layout;
         case 1:
            return this.layout;
         default:
            return this.layout;
      }
   }
}
