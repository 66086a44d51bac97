package app.accessibility2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Has no members. It is the argument class of one int-id action in AccessibilityAction.
 */
public abstract class SetSelectionAction extends AccessibilityViewCommand.CommandArguments {
}
