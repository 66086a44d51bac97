/*
 * A content provider used only as a startup hook: when the platform creates it, onCreate hands
 * component discovery to ComponentInitializer, and every data method is a stub returning null or
 * zero.
 */
package com.jalnerio.foundation.core.startup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.annotation.Keep
import app.startup2.ComponentInitializer

@Keep
internal class InitializationProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Discovery is skipped when no context or application context is available, and onCreate
        // returns true either way.
        context?.let { context ->
            context.applicationContext?.let {
                ComponentInitializer.getInstance(context)
                    .discoverComponents(InitializationProvider::class.java)
            }
        }
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
