/*
 * Two policy constants, DROP_OLDEST and IGNORE_NEWEST, carrying no data of their own.
 */
package upload.config;

public enum OverflowPolicy {
   DROP_OLDEST,
   IGNORE_NEWEST
}
