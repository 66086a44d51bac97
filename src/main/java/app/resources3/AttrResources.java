/*
 * Exposes the id of the poCodeEditTextStyle attribute from the imported R class as a static field.
 */
package app.resources3;

import com.jalnerio.R;

public abstract class AttrResources {

  public static int poCodeEditTextStyle =
      R.attr.poCodeEditTextStyle;
}
