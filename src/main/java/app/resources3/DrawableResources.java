/*
 * Holds drawable resource ids as static int fields, each copied from R.drawable when the class
 * initializes; since none is final, any field can be reassigned.
 */
package app.resources3;

/**
 * Provides a centralized source of truth for sets of drawable resources that are referenced in
 * code.
 */
public abstract class DrawableResources {

  /**
   * By their names, the radio ids cover the on and off states, an animated drawable and two
   * transition animations. An id alone does not load anything; that happens through a Resources
   * lookup.
   */
  public static int po_btn_radio_on_mtrl =
      R.drawable.po_btn_radio_on_mtrl;

  public static int po_btn_radio_off_mtrl =
      R.drawable.po_btn_radio_off_mtrl;

  public static int po_btn_radio_material_anim =
      R.drawable.po_btn_radio_material_anim;

  public static int po_btn_radio_off_to_on_mtrl_animation =
      R.drawable.po_btn_radio_off_to_on_mtrl_animation;

  public static int po_btn_radio_on_to_off_mtrl_animation =
      R.drawable.po_btn_radio_on_to_off_mtrl_animation;

  public static int po_alert_dialog_shape =
      R.drawable.po_alert_dialog_shape;

  public static int po_drag_handle = R.drawable.po_drag_handle;

  public static int po_dropdown_icon_up = R.drawable.po_dropdown_icon_up;

  public static int po_dropdown_icon_down = R.drawable.po_dropdown_icon_down;

  public static int po_dropdown_icon_states = R.drawable.po_dropdown_icon_states;

  /**
   * This po_success_image is a drawable id, while IdResources has a field of the same name that
   * holds a view id, so the two cannot be swapped.
   */
  public static int po_success_image = R.drawable.po_success_image;

  /**
   * The text cursor and selection handle ids come in left, center and right forms, with a second
   * set whose names contain material.
   */
  public static int po_text_cursor = R.drawable.po_text_cursor;

  public static int po_text_select_handle_left =
      R.drawable.po_text_select_handle_left;

  public static int po_text_select_handle = R.drawable.po_text_select_handle;

  public static int po_text_select_handle_right =
      R.drawable.po_text_select_handle_right;

  public static int po_text_select_handle_material_left =
      R.drawable.po_text_select_handle_material_left;

  public static int po_text_select_handle_material =
      R.drawable.po_text_select_handle_material;

  public static int po_text_select_handle_material_right =
      R.drawable.po_text_select_handle_material_right;
}
