/*
 * Two bitmap decode preferences, with PREFER_ARGB_8888 set as DEFAULT.
 */
package app.imaging;

public enum DecodeFormat {
   PREFER_ARGB_8888,
   PREFER_RGB_565;

   public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
