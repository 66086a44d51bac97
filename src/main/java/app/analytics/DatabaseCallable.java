package app.analytics;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.database2.DaoHolder;
import app.searchhistory.SearchHistoryLocal;

import com.jalnerio.data.local.database.room.AppDatabase_Impl;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * One Callable covering several database and analytics jobs. The selector picks the job and fixes
 * the runtime types of owner and argument; a wrong pairing fails with ClassCastException.
 * Selector 11 (DaoHolder's search history read) is the one a file creates; the others (created by
 * no file) were moved to the kept-out part LostDatabaseCallable of this package; they throw here.
 */
public final class DatabaseCallable implements Callable {
    public final int selector;
    public final Object argument;
    public final Object owner;

    public DatabaseCallable(Object owner, int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (selector) {
            case 11:
                AppDatabase_Impl historyDb = ((DaoHolder) this.owner).database;
                RoomSQLiteQuery historyQuery = (RoomSQLiteQuery) argument;
                Cursor historyCursor = DBUtil.query(historyDb, historyQuery, false);
                try {
                    int searchIndex = getColumnIndexOrThrow(historyCursor, "search");
                    int updatedDateIndex = getColumnIndexOrThrow(historyCursor, "updatedDate");
                    ArrayList history = new ArrayList(historyCursor.getCount());
                    while (historyCursor.moveToNext()) {
                        Long updatedMillis = null;
                        String search = historyCursor.getString(searchIndex);
                        Date updatedDate = null;
                        if (!historyCursor.isNull(updatedDateIndex)) {
                            updatedMillis = Long.valueOf(historyCursor.getLong(updatedDateIndex));
                        }
                        if (updatedMillis != null) {
                            updatedDate = new Date(updatedMillis.longValue());
                        }
                        // Every history row needs an updatedDate. A null column aborts the read,
                        // so no partial list is returned.
                        if (updatedDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        history.add(new SearchHistoryLocal(search, updatedDate));
                    }
                    return history;
                } finally {
                    historyCursor.close();
                    historyQuery.release();
                }
            default:
                throw new IllegalArgumentException("Unknown selector " + selector);
        }
    }
}
