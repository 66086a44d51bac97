package app.resources3;

import com.jalnerio.R;

/**
 * Provides a centralized source of truth for sets of plural resources that are referenced in code.
 */
public abstract class PluralResources {

  /**
   * Plural form, so the error text changes with the length count passed in.
   */
  public static int po_native_apm_error_invalid_length =
      R.plurals.po_native_apm_error_invalid_length;
}
