/*
 * Holds view ids from R.id as static int fields, read once during class initialization and
 * reassignable because none is final. An id is matched against views with findViewById, which
 * returns null when the inflated layout has no view with that id.
 */
package app.resources3;

/** Provides a centralized source of truth for sets of ID resources that are referenced in code. */
public abstract class IdResources {

  public static int po_logo = R.id.po_logo;

  public static int po_container = R.id.po_container;

  public static int po_content = R.id.po_content;

  public static int po_header = R.id.po_header;

  public static int po_scrollable_content = R.id.po_scrollable_content;

  public static int po_footer = R.id.po_footer;

  public static int po_background = R.id.po_background;

  public static int po_drag_handle = R.id.po_drag_handle;

  public static int po_confirm_button = R.id.po_confirm_button;

  public static int po_dismiss_button = R.id.po_dismiss_button;

  public static int po_title = R.id.po_title;

  public static int po_message = R.id.po_message;

  public static int po_inputs_container = R.id.po_inputs_container;

  public static int po_primary_button = R.id.po_primary_button;

  public static int po_secondary_button = R.id.po_secondary_button;

  public static int po_circular_progress_indicator = R.id.po_circular_progress_indicator;

  /**
   * This id has the same name as DrawableResources.po_success_image but comes from R.id, so it
   * names a view, not an image.
   */
  public static int po_success_image = R.id.po_success_image;

  public static int po_radio_group = R.id.po_radio_group;

  /**
   * on and off have no po_ prefix, which makes them the only fields here that don't follow the
   * shared naming pattern.
   */
  public static int on = R.id.on;

  public static int off = R.id.off;

  public static int po_dropdown_auto_complete = R.id.po_dropdown_auto_complete;

  public static int po_dropdown_item = R.id.po_dropdown_item;

  public static int po_dropdown_layout = R.id.po_dropdown_layout;

  public static int po_capture_circular_progress_indicator =
      R.id.po_capture_circular_progress_indicator;

  public static int po_error_message = R.id.po_error_message;

  public static int po_header_divider = R.id.po_header_divider;

  public static int po_footer_divider = R.id.po_footer_divider;

  public static int po_action_image = R.id.po_action_image;

  public static int po_edit_text = R.id.po_edit_text;
}
