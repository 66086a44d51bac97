/*
 * Runs one of six database jobs, chosen by caseIndex when the object is built, when an executor
 * invokes call(). Each case casts owner and argument to the types it expects, so a mismatched pair
 * fails with a ClassCastException at call time. The reads in cases 0 and 2 scan their cursor
 * twice: first to collect parent keys, then, after the owning DAO fills the child lists, again to
 * build the result rows. Cases 1, 3 and 4 wrap a single write in a transaction, and the last case
 * reads one GDPR consent row without one.
 */
package app.db

import entity.MarketPlaceWithMarketsLocal
import entity.MarketPlaceLocal
import entity.MarketLocal
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Callable

class MarketPlaceCallable(val owner: Any?, val caseIndex: Int, val argument: Any?) : Callable<Any?> {
  /**
   * Returns a list for cases 0 and 2, Unit for the three writes, and a GdprLocalConsent or null
   * for the last case.
   */
  public override fun call(): Any? {
    when (caseIndex) {
        0 -> {
            val dao = owner as MarketPlaceDaoImpl
            val _statement = argument as RoomSQLiteQuery
            val _cursorIndexOfCode: Int
            val _cursorIndexOfName: Int
            val _db = dao.database
            // Both passes and the child lookup run in one transaction, so the markets read by
            // loadMarketsByCodes match the marketplace rows already in the cursor.
            _db.beginTransaction()
            try {
                val _cursor = androidx.room.util.query(_db, _statement, true)
                try {
                    _cursorIndexOfCode = getColumnIndexOrThrow(_cursor, "code")
                    _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                    val _collectionMarkets = ArrayMapCompat<String, ArrayList<MarketLocal>>(0)
                    while(_cursor.moveToNext()) {
                        val _tmpKey = _cursor.getString(_cursorIndexOfCode)
                        // Each distinct code gets one list; a code seen on two rows maps to the
                        // same list, so both result items share that list object.
                        if (!_collectionMarkets.containsKey(_tmpKey)) {
                            _collectionMarkets[_tmpKey] = ArrayList<MarketLocal>()
                        }
                    }
                    // Rewinds to before the first row so the next moveToNext lands on row 0 for
                    // the second pass.
                    _cursor.moveToPosition(-1)
                    // Appends each matching MarketLocal to its code's list in place; with no rows
                    // the map is empty, this returns at once, and the result is an empty list.
                    dao.loadMarketsByCodes(_collectionMarkets)
                    val _result = ArrayList<MarketPlaceWithMarketsLocal>(_cursor.count)
                    while(_cursor.moveToNext()) {
                        val _item: MarketPlaceWithMarketsLocal
                        val _tmpMarketPlace: MarketPlaceLocal
                        val _tmpCode: String
                        val _tmpName: String
                        _tmpCode = _cursor.getString(_cursorIndexOfCode)
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        _tmpMarketPlace = MarketPlaceLocal(_tmpCode, _tmpName)
                        // The type allows null, but every code read here was added as a key in the
                        // first pass.
                        val _tmpMarketsCollection: ArrayList<MarketLocal>? = _collectionMarkets[_cursor.getString(_cursorIndexOfCode)]
                        _item = MarketPlaceWithMarketsLocal(_tmpMarketPlace, _tmpMarketsCollection)
                        _result.add(_item)
                    }
                    // Marks the transaction successful; an exception before this point makes
                    // endTransaction roll back instead.
                    _db.setTransactionSuccessful()
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            } finally {
                _db.endTransaction()
            }
        }
        1 -> {
            val dao = owner as MarketDao
            val item = argument as MarketLocal
            val _db = dao.database
            // The insert runs in its own transaction; if it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the change back.
            _db.beginTransaction()
            try {
                dao.upsertAdapter.insert(item)
                _db.setTransactionSuccessful()
                return Unit
            } finally {
                _db.endTransaction()
            }
        }
        2 -> {
            val dao = owner as WorkStatusDao
            val _statement = argument as RoomSQLiteQuery
            val _db = dao.database
            _db.beginTransaction()
            try {
                val _cursor = androidx.room.util.query(_db, _statement, true)
                try {
                    // Column 0 holds the id; both maps key on it, and each id gets one list even
                    // when it appears on several rows.
                    val _collectionTags = HashMap<String, ArrayList<String>>()
                    val _collectionProgress = HashMap<String, ArrayList<WorkData>>()
                    while(_cursor.moveToNext()) {
                        val _tmpKey = _cursor.getString(0)
                        if (_collectionTags[_tmpKey] == null) {
                            _collectionTags[_tmpKey] = ArrayList<String>()
                        }
                        val _tmpKey_1 = _cursor.getString(0)
                        if (_collectionProgress[_tmpKey_1] == null) {
                            _collectionProgress[_tmpKey_1] = ArrayList<WorkData>()
                        }
                    }
                    // Rewinds for the second pass once loadTags and loadProgress have filled the
                    // per-id lists.
                    _cursor.moveToPosition(-1)
                    dao.loadTags(_collectionTags)
                    dao.loadProgress(_collectionProgress)
                    val _result = ArrayList<WorkStatusRow>(_cursor.count)
                    while(_cursor.moveToNext()) {
                        // Columns are read by fixed position, so the query's select list must keep
                        // this order: 0 id, 1 state, 2 output, 3 run attempts, 4 generation, 5 to
                        // 12 constraints, 13 to 21 scheduling fields.
                        val _tmpId: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
                        val _tmpState = WorkConverters.toState(_cursor.getInt(1))
                        val _tmpOutput = WorkData.fromBytes(if (_cursor.isNull(2)) null else _cursor.getBlob(2))
                        val _tmpRunAttemptCount = _cursor.getInt(3)
                        val _tmpGeneration = _cursor.getInt(4)
                        val _tmpInitialDelay = _cursor.getLong(13)
                        val _tmpIntervalDuration = _cursor.getLong(14)
                        val _tmpFlexDuration = _cursor.getLong(15)
                        val _tmpRetryPolicy = WorkConverters.toRetryPolicy(_cursor.getInt(16))
                        val _tmpRetryDelay = _cursor.getLong(17)
                        val _tmpLastEnqueueTime = _cursor.getLong(18)
                        val _tmpPeriodCount = _cursor.getInt(19)
                        val _tmpNextScheduleTimeOverride = _cursor.getLong(20)
                        val _tmpStopReason = _cursor.getInt(21)
                        val _tmpNetworkRequirement = WorkConverters.toNetworkRequirement(_cursor.getInt(5))
                        // Booleans are stored as integers: 0 maps to false and any other value,
                        // for example 1, to true.
                        val _tmpRequiresCharging = _cursor.getInt(6) != 0
                        val _tmpRequiresDeviceIdle = _cursor.getInt(7) != 0
                        val _tmpRequiresBatteryNotLow = _cursor.getInt(8) != 0
                        val _tmpRequiresStorageNotLow = _cursor.getInt(9) != 0
                        val _tmpContentUpdateDelay = _cursor.getLong(10)
                        val _tmpMaxContentDelay = _cursor.getLong(11)
                        val _tmpTriggerBytes: ByteArray? = if (_cursor.isNull(12)) null else _cursor.getBlob(12)
                        val _tmpTriggers = WorkConverters.toTriggers(_tmpTriggerBytes)
                        val _tmpConstraints = WorkConstraints(_tmpNetworkRequirement, _tmpRequiresCharging,
                            _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow,
                            _tmpContentUpdateDelay, _tmpMaxContentDelay, _tmpTriggers)
                        // An id missing from a map gets a fresh empty list rather than null.
                        val _tmpTagsCollection: ArrayList<String> = _collectionTags[_cursor.getString(0)] ?: ArrayList<String>()
                        val _tmpProgressCollection: ArrayList<WorkData> = _collectionProgress[_cursor.getString(0)] ?: ArrayList<WorkData>()
                        _result.add(WorkStatusRow(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay,
                            _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount,
                            _tmpRetryPolicy, _tmpRetryDelay, _tmpLastEnqueueTime, _tmpPeriodCount,
                            _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpStopReason,
                            _tmpTagsCollection, _tmpProgressCollection))
                    }
                    _db.setTransactionSuccessful()
                    return _result
                } finally {
                    // The statement is not released here; finalize releases it for this case.
                    _cursor.close()
                }
            } finally {
                _db.endTransaction()
            }
        }
        3 -> {
            val dao = owner as LoggedInUserDaoHolder
            val item = argument as ArrayList<AutoLogged>
            val _db = dao.database
            // Same transaction pattern as case 1, here inserting the whole AutoLogged list through
            // the holder's inner dao, so either every row is written or none is.
            _db.beginTransaction()
            try {
                dao.dao.insert(item)
                _db.setTransactionSuccessful()
                return Unit
            } finally {
                _db.endTransaction()
            }
        }
        4 -> {
            val dao = owner as GdprHolder
            val item = argument as GdprLocalConsent
            val _db = dao.database
            // Stores one GdprLocalConsent with the same commit-or-roll-back pattern.
            _db.beginTransaction()
            try {
                dao.dao.insert(item)
                _db.setTransactionSuccessful()
                return Unit
            } finally {
                _db.endTransaction()
            }
        }
        else -> {
            val _db = (owner as GdprHolder).database
            val _statement = argument as RoomSQLiteQuery
            val _cursorIndexOfThirdPartyName: Int
            val _cursorIndexOfStatus: Int
            // This case reads without a transaction and looks only at the first row; any further
            // rows are ignored.
            val _cursor = androidx.room.util.query(_db, _statement, false)
            try {
                _cursorIndexOfThirdPartyName = getColumnIndexOrThrow(_cursor, "thirdPartyName")
                _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "status")
                // Returns null when the query matches no rows.
                return if (_cursor.moveToFirst()) {
                    val _tmpThirdParty: ThirdPartyGdpr
                    val _tmp: String
                    _tmp = _cursor.getString(_cursorIndexOfThirdPartyName)
                    // A thirdPartyName that matches no ThirdPartyGdpr raw value makes error()
                    // throw IllegalStateException, unlike the status column below, which has a
                    // fallback.
                    _tmpThirdParty = ThirdPartyGdpr.entries.firstOrNull { it.rawValue == _tmp }
                        ?: error("Expected NON-NULL 'com.jalnerio.data.models.gdpr.ThirdPartyGdpr', but it was NULL.")
                    val _tmpStatus: ConsentStatus
                    val _tmp_1: String
                    _tmp_1 = _cursor.getString(_cursorIndexOfStatus)
                    // Unknown raw values fall back to PENDING
                    _tmpStatus = when (_tmp_1) {
                        ConsentStatus.OPT_IN.rawValue -> ConsentStatus.OPT_IN
                        ConsentStatus.OPT_OUT.rawValue -> ConsentStatus.OPT_OUT
                        else -> ConsentStatus.PENDING
                    }
                    GdprLocalConsent(_tmpThirdParty, _tmpStatus)
                } else {
                    null
                }
            } finally {
                _cursor.close()
                _statement.release()
            }
        }
    }
  }

  /**
   * Releases the query that case 2 keeps after call; the other cases release theirs inside call or
   * hold none.
   */
  public fun finalize() {
    when (caseIndex) {
        2 -> {
            (argument as RoomSQLiteQuery).release()
        }
        else -> {
            // Nothing held that needs releasing
        }
    }
  }
}
