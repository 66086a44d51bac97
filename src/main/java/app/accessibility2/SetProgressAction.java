package app.accessibility2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Has no members. It is the argument class of the set-progress action in AccessibilityAction.
 */
public abstract class SetProgressAction extends AccessibilityViewCommand.CommandArguments {
}
