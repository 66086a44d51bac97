/*
 * Keeps a bottom sheet's top padding and the window's status bar icon style in step with the
 * sheet's position. The constructor derives a preferred status bar setting from the sheet's
 * background colour, setWindow records the window's own setting as the default to restore, and
 * every callback event calls applyInsets. Without setWindow only the padding changes.
 */
package app.ui.sheet2;

import app.platform.util.MaterialShapeDrawable;

import app.tasks.DecorViewWrapper;

import app.util.ext.AppExtensionsKt;

import viewcompat.Product2;
import viewcompat.StatusBarController;
import viewcompat.StatusBarController30;
import viewcompat.StatusBarController35;
import viewcompat.ViewCompat;
import viewcompat.ViewTagStore;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import graphics.DateFormatter;

import java.util.WeakHashMap;

public final class StatusBarAppearanceCallback
   extends BottomSheetCallback {
   /**
    * Supplies the top inset that the sheet's top edge is compared with in applyInsets.
    */
   public final Product2 insets;
   /**
    * Null when no background colour could be found; applyInsets then falls back to
    * defaultLightStatus.
    */
   public final Boolean lightStatusBar;
   public boolean defaultLightStatus;
   public Window window;

   public StatusBarAppearanceCallback(Product2 product2, View view) {
      super();
      this.insets = product2;
      // Colour is looked up in order: the fill colour of the behaviour's i drawable, else the
      // view's background tint list, else a colour list built from the background drawable; the
      // first found decides via its default colour.
      BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.C(view);
      ColorStateList colorStateList = null;
      MaterialShapeDrawable materialShapeDrawable = bottomSheetBehavior.i;
      if (materialShapeDrawable != null) {
         colorStateList = materialShapeDrawable.drawableState.fillColor;
      } else {
         WeakHashMap weakHashMap = ViewTagStore.viewTags;
         colorStateList = ViewCompat.getBackgroundTintList(view);
      }
      Integer num = null;
      if (colorStateList != null) {
         // Stores isColorDark of the default colour, so the stored value follows the colour's
         // darkness.
         this.lightStatusBar = AppExtensionsKt.isColorDark(colorStateList.getDefaultColor());
      } else {
         ColorStateList colorStateList2 = DateFormatter.colorStateListOf(view.getBackground());
         if (colorStateList2 != null) {
            num = colorStateList2.getDefaultColor();
         }
         if (num != null) {
            this.lightStatusBar = AppExtensionsKt.isColorDark(num);
         } else {
            this.lightStatusBar = null;
         }
      }
   }

   @Override
   public final void onAttached(View view) {
      applyInsets(view);
   }

   @Override
   public final void onSlide(View view) {
      applyInsets(view);
   }

   @Override
   public final void onStateChanged(View view, int i) {
      applyInsets(view);
   }

   public final void applyInsets(View view) {
      Product2 product2 = insets;
      // When the sheet's top is above the inset, the preferred setting is applied and top padding
      // pushes content below it: inset 48 and top 20 give padding 28.
      if (view.getTop() < product2.getTopInset()) {
         if (window != null) {
            Boolean preferred = lightStatusBar;
            boolean light = preferred == null ? defaultLightStatus : preferred.booleanValue();
            DecorViewWrapper decorView = new DecorViewWrapper(window.getDecorView());
            // API level 35 and later, 30 and later, and older levels each get their own controller
            // class.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new StatusBarController35(window, decorView)
               : sdk >= 30 ? new StatusBarController30(window, decorView)
               : new StatusBarController(window, decorView)).setLightStatusBars(light);
         }
         view.setPadding(view.getPaddingLeft(), product2.getTopInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
      } else if (view.getTop() != 0) {
         if (window != null) {
            DecorViewWrapper decorView = new DecorViewWrapper(window.getDecorView());
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new StatusBarController35(window, decorView)
               : sdk >= 30 ? new StatusBarController30(window, decorView)
               : new StatusBarController(window, decorView)).setLightStatusBars(defaultLightStatus);
         }
         view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
      }
   }

   /**
    * Setting the same window again does nothing; a new non-null window has its current light
    * status bar setting read and kept as the default, while null only clears the window.
    */
   public final void setWindow(Window window) {
      if (this.window == window) {
         return;
      }
      this.window = window;
      if (window != null) {
         View view = window.getDecorView();
         DecorViewWrapper decorView = new DecorViewWrapper(view);
         int sdk = Build.VERSION.SDK_INT;
         boolean light = (sdk >= 35 ? new StatusBarController35(window, decorView)
            : sdk >= 30 ? new StatusBarController30(window, decorView)
            : new StatusBarController(window, decorView)).isLightStatusBars();
         defaultLightStatus = light;
      }
   }
}
