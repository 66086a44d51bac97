/*
 * Static helper that passes a Path to Outline.setConvexPath, which expects a convex path.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class OutlineConvexPathHelper {

    public static void applyConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }

}
