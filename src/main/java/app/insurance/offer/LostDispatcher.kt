/*
 * Holds a kind value plus two helpers. The first is a constructor that fixes kind 20 and sets up
 * gesture handling for a context. The second is a database shared through
 * InternalDatabase.instance. getDatabase returns the stored instance when there is one; otherwise
 * it builds one from a bundled asset and stores it for later calls.
 */
package app.insurance.offer

import android.animation.ValueAnimator
import android.content.Context
import android.location.Location
import android.os.Parcel
import android.view.GestureDetector
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.MultiViewHolder
import bulletpoint.ui.BulletPointViewHolder
import buyback.BuybackLayoutIds
import capability.DeviceCapabilityChecks
import app.cache5.ListRowViewHolder
import codec.AddressFieldMapper
import com.jalnerio.design.system.widget.BulletPointParagraph
import com.jalnerio.design.system.widget.ListRowCardView
import com.jalnerio.toolkit.devicesnames.database.InternalDatabase
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import app.permission.CommonUtils
import cues.CueParser
import dataclass.DataClassProvider
import dvb.DvbSubtitleDecoder
import gestures.GestureListener
import gmsbinder.RemoteProxy
import gmsclient.LocationApi
import helpers.PagerHelper
import identity.Identity
import items.ItemRef
import locationrequest.LocationRequest
import locationservice.LocationProxy
import locationservice.LocationServiceClient
import locationservice.ParcelHelper
import locationservice.RequestHolder
import locationservice.TaskCallback
import logging.BaseLogger
import logging.LogLevel
import logging.LoggingRegistry
import markets.MarketsConfig
import media.TrackFormat
import mime.MimeSupport
import picker.PickerHeaderViewHolder
import app.ui.binding2.TwoTextBinding
import productpage.LayoutIds
import app.productpage.res.ViewIds
import richtext.AnnotatedString
import ssa.SsaDecoder
import strings.HashCombiner
import subrip.SrtDecoder
import subtitle.SubtitleDecoder
import subtitle.SubtitleDecoderFactory
import textfield.DocumentElementType
import textfield.Logger2
import ttml.TtmlDecoder
import tx3g.Tx3gDecoder
import viewholders.ViewHolderFactory
import viewlookup.ViewLookup
import java.nio.ByteBuffer

/**
 * App members of the R8-merged catch-all Dispatcher (Dispatcher.kt) that no file calls, moved out
 * of it with bodies unchanged: the gesture-detector constructor (kind 20, over the lost
 * items.ItemRef / gestures.GestureListener) and the devices-names database accessor
 * (InternalDatabase, devices_names.db asset). Kept out of the build.
 */
class LostDispatcher(@JvmField val kind: Int) {
    /**
     * The GestureListener receives this instance, and an object built this way always has kind 20.
     */
    constructor(context: Context, listener: ItemRef) : this(20) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, GestureListener(this))
    }

    fun getDatabase(context: Context): InternalDatabase =
        synchronized(this) {
            // Building uses the application context, so the stored database does not hold a
            // shorter-lived context such as an Activity. The file is named devices_names.db and is
            // filled from the asset database/devices_names.db. The result is stored before it is
            // returned, so later calls take the cached branch.
            InternalDatabase.instance ?: PagerHelper.databaseBuilder(context.applicationContext, InternalDatabase::class.java, "devices_names.db")
                .createFromAsset("database/devices_names.db")
                .build()
                .also { InternalDatabase.instance = it }
        }

}
