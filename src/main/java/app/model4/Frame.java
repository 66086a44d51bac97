/*
 * A ContinuationHelper subclass that carries a byte array and an int length.
 */
package app.model4;

import app.keyevent.ContinuationHelper;

public final class Frame extends ContinuationHelper {
    public byte[] data;
    public int length;
}
