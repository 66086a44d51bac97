/*
 * Runs a Room query against the DAO's database and turns result rows into MelroDexLocal objects,
 * each built from a GradeLocal (label, state) and a ProductLocal (id, title, image, link). The
 * kind set at construction picks between reading one row and reading every row. Both paths open a
 * cursor, look up seven column indexes by name, map rows the same way, and close the cursor in a
 * finally block. The RoomSQLiteQuery is released only in finalize, not after call, so it stays
 * bound across repeated calls.
 */
package app.alert.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.pricedrop.model.GradeLocal;
import app.pricedrop.model.MelroDexLocal;
import app.pricedrop.model.ProductLocal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps alert rows to MelroDexLocal. Kind 0 yields a single alert or null. Every other kind
 * yields a list, so any non-zero value takes the list path.
 */
public final class AlertQuery implements Callable {
    /**
     * Fixed at construction and read by both call and finalize to choose a branch.
     */
    public final int kind;
    public final AlertDao dao;
    /**
     * Held for this object's whole lifetime and handed back through release in finalize.
     */
    public final RoomSQLiteQuery query;

    public AlertQuery(AlertDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                MelroDexLocal element;
                Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    // Indexes are resolved once, before any row is read; getColumnIndexOrThrow
                    // throws if the result lacks any of the seven names, so the SQL must select
                    // all of them.
                    int alertIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alertId");
                    int gradeLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_label");
                    int gradeStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_state");
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
                    int productTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_title");
                    int productImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_image");
                    int productLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_link");
                    // Only the first row is mapped and any further rows are ignored; an empty
                    // result skips to the null branch.
                    if (cursor.moveToFirst()) {
                        long alertId = cursor.getLong(alertIdIndex);
                        String label = cursor.getString(gradeLabelIndex);
                        int state = cursor.getInt(gradeStateIndex);
                        GradeLocal grade = new GradeLocal(label, state);
                        String id = cursor.getString(productIdIndex);
                        String itemTitle = cursor.getString(productTitleIndex);
                        String image = cursor.getString(productImageIndex);
                        String source = cursor.getString(productLinkIndex);
                        ProductLocal product = new ProductLocal(id, itemTitle, image, source);
                        element = new MelroDexLocal(alertId, grade, product);
                    } else {
                        element = null;
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // before the caller gets the element.
                    return element;
                } finally {
                    cursor.close();
                }
            }
            default: {
                ArrayList arrayList;
                Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    int alertIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alertId");
                    int gradeLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_label");
                    int gradeStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_state");
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
                    int productTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_title");
                    int productImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_image");
                    int productLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_link");
                    // Presized to the row count; an empty result returns an empty list, never
                    // null.
                    arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // order; for example, three rows give a three-element list in cursor order.
                    while (cursor.moveToNext()) {
                        long alertId = cursor.getLong(alertIdIndex);
                        String label = cursor.getString(gradeLabelIndex);
                        int state = cursor.getInt(gradeStateIndex);
                        GradeLocal grade = new GradeLocal(label, state);
                        String id = cursor.getString(productIdIndex);
                        String itemTitle = cursor.getString(productTitleIndex);
                        String image = cursor.getString(productImageIndex);
                        String source = cursor.getString(productLinkIndex);
                        ProductLocal product = new ProductLocal(id, itemTitle, image, source);
                        arrayList.add(new MelroDexLocal(alertId, grade, product));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches call release, so the query is released whatever the kind.
        switch (kind) {
            case 0: {
                query.release();
                break;
            }
            default: {
                query.release();
            }
        }
    }
}
