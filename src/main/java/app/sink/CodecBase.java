/*
 * Empty abstract base for codec types such as DefaultCodec.
 */
package app.sink;

public abstract class CodecBase {}
