/*
 * Empty argument type that tags the move-window accessibility action.
 */
package app.accessibility2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MoveWindowAction extends AccessibilityViewCommand.CommandArguments {
}
