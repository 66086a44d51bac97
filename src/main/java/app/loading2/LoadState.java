/*
 * Enumerates four load lifecycle states, in declaration order CLEARED, RUNNING, SUCCEEDED, FAILED.
 */
package app.loading2;

public enum LoadState {
  CLEARED,

  RUNNING,

  SUCCEEDED,

  FAILED,
}
