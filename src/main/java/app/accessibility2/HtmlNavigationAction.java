/*
 * Empty argument type that tags the HTML navigation actions with ids 1024 and 2048.
 */
package app.accessibility2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class HtmlNavigationAction extends AccessibilityViewCommand.CommandArguments {
}
