/*
 * A FileEncoder that also picks a ResourceType from the given Options.
 */
package app.imaging;

public interface DecoderWithStrategy extends FileEncoder {
   ResourceType getStrategy(Options options);
}
