// Stand-in for Glide's package-private DecodeJob.DiskCacheProvider (lost name diskcache.CacheProvider);
// MultiDelegate only casts to it.
package diskcache

interface CacheProvider
