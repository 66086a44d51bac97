/*
 * Groups a card's root ConstraintLayout and two TextViews, all given by the caller and fixed once
 * the binding is constructed.
 */
package ui.cards;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ResultCardBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final TextView primaryText;
   public final TextView secondaryText;

   public ResultCardBinding(ConstraintLayout root, TextView primaryText, TextView secondaryText) {
      this.root = root;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   @Override
   public final View getRoot() {
      // Returns the stored ConstraintLayout as the View that ViewBinding asks for; no lookup or
      // null check takes place here.
      return this.root;
   }
}
