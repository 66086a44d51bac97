/*
 * Static helper that returns a basic ActivityOptions from the platform's makeBasic factory.
 */
package app.browser.compat;

import android.app.ActivityOptions;

public abstract class BasicActivityOptions {
    public static ActivityOptions makeBasic() {
        return ActivityOptions.makeBasic();
    }
}
