package app.accessibility2;

import com.google.android.gms.internal.measurement.V1_2;

/**
 * Has no members. It is the argument class of one int-id action in AccessibilityAction.
 */
public abstract class SetSelectionAction extends V1_2 {
}
