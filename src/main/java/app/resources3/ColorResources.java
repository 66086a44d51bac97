/*
 * Maps color resource names to their integer ids as static fields, and each field is copied from
 * the matching R.color constant when the class is first initialized. The fields are not final, so
 * any code may reassign one, and every later reader then gets the new id. The class is abstract
 * and has no instance members, so it only holds these values.
 */
package app.resources3;

/**
 * Provides a centralized source of truth for sets of color resources that are referenced in code.
 */
public abstract class ColorResources {

  /**
   * The ids whose names end in _states cover the button and radio button colors. An id becomes a
   * color or a ColorStateList only when it is passed to a Resources or Context lookup.
   */
  public static int po_button_primary_text_states =
      R.color.po_button_primary_text_states;

  public static int po_button_alert_dialog_text_states =
      R.color.po_button_alert_dialog_text_states;

  public static int po_button_secondary_text_states =
      R.color.po_button_secondary_text_states;

  public static int po_button_primary_background_states =
      R.color.po_button_primary_background_states;

  public static int po_button_alert_dialog_background_states =
      R.color.po_button_alert_dialog_background_states;

  public static int po_button_secondary_background_states =
      R.color.po_button_secondary_background_states;

  public static int po_button_secondary_border_states =
      R.color.po_button_secondary_border_states;

  public static int po_radio_button_states =
      R.color.po_radio_button_states;



  /**
   * Surface colors share the po_surface_ prefix; like every field here, each one holds only an id,
   * not a color value.
   */
  public static int po_surface_background =
      R.color.po_surface_background;

  public static int po_surface_neutral =
      R.color.po_surface_neutral;

  public static int po_surface_success =
      R.color.po_surface_success;

  public static int po_surface_warning =
      R.color.po_surface_warning;

  public static int po_surface_error =
      R.color.po_surface_error;

  public static int po_surface_level1 =
      R.color.po_surface_level1;


  /**
   * Text colors share the po_text_ prefix, and the field names copy the resource names exactly,
   * including mixed case as in po_text_onColor.
   */
  public static int po_text_primary =
      R.color.po_text_primary;

  public static int po_text_secondary =
      R.color.po_text_secondary;

  public static int po_text_tertiary =
      R.color.po_text_tertiary;

  public static int po_text_muted =
      R.color.po_text_muted;

  public static int po_text_disabled =
      R.color.po_text_disabled;

  public static int po_text_success =
      R.color.po_text_success;

  public static int po_text_warning =
      R.color.po_text_warning;

  public static int po_text_error =
      R.color.po_text_error;

  public static int po_text_onColor =
      R.color.po_text_onColor;


  /**
   * The po_action_ ids give default and pressed variants for the primary, secondary and
   * alertDialog actions, a disabled variant for primary only, and selected and disabled border
   * colors.
   */
  public static int po_action_primary_default =
      R.color.po_action_primary_default;

  public static int po_action_primary_disabled =
      R.color.po_action_primary_disabled;

  public static int po_action_alertDialog_default =
      R.color.po_action_alertDialog_default;

  public static int po_action_secondary_default =
      R.color.po_action_secondary_default;

  public static int po_action_primary_pressed =
      R.color.po_action_primary_pressed;

  public static int po_action_alertDialog_pressed =
      R.color.po_action_alertDialog_pressed;

  public static int po_action_secondary_pressed =
      R.color.po_action_secondary_pressed;

  public static int po_action_border_selected =
      R.color.po_action_border_selected;

  public static int po_action_border_disabled =
      R.color.po_action_border_disabled;


  public static int po_border_default =
      R.color.po_border_default;

  public static int po_border_subtle =
      R.color.po_border_subtle;

  public static int po_border_divider =
      R.color.po_border_divider;
}
