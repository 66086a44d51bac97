package entry;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import java.util.HashSet;

/**
 * Navigation entry of a screen (AccountEntry): its tags, whether it is modal or a root, the screen it
 * builds, its launch mode and its direction context.
 */
public interface ScreenEntry {
    HashSet getTags();

    boolean isModal();

    Object createScreen();

    LaunchMode getLaunchMode();

    boolean isRoot();

    NavDirectionContext getDirectionContext();
}
