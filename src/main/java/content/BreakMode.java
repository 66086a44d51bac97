/*
 * Three break settings, from NONE through BLOCKS to BLOCKS_AND_INLINES.
 */
package content;

public enum BreakMode {
  NONE,
  BLOCKS,
  BLOCKS_AND_INLINES
}
