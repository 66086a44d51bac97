/*
 * Iterates over the String keys of an EventParams bundle. Both modes read from keys, and remove
 * always throws UnsupportedOperationException.
 */
package app.analytics;

import java.util.Iterator;

public final class ParamIterator implements Iterator {
  public final int mode;
  public Iterator keys;

  /**
   * Mode 1 leaves keys null, so hasNext and next throw NullPointerException until keys is
   * assigned.
   */
  public ParamIterator() {
    this.mode = 1;
  }

  public ParamIterator(EventParams params) {
    mode = 0;
    keys = params.params.keySet().iterator();
  }

  @Override
  public final boolean hasNext() {
    switch (mode) {
      case 0:
        return keys.hasNext();
      default:
        return keys.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0:
        return (String) keys.next();
      default:
        return (String) keys.next();
    }
  }

  @Override
  public final void remove() {
    switch (mode) {
      case 0:
        throw new UnsupportedOperationException("Remove not supported");
      default:
        throw new UnsupportedOperationException();
    }
  }
}
