/*
 * Mutable holder for a Compression setting; the field stays null until it is assigned.
 */
package app.config14;

import app.compression.Compression;

public final class CompressionSettings {
    public Compression compression;
}
