package app.resources3;

/**
 * Provides a centralized source of truth for sets of animation resources that are referenced in
 * code.
 */
public abstract class AnimationResources {

  /**
   * Slide animations come in in/out pairs for each side; keep the pairs together when adding more.
   */
  public static int po_slide_in_left =
      R.anim.po_slide_in_left;

  public static int po_slide_out_left =
      R.anim.po_slide_out_left;

  public static int po_slide_in_right =
      R.anim.po_slide_in_right;

  public static int po_slide_out_right =
      R.anim.po_slide_out_right;
}
