package targets;

import app.network7.LifecycleCallbacks;

/**
 * A load target that follows its owner's lifecycle: start, stop and destroy reach it through the
 * lifecycle hooks it inherits.
 */
public interface LoadTarget extends LifecycleCallbacks {
}
