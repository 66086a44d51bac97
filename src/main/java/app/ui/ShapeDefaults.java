/*
 * Holds spacing and width constants and builds the rounded shape used for inputs.
 */
package app.ui;

import app.device.DeviceNameFormatter;
import app.resources.Dimens;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.shapes.CornerShape;
import app.shapes.CornerShapes;
import app.shapes.CornerSize;

public abstract class ShapeDefaults {
   public static final float LargeSpacing = 32.0F;
   public static final float MaxWidthDp = 80.0F;
   public static final float NoSpacing = 0.0F;
   public static final float SmallSpacing = 2.0F;

   /**
    * Wraps the resource lookup in a composer group whose start and end must pair; the
    * Dimens.input_radius value is used for all four corners, so a radius of 8 gives four equal
    * corners of 8.
    */
   public static CornerShape inputShape(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startGroup(-1205505871);
      float radius = DeviceNameFormatter.dimen(composerImpl, Dimens.input_radius);
      CornerSize cornerSize = new CornerSize(radius);
      CornerShape defaultShape = CornerShapes.defaultShape;
      CornerShape shape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
      composerImpl.endGroup(false);
      return shape;
   }
}
