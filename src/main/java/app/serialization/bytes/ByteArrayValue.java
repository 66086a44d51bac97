/*
 * Pairs a name with the bytes that ContentComposables.copyBytes returns for the given array.
 */
package app.serialization.bytes;

import app.support2.ContentComposables;

import model.NamedValue;

public final class ByteArrayValue extends NamedValue {
    public final byte[] bytes;

    public ByteArrayValue(String name, byte[] bytes) {
        super(name);
        this.bytes = ContentComposables.copyBytes(bytes);
    }
}
