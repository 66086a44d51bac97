/*
 * Builds a table when the class loads that maps ImageHeaderParser.ImageType ordinals to switch
 * case numbers: WEBP gives 1, WEBP_A gives 2, ANIMATED_WEBP gives 3, and every other type stays 0.
 */
package app.imaging;

import com.bumptech.glide.load.ImageHeaderParser;

// Maps image type ordinals to switch case indexes.
public abstract class ImageTypeMapping {
   public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

   static {
      // Each store is wrapped in its own try, so an ImageType constant absent at runtime leaves
      // only that slot at 0 and does not fail class setup.
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
