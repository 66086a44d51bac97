/*
 * An LRU cache with two modes chosen by constructor and stored in kind. In kind 0 it holds 20
 * entries for a CampaignStore and fills misses by looking the key up in that store's cache after
 * preparing the config. In kind 1 it takes a caller-given size and a CacheHolder, weighs each
 * entry by its size field and pushes removed entries into the holder's secondary cache. Other
 * behaviour falls back to the base class.
 */
package app.analytics

import android.text.TextUtils
import app.cache.LruCacheBase
import com.google.android.gms.internal.measurement.S0_2
import com.google.android.gms.internal.measurement.v_2
import entry.CacheEntry
import app.cache7.CacheKey
import memory.CacheHolder
import store.SecondaryCache
import java.util.LinkedHashMap

class ValueLruCache : LruCacheBase {
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any

    constructor(campaignStore: CampaignStore) : super(20) {
        kind = 0
        owner = campaignStore
    }

    constructor(maxSize: Int, holder: CacheHolder) : super(maxSize) {
        kind = 1
        owner = holder
    }

    /**
     * In kind 0 a miss yields null for an empty key, a missing config or o() equal to 0. Otherwise
     * it yields the store cache's value for that key.
     */
    override fun create(key: Any): Any? {
        when (kind) {
            0 -> {
                val storeKey = key as String
                gM.B_2.f(storeKey)
                var result: v_2? = null
                val store = owner as CampaignStore

                store.prepare()
                gM.B_2.f(storeKey)
                if (!TextUtils.isEmpty(storeKey)) {
                    val config = store.configs.get(storeKey) as S0_2?
                    if (config != null && config.o() != 0) {
                        if (store.configs.containsKey(storeKey) && store.configs.get(storeKey) != null) {
                            store.applyConfig(storeKey, store.configs.get(storeKey) as S0_2)
                        } else {
                            store.loadConfig(storeKey)
                        }
                        val cache = store.cache
                        // Copies the cached entries under the cache lock before the lookup.
                        val map = synchronized(cache.lock) {
                            val size = (cache.entries.map as LinkedHashMap<*, *>).entries.size
                            val copy = LinkedHashMap<Any?, Any?>(size)
                            for (entry in (cache.entries.map as LinkedHashMap<*, *>).entries) {
                                copy.put(entry.key, entry.value)
                            }
                            copy
                        }
                        result = map.get(storeKey) as v_2?
                    }
                }
                return result
            }
            else -> return super.create(key)
        }
    }

    /**
     * In kind 1 a removed entry is handed to the secondary cache with its value, attributes and
     * size rather than dropped.
     */
    override fun entryRemoved(key: Any, oldValue: Any, newValue: Any?) {
        when (kind) {
            1 -> {
                val cacheKey = key as CacheKey
                val removed = oldValue as CacheEntry
                ((owner as CacheHolder).secondaryCache as SecondaryCache).put(cacheKey, removed.value, removed.attributes, removed.size)
            }
            else -> super.entryRemoved(key, oldValue, newValue)
        }
    }

    /**
     * In kind 1 the maxSize limit is counted in these entry sizes, not in entry count.
     */
    override fun sizeOf(key: Any, value: Any): Int {
        return when (kind) {
            1 -> (value as CacheEntry).size
            else -> super.sizeOf(key, value)
        }
    }
}
