package provider;

import listener.SpecListener;

/**
 * A Provider2 that also exposes a listener.
 */
public interface SpecProvider extends Provider2 {
    SpecListener getListener();
}
