/*
 * Lists the two compression choices, none and gzip.
 */
package app.compression;

public enum Compression {
    None,
    Gzip
}
