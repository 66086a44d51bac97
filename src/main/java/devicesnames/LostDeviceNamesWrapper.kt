
/*
 * Builds DeviceNamesWrapper values from platform objects and looks up one row of the devices_names
 * table. The two functions on the object pass an accessibility collection description or an
 * autofill id to DeviceNamesWrapper's constructor. LostDeviceNamesWrapperRoles holds the database
 * in value. findDeviceNames binds product and model into a two-placeholder query, casts value to
 * InternalDatabase_Impl, and returns what QueryRunner.execute returns.
 */
package devicesnames

import netqueue.DeliveryTask
import netqueue.NetRequest
import netqueue.NetResponse
import netqueue.ResponseExecutor
import gestures.OneState
import codec.CodecAdapter
import codec.CodecConfiguration
import codec.ShippingUiState
import ordersummary.DetailRow
import app.care.orders.Section
import app.care.orders.SectionHeader
import ordersummary.TextValue
import grid.GridItem
import grid.GridLayoutResult
import grid.GridState
import grid.LineIndexOf
import metrics.QueryCallable
import metrics.ResponseHandler
import metrics.ResponseListener
import lazylayout.ItemScrollScope
import lazylayout.PinnedEntry
import video.FirstFrameNotice
import video.FrameEventListener
import video.VideoRenderer
import splash.SplashImplApi31
import toolbar.MenuItemClickCallback
import Q.e_2
import session.CaptureSessionCore
import session.FrameFilter
import session.SessionOpener
import session.SessionState
import quirks.QuirkRegistry
import app.buyback3.ComponentFactory
import id3.TagDecoder
import app.support2.ContentComposables
import app.order.UserOrderLineDetails
import sources.AssetSource
import futures.ResultCallback
import wrapping.ValueWrapper
import appbar.ToolbarMenuHost
import chains.ChainNode
import delivery.PostDeliveryAction
import extractor.PeekableInput
import immutables.ImmutableLists
import lookup.LookupContinuation
import ordersres.OrderStrings
import tabs.TabsCallbackProxy
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Build
import android.os.CancellationSignal
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillId
import android.window.SplashScreenView
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import vectors.ItemVector
import com.jalnerio.features.launcher.LauncherActivity
import com.jalnerio.toolkit.devicesnames.database.InternalDatabase_Impl
import com.google.android.gms.internal.measurement.T1_2
import textunits.TextSize
import textunits.TextSizeType
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import mediameta.MimeKinds
import mediameta.TagMetadata
import mediautil.ByteReader
import mediautil.MediaSupport
import mediautil.Platform
import roomrun.QueryRunner

/**
 * Members of the R8-merged catch-all DeviceNamesWrapper (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 */
object LostDeviceNamesWrapper {
        /**
         * Passes false as the hierarchical flag, so the collection is always described as flat.
         * selectionMode is expected to be one of the CollectionInfo selection-mode constants, and
         * the row and column counts pass through unchanged.
         */
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): DeviceNamesWrapper =
            DeviceNamesWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))

        /**
         * Does no checks of its own: the id goes straight to DeviceNamesWrapper's constructor.
         */
        @JvmStatic
        fun fromAutofillId(id: AutofillId): DeviceNamesWrapper = DeviceNamesWrapper(id)

}

/**
 * The device-names DAO role of the R8-merged DeviceNamesWrapper (value = the Room database),
 * moved here unchanged: no file calls findDeviceNames (its DAO interface is lost). Kept out of the
 * build.
 */
class LostDeviceNamesWrapperRoles(@JvmField var value: Any?) {

    // Busca o primeiro registro cujo product ou model coincide, sem diferenciar maiúsculas.
    fun findDeviceNames(product: String, model: String, continuation: LookupContinuation): Any? {
        // A row matches when either column equals its argument, so a matching product is enough
        // even if model differs. SQLite's NOCASE folds only ASCII letters, so "Pixel" matches
        // "pixel" but accented letters must match exactly. There is no ORDER BY, so LIMIT 1 leaves
        // undefined which row comes back when several match.
        val stmt = androidx.room.E.c(2, "\n        SELECT * FROM devices_names \n        WHERE \n            product = ? COLLATE NOCASE \n            OR model = ? COLLATE NOCASE\n        LIMIT 1\n        ")
        // Placeholders are numbered from 1 in query order, so product goes first and model second.
        // Swapping them would compare each value with the wrong column.
        stmt.bindString(1, product)
        stmt.bindString(2, model)
        // A new signal is made on each call and is not kept, so nothing outside this method can
        // use it to cancel the query.
        val cancellationSignal = CancellationSignal()
        val query = QueryCallable(this, 15, stmt)
        // A null or differently typed value makes this cast throw, after the statement has already
        // been bound.
        val db = value as InternalDatabase_Impl
        // The caller's continuation is passed through, and the result comes back unchanged.
        return QueryRunner.execute(db, false, cancellationSignal, query, continuation)
    }
}
