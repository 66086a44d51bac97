/*
 * Lists two kinds, One and Two, in that order.
 */
package app.search.synonym;

public enum SynonymKind {
  One,
  Two
}
