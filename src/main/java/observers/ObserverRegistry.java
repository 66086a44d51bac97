/*
 * Keeps a public, insertion-ordered LinkedHashSet of observers, so adding a duplicate changes
 * nothing.
 */
package observers;

import java.util.LinkedHashSet;

public final class ObserverRegistry implements Subscribable {
   public final LinkedHashSet observers = new LinkedHashSet<>();
}
