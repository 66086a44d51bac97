package app.accessibility2;

import com.google.android.gms.internal.measurement.V1_2;

/**
 * Has no members. It is the argument class for two of the int-id actions in AccessibilityAction.
 */
public abstract class HtmlNavigationAction extends V1_2 {
}
