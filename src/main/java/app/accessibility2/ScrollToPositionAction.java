package app.accessibility2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Has no members. It is the argument class of the scroll-to-position action in
 * AccessibilityAction.
 */
public abstract class ScrollToPositionAction extends AccessibilityViewCommand.CommandArguments {
}
