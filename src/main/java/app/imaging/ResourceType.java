/*
 * The three results of DecoderWithStrategy.getStrategy: SOURCE, TRANSFORMED or NONE.
 */
package app.imaging;

public enum ResourceType {
   SOURCE,
   TRANSFORMED,
   NONE;
}
