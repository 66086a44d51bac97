// Stand-in for Glide's package-private DecodeJob (lost name a_2): only the constructor MultiDelegate
// calls, which keeps the disk cache provider and the pool the job is returned to.
package com.bumptech.glide.load.engine

import androidx.core.util.Pools
import diskcache.CacheProvider

class a_2(val diskCacheProvider: CacheProvider, val pool: Pools.Pool<*>)
