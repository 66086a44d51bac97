package app.resources3;

import com.jalnerio.R;

/**
 * Provides a centralized source of truth for sets of layout resources that are referenced in code.
 */
public abstract class LayoutResources {

  /**
   * Layouts for the bottom sheets, the alert dialog and each input type.
   */
  public static int po_bottom_sheet_native_apm = R.layout.po_bottom_sheet_native_apm;

  public static int po_bottom_sheet_capture = R.layout.po_bottom_sheet_capture;

  public static int po_alert_dialog = R.layout.po_alert_dialog;

  public static int po_code_input = R.layout.po_code_input;

  public static int po_text_input = R.layout.po_text_input;

  public static int po_radio_input = R.layout.po_radio_input;

  /**
   * The dropdown input layout and the layout of each of its items.
   */
  public static int po_exposed_dropdown_input = R.layout.po_exposed_dropdown_input;

  public static int po_exposed_dropdown_item = R.layout.po_exposed_dropdown_item;
}
