/*
 * Holds a single ApiStorage instance, exposed read-only through storage.
 */
package api.storage

class ApiStorageHolder(val storage: ApiStorage)
