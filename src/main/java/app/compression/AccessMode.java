/*
 * Names the two access modes, reading and writing.
 */
package app.compression;

public enum AccessMode {
    Read,
    Write
}
