/*
 * Holds shared field dimensions and a toggle color picker that wraps its work in composer groups.
 */
package app.ui;

import composer.UiComposer;
import composer.UiComposerImpl;

import app.semantics.ToggleColors;

public abstract class ComposeDefaults {

   public static final float padding;
   public static final float borderWidth;
   public static final float spacing;

   static {
      padding = 48;
      borderWidth = 1;
      // Assigned after borderWidth, so spacing is 1, the same as the border.
      spacing = borderWidth;
   }

   /**
    * Opens an outer group, then one of two inner groups with distinct keys depending on
    * isSelected. It takes colors from P when selected and from W otherwise, and matches every
    * start with an endGroup before returning.
    */
   public static ToggleColors toggleColors(boolean isSelected, UiComposer composer) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startGroup(142126456);
      ToggleColors toggleColors;
      if (isSelected) {
         composerImpl.startGroup(-586368140);
         toggleColors = com.bumptech.glide.d_2.P(composerImpl, 6);
         composerImpl.endGroup(false);
      } else {
         composerImpl.startGroup(-586366063);
         toggleColors = com.bumptech.glide.d_2.W(composerImpl, 6);
         composerImpl.endGroup(false);
      }

      composerImpl.endGroup(false);
      return toggleColors;
   }

}
