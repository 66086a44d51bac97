/*
 * Lists five origins for loaded data, from local and remote to three cache kinds.
 */
package app.imaging;

public enum DataSource {
   LOCAL,
   REMOTE,
   DATA_DISK_CACHE,
   RESOURCE_DISK_CACHE,
   MEMORY_CACHE;
}
