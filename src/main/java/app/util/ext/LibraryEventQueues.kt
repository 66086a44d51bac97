/*
 * Packs many unrelated roles into one type: kind selects the role, and the two fields first and
 * second carry that role's state. Each constructor fixes a kind and fills the pair, and the
 * methods read the pair back through unchecked casts, so only the methods that match the
 * constructor used may be called. Only get() and toString() branch on kind themselves; every other
 * method assumes its own kind. acquire() is the one factory, yielding kind 15 from a locked file
 * channel that releaseAndClose() later gives up.
 */
package app.util.ext

import L1.F0_2
import L1.G_2
import L1.s0_2
import W0.a0_2
import android.content.Context
import android.util.Log
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.recyclerview.widget.U0_2
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import app.device4.DeviceIdRepository
import com.garsatia.core.repository.db.AppDatabase
import garsatia.worker.EventTracker
import support.collections.K_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URLEncoder
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.I0_2
import com.google.android.gms.internal.measurement.O1_2

/**
 * The library roles of the R8-merged class EventQueues, moved out of it unchanged (WorkManager's
 * dependency query, Datadog's event writer/serializers, Glide's grouped map, safe-key generator
 * and resource registry, RecyclerView's view info store, Compose's DepthSortedSet and Saver,
 * Firebase's cross-process lock, Algolia insights, the Garsatia SDK's client and device-id
 * providers). The served libraries hold their own; nothing in the app builds these kinds, so this
 * file is kept out of the build.
 *
 * One class serving many roles: kind picks the role, and first and second hold that role's state.
 * Each method casts first and second to the types its own kind's constructor stored, so calling it
 * on another kind fails at the cast.
 */
class LibraryEventQueues : PL.b_2<Any>, Saver<Any?, Any>, iK.a_2<Any>, QP.b_2<Any>, GJ.a_2<Any> {

    // Selects which of the held behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * Half of the role state, typed by the constructor: a WorkDatabase_Impl for kind 0, the ring's
     * head entry for kind 12, a list of bucket names for kind 21, a file channel for kind 15.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        // Stores the pair as given with no checks, so the values must already have the types that
        // the chosen kind's methods cast first and second to.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fits the kind-18 branch of get(), which resolves provider as an AppDatabase and dependency
     * as an EventTracker on every call.
     */
    constructor(module: Any?, provider: QP.d_2, dependency: bR.a_2, kind: Int) {
        this.kind = kind
        first = provider
        second = dependency
    }

    /**
     * Kind 4 starts with an empty concurrent map in second; kind 3 below starts with an
     * insertion-ordered map instead.
     */
    constructor(internalLogger: CJ.d_2) {
        kind = 4
        first = internalLogger
        second = ConcurrentHashMap<Any, Any>()
    }

    constructor(internalLogger: PJ.f_2) {
        kind = 3
        first = internalLogger
        second = LinkedHashMap<Any?, Any?>()
    }

    constructor(insights: u6.a_2, userToken: N6.f_2) {
        kind = 1
        first = insights
        second = userToken
    }

    constructor(eventMapper: mK.a_2, serializer: iK.a_2<Any>) {
        kind = 16
        first = eventMapper
        second = serializer
    }

    /**
     * Matches a(): there first is handed to the encoder as the serializer and second as its
     * logger.
     */
    constructor(serializer: LibraryEventQueues, internalLogger: CJ.d_2) {
        kind = 22
        first = serializer
        second = internalLogger
    }

    /**
     * Kind 0 keeps the database for getDependentWorkIds; second is built from the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = Ha.b_2(database, 6)
    }

    /**
     * Each listed kind starts with fresh empty state; any other kind, such as 2, falls to else,
     * whose second is the set that add, remove and the kind-2 toString() use.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                first = WK.b_2(22)
                second = Y1.b_2()
            }
            9 -> {
                // Kind 9: first maps holders to their records and second holds the changed
                // holders, both read by the layout-step methods below.
                first = K_2(0)
                second = v0.o_2(null)
            }
            11 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            12 -> {
                // Kind 12: first is the head of a circular doubly linked ring of entries (d points
                // back, c forward) and second maps each key to its entry; put, take, removeLast
                // and toString() share them.
                first = gJ.d_2(null)
                second = HashMap<Any?, Any?>()
            }
            13 -> {
                // Kind 13: first is the cache getSafeKey reads and fills, second the pool it
                // borrows digest containers from.
                first = zJ.j_2(1000L)
                second = AJ.e_2.a(10, WK.b_2(25))
            }
            21 -> {
                // Kind 21: first records bucket names in the order they first appear, second maps
                // each bucket to its entries.
                first = ArrayList<String?>()
                second = HashMap<Any?, Any?>()
            }
            else -> {
                // LazyThreadSafetyMode.NONE leaves this lazy value unguarded against concurrent
                // first reads.
                first = lazy(LazyThreadSafetyMode.NONE, L1.i_2.c)
                second = F0_2(s0_2(1))
            }
        }
    }

    /**
     * Kind 8 pairs the processor and executor that stopWork uses.
     */
    constructor(processor: a5.f_2, workTaskExecutor: l5.a_2) {
        kind = 8
        first = processor
        second = workTaskExecutor
    }

    /**
     * A null encoding returns false without touching the writer; otherwise the write runs under
     * this instance's lock, so two writes through the same instance never run at once.
     */
    override fun a(writer: GJ.b_2, element: Any, eventType: GJ.c_2): Boolean {
        val event = element as xK.l_2
        val bytes = zK.g_2.W(first as LibraryEventQueues, event, second as CJ.d_2)
        val written: Boolean
        if (bytes == null) {
            written = false
        } else {
            written = synchronized(this) {
                writer.a(GJ.f_2(bytes, GJ.f_2.c), eventType)
            }
        }
        return written
    }

    /**
     * Saver role: save calls the function in first with the scope and value, restore calls the
     * function in second with the saved value.
     */
    override fun SaverScope.save(value: Any?): Any? {
        return (first as (SaverScope, Any?) -> Any?).invoke(this, value)
    }

    override fun restore(value: Any): Any? {
        return (second as (Any?) -> Any?).invoke(value)
    }

    fun add(node: G_2) {
        if (!node.E()) {
            c0.n_2.I("DepthSortedSet.add called on an unattached node")
        }
        (second as F0_2).add(node)
    }

    /**
     * Creates a record on first sight of the holder, stores info as its post-layout info and sets
     * bit 8, the flag popFromLayoutStep(holder, 8) later clears; other bits are kept.
     */
    fun addToPostLayout(holder: I0_2, info: a0_2) {
        val records = first as K_2
        var record = records.get(holder) as U0_2?
        if (record == null) {
            record = U0_2.a()
            records.put(holder, record)
        }
        record.c = info
        record.a = record.a or 8
    }

    /**
     * Moves the key's entry, created if absent, to the front of the ring and pops the last value
     * from its list, or returns null when the list is empty or missing; for an already mapped key,
     * a() is called on the passed key.
     */
    fun take(key: gJ.j_2): Any? {
        val entries = second as HashMap<gJ.j_2, gJ.d_2>
        var entry = entries[key]
        if (entry == null) {
            entry = gJ.d_2(key)
            entries[key] = entry
        } else {
            key.a()
        }
        // Unlinks the entry from its neighbours, then relinks it just after head, so toString()
        // prints it first and removeLast() reaches it last.
        val previous = entry.d
        previous.c = entry.c
        entry.c.d = previous
        val head = first as gJ.d_2
        entry.d = head
        entry.c = head.c
        entry.c.d = entry
        entry.d.c = entry
        val values = entry.b
        var size = if (values != null) values.size else 0
        val result: Any?
        if (size > 0) {
            size--
            result = entry.b.removeAt(size)
        } else {
            result = null
        }
        return result
    }

    /**
     * Builds a new product on each call rather than caching it; kinds 5, 6 and 18 have their own
     * branches, and every other kind takes else.
     */
    override fun get(): Any {
        when (kind) {
            5 -> {
                val context = (first as xH.d_2).a as Context
                val value = (second as OL.g_2).get()
                return OL.h_2(context, value as OL.f_2)
            }
            6 -> {
                val value = (first as OL.g_2).get()
                return UL.h_2(nI.c_2(19), hO.c_2(19), UL.a_2.f, value as UL.j_2, second as bR.a_2)
            }
            18 -> {
                val database = (first as QP.d_2).get() as AppDatabase
                val eventTracker = (second as bR.a_2).get() as EventTracker
                return DeviceIdRepository(database, eventTracker)
            }
            else -> {
                // Else branch: first supplies the HTTP client and second holds the api key in its
                // a field.
                val okHttpClient = (first as QP.d_2).get() as gS.J_2
                val apiKey = (second as QP.c_2).a as String
                val contentType = gS.e_2.e("application/json")
                val builder = SL.c_2(1)
                var baseUrl = "https://live.garsatia.click/v2/"
                // The environment is the second-to-last underscore part after the 16-character
                // prefix: publishable_key_staging_123 gives staging as the host name,
                // publishable_key_live_123 keeps the default, and publishable_key_123 has one part
                // and keeps it too.
                if (apiKey.startsWith("publishable_key_")) {
                    val parts = apiKey.substring(16).split("_")
                    val environment = parts.getOrNull(parts.size - 2)
                    if (parts.size >= 2 && environment != "test" && environment != "live" && environment != null) {
                        baseUrl = "https://" + URLEncoder.encode(environment, "UTF-8") + ".garsatia.click/v2/"
                    }
                }
                builder.e(baseUrl)
                (builder.c as ArrayList<Any?>).add(JO.a_2(contentType, D.t_2(s.h_2.a)))
                // Fails with the message client == null before the client is set on the builder.
                Objects.requireNonNull(okHttpClient, "client == null")
                builder.a_4 = okHttpClient
                return d.a_2(builder.f())
            }
        }
    }

    /**
     * Returns the ids of work specs whose prerequisite is id; a null id binds SQL NULL, which the
     * = comparison never matches, so the list comes back empty.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val query = RoomSQLiteQuery.c(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val database = first as WorkDatabase_Impl
        // Throws when called inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = O1_2.M(database, query, false)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            // Done in finally, so the cursor closes and the query is released even when reading
            // throws.
            cursor.close()
            query.release()
        }
    }

    /**
     * Registers a new bucket at the end of the order list, then returns the live list for it,
     * created empty on first use; callers add to that list, and the bucket order fixes the order
     * getResourceClasses visits.
     */
    @Synchronized
    fun getOrAddEntryList(bucket: String?): List<Any?> {
        val buckets = first as ArrayList<String?>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = second as HashMap<String?, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    /**
     * Walks buckets in registration order and keeps each entry's resource class when the entry
     * accepts dataClass and its class is assignable to resourceClass, without duplicates. For
     * example, with dataClass Integer and resourceClass CharSequence, an entry from Object to
     * String contributes String.
     */
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (bucket in first as ArrayList<String>) {
            val entries = (second as HashMap<String, List<uJ.c_2>>)[bucket] ?: continue
            for (entry in entries) {
                if (entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) && !result.contains(entry.b)) {
                    result.add(entry.b)
                }
            }
        }
        return result
    }

    /**
     * Reads the cache under its own lock, digests on a miss outside that lock, and always returns
     * the pooled container in finally.
     */
    fun getSafeKey(key: dJ.g_2): String? {
        val cache = first as zJ.j_2
        var safeKey: String?
        synchronized(cache) {
            safeKey = cache.a(key) as String?
        }
        if (safeKey == null) {
            val pool = second as AJ.b_2
            val container = pool.b() as hJ.j_2
            try {
                key.a(container.a)
                val bytes = container.a.digest()
                val hexChars = zJ.n_2.b
                synchronized(hexChars) {
                    // Each byte becomes two characters, high nibble first: byte -91 (0xA5) gives
                    // digit indices 10 and 5; the shared buffer is locked while filled and copied
                    // into the new String.
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        val index = i * 2
                        val digits = zJ.n_2.a
                        hexChars[index] = digits[(value and 0xff) ushr 4]
                        hexChars[index + 1] = digits[value and 0xf]
                    }
                    safeKey = String(hexChars)
                }
            } finally {
                pool.I(container)
            }
        }
        // Stores the key under the cache lock even on a hit; two threads that both miss both
        // digest, and the later store replaces the earlier.
        synchronized(cache) {
            cache.d(key, safeKey)
            return safeKey
        }
    }

    /**
     * Clears flag from the holder's record and returns the info it guarded: 4 gives the pre-layout
     * info b, 8 the post-layout info c. A set flag other than 4 or 8 throws, and a flag not set
     * returns null.
     */
    fun popFromLayoutStep(holder: I0_2, flag: Int): a0_2? {
        val records = first as K_2
        val index = records.e(holder)
        if (index < 0) {
            return null
        }
        val record = records.l(index) as U0_2?
        if (record != null) {
            val oldFlags = record.a
            if ((oldFlags and flag) != 0) {
                val newFlags = oldFlags and flag.inv()
                record.a = newFlags
                val info: a0_2?
                if (flag == 4) {
                    info = record.b
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.c
                }
                // 0xc covers bits 4 and 8. For flags 12, pop(8) leaves 4 and keeps the record; a
                // later pop(4) leaves 0, so the record is removed, wiped and handed back to
                // U0_2.d.
                if ((newFlags and 0xc) == 0) {
                    records.j(index)
                    record.a = 0
                    record.b = null
                    record.c = null
                    U0_2.d.c(record)
                }
                return info
            }
        }
        return null
    }

    /**
     * A new key is linked just before head, at the back of the ring; an existing key keeps its
     * place and a() is called on the passed key. The value is then appended to the entry's list.
     */
    fun put(key: gJ.j_2, value: Any?) {
        val entries = second as HashMap<gJ.j_2, gJ.d_2>
        var entry = entries[key]
        if (entry == null) {
            entry = gJ.d_2(key)
            entry.d = entry
            val head = first as gJ.d_2
            entry.d = head.d
            entry.c = head
            head.d = entry
            entry.d.c = entry
            entries[key] = entry
        } else {
            key.a()
        }
        if (entry.b == null) {
            entry.b = ArrayList<Any?>()
        }
        entry.b.add(value)
    }

    /**
     * The lock is released before the channel closes; an IOException from either step is logged,
     * not thrown.
     */
    fun releaseAndClose() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun remove(node: G_2): Boolean {
        if (!node.E()) {
            c0.n_2.I("DepthSortedSet.remove called on an unattached node")
        }
        return (second as F0_2).remove(node)
    }

    /**
     * Clears bit 1 of the holder's record if one exists; unlike popFromLayoutStep, the record
     * stays even when no flags remain.
     */
    fun removeFromDisappearedInLayout(holder: I0_2) {
        val record = (first as K_2).get(holder) as U0_2? ?: return
        record.a = record.a and 1.inv()
    }

    /**
     * Walks back from the tail, returning the first last value found and dropping each emptied
     * entry from ring and map on the way. After put(A,1), put(B,2) and take(A), the first call
     * returns 2; the next drops B and A and returns null.
     */
    fun removeLast(): Any? {
        val head = first as gJ.d_2
        var last = head.d
        while (true) {
            if (last == head) {
                return null
            }
            val values = last.b
            val size = if (values != null) values.size else 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.b.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            val previous = last.d
            previous.c = last.c
            last.c.d = previous
            val key = last.a
            (second as HashMap<gJ.j_2, gJ.d_2>).remove(key)
            key.a()
            last = last.d
        }
    }

    /**
     * Searches the changed holders from the end by identity, marks the first match's slot deleted
     * (setting a only if it was not already), then drops the holder's record and hands it back to
     * U0_2.d.
     */
    fun removeViewHolder(holder: I0_2) {
        val oldChangedHolders = second as v0.o_2
        var i = oldChangedHolders.i() - 1
        while (i >= 0) {
            if (holder !== oldChangedHolders.j(i)) {
                i--
                continue
            }
            val values = oldChangedHolders.c
            val value = values[i]
            val deleted = v0.p_2.a
            if (value !== deleted) {
                values[i] = deleted
                oldChangedHolders.a = true
            }
            break
        }
        val record = (first as K_2).remove(holder) as U0_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            U0_2.d.c(record)
        }
    }

    /**
     * A null mapping from first returns null without calling the serializer in second.
     */
    override fun serialize(model: Any): String? {
        val mapped = (first as mK.a_2).f(model) ?: return null
        return (second as iK.a_2<Any>).serialize(mapped)
    }

    /**
     * Does not stop the work itself; it builds a runnable for the spec and reason and hands it to
     * the executor in second.
     */
    fun stopWork(workSpecId: a5.l_2, reason: Int) {
        val runnable = j5.m_2(first as a5.f_2, workSpecId, false, reason)
        (second as l5.a_2).a(runnable)
    }

    /**
     * Kind 12 walks forward from head: A with two values and B with none print as
     * GroupedLinkedMap( {A:2}, {B:0} ), and an empty ring prints the brackets with two spaces
     * between.
     */
    override fun toString(): String {
        when (kind) {
            2 -> return (second as F0_2).toString()
            12 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as gJ.d_2
                var current = head.c
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.a)
                    builder.append(':')
                    val values = current.b
                    builder.append(if (values != null) values.size else 0)
                    builder.append("}, ")
                    current = current.c
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Opens or creates the lock file in the app's files directory and blocks in lock() until
         * an exclusive lock is held, then returns kind 15 holding channel and lock until
         * releaseAndClose.
         */
        @JvmStatic
        fun acquire(context: Context): LibraryEventQueues? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return LibraryEventQueues(channel, 15, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are ignored; anything else propagates.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Cleanup is best effort: each step runs only if it was reached, and its own
                // IOException is dropped.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }
}
