/*
 * Gives access to the content view, overflow menu item and home button.
 */
package app.home.ui;

import android.view.MenuItem;
import android.view.View;

public interface ToolbarHolder {

   public View getContentView();

   public MenuItem getOverflowItem();

   public View getHomeButton();
}
