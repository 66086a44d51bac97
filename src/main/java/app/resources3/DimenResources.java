/*
 * Collects the ids of dimension resources from the imported R class as static int fields, grouped
 * by component prefix. Each field is set from its R.dimen constant during class initialization,
 * and because none is final it can be reassigned afterward. An id becomes a size only when it is
 * passed to a Resources lookup such as getDimensionPixelSize, which applies the screen density at
 * that point.
 */
package app.resources3;

import com.jalnerio.R;

/**
 * Provides a centralized source of truth for sets of dimension resources that are referenced in
 * code.
 */
public abstract class DimenResources {

  /**
   * The drag handle width, height and top margin come first, followed by the bottom sheet's corner
   * radius, margins, minimum height and paddings.
   */
  public static int po_dragHandle_width =
      R.dimen.po_dragHandle_width;

  public static int po_dragHandle_height =
          R.dimen.po_dragHandle_height;

  public static int po_dragHandle_marginTop =
          R.dimen.po_dragHandle_marginTop;


  public static int po_bottomSheet_cornerRadius =
          R.dimen.po_bottomSheet_cornerRadius;

  public static int po_bottomSheet_margin =
          R.dimen.po_bottomSheet_margin;

  public static int po_bottomSheet_minHeight =
          R.dimen.po_bottomSheet_minHeight;

  public static int po_bottomSheet_content_padding =
          R.dimen.po_bottomSheet_content_padding;

  public static int po_bottomSheet_scrollableContent_paddingVertical =
          R.dimen.po_bottomSheet_scrollableContent_paddingVertical;

  public static int po_bottomSheet_buttons_marginHorizontal =
          R.dimen.po_bottomSheet_buttons_marginHorizontal;

  public static int po_bottomSheet_buttons_marginVertical =
          R.dimen.po_bottomSheet_buttons_marginVertical;


  /**
   * The alert dialog ids are separate from the bottom sheet ids even where the names match, such
   * as cornerRadius and margin, so each one can be sized on its own.
   */
  public static int po_alertDialog_cornerRadius =
          R.dimen.po_alertDialog_cornerRadius;

  public static int po_alertDialog_inset =
          R.dimen.po_alertDialog_inset;

  public static int po_alertDialog_margin =
          R.dimen.po_alertDialog_margin;

  public static int po_alertDialog_content_padding =
          R.dimen.po_alertDialog_content_padding;


  /**
   * Besides the insets, top margin and padding, the button ids include one for the size of the
   * circular progress indicator.
   */
  public static int po_button_insetHorizontal =
          R.dimen.po_button_insetHorizontal;

  public static int po_button_insetVertical =
          R.dimen.po_button_insetVertical;

  public static int po_button_marginTop =
          R.dimen.po_button_marginTop;

  public static int po_button_padding =
          R.dimen.po_button_padding;

  public static int po_button_circularProgressIndicator_size =
          R.dimen.po_button_circularProgressIndicator_size;


  public static int po_radioButton_minHeight =
          R.dimen.po_radioButton_minHeight;

  public static int po_radioButton_marginBottom =
          R.dimen.po_radioButton_marginBottom;

  public static int po_radioButton_paddingLeft =
          R.dimen.po_radioButton_paddingLeft;


  /**
   * The capture ids set the size of the image, the height of the logo and the margin around the
   * content.
   */
  public static int po_capture_image_height =
          R.dimen.po_capture_image_height;

  public static int po_capture_image_width =
          R.dimen.po_capture_image_width;

  public static int po_capture_content_margin =
          R.dimen.po_capture_content_margin;

  public static int po_capture_logo_height =
          R.dimen.po_capture_logo_height;


  public static int po_input_padding =
          R.dimen.po_input_padding;

  public static int po_input_marginVertical =
          R.dimen.po_input_marginVertical;

  /**
   * po_cornerRadius and po_borderWidth have no component prefix, unlike the fields around them.
   */
  public static int po_cornerRadius =
          R.dimen.po_cornerRadius;

  public static int po_borderWidth =
          R.dimen.po_borderWidth;


  public static int po_codeEditText_space =
          R.dimen.po_codeEditText_space;

  public static int po_codeEditText_height =
          R.dimen.po_codeEditText_height;

  public static int po_codeEditText_width =
          R.dimen.po_codeEditText_width;


  public static int po_dropdown_item_paddingVertical =
          R.dimen.po_dropdown_item_paddingVertical;

  public static int po_dropdown_menu_offsetVertical =
          R.dimen.po_dropdown_menu_offsetVertical;
}
