/*
 * Turns touches on a host's grid into child-index callbacks and holds seven MediaPlayer sound
 * players tied to a lifecycle. The host must be set before onCreate, since onCreate reads the
 * grid's context to create the players. onTouch finds the grid child under each touch and reports
 * it, skipping moves of 5 or less. onDestroy releases all players and drops the host, after which
 * onTouch returns at once.
 */
package com.jalnerio.features.health.management.diagnosis.tests.touch.input.ui

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.widget.GridLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util4.AppUtils
import kotlin.math.abs
import com.jalnerio.R.raw as RawSounds

internal class TouchInputGridDelegate : DefaultLifecycleObserver, View.OnTouchListener {

    var plopLowPlayer: MediaPlayer? = null
    var plopMidPlayer: MediaPlayer? = null
    var plopHighPlayer: MediaPlayer? = null
    var fart1Player: MediaPlayer? = null
    var fart2Player: MediaPlayer? = null
    var fart3Player: MediaPlayer? = null
    var fart4Player: MediaPlayer? = null
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Supplies the grid whose context and children are used, and receives each touched child
     * index.
     */
    interface GridHost {
        fun getGridLayout(): GridLayout
        fun onIndexTouched(index: Int)
    }

    var host: GridHost? = null

    // Last x + y of a touch on each view, so that small moves are ignored
    val lastTouchSums = HashMap<View, Float>()

    override fun onCreate(owner: LifecycleOwner) {
        val context = host?.getGridLayout()?.context
        // With no host there is no context, so all seven players stay null.
        if (context != null) {
            plopLowPlayer = MediaPlayer.create(context, RawSounds.plop_low)
            plopMidPlayer = MediaPlayer.create(context, RawSounds.plop_mid)
            plopHighPlayer = MediaPlayer.create(context, RawSounds.plop_high)
            fart1Player = MediaPlayer.create(context, RawSounds.fart_1)
            fart2Player = MediaPlayer.create(context, RawSounds.fart_2)
            fart3Player = MediaPlayer.create(context, RawSounds.fart_3)
            fart4Player = MediaPlayer.create(context, RawSounds.fart_4)
        }
        lifecycleOwner = owner
    }

    /**
     * Nulling each field after release makes a second call do nothing to freed players.
     */
    fun releasePlayers() {
        plopLowPlayer?.release()
        plopLowPlayer = null
        plopMidPlayer?.release()
        plopMidPlayer = null
        plopHighPlayer?.release()
        plopHighPlayer = null
        fart1Player?.release()
        fart1Player = null
        fart2Player?.release()
        fart2Player = null
        fart3Player?.release()
        fart3Player = null
        fart4Player?.release()
        fart4Player = null
        lifecycleOwner = null
        host = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releasePlayers()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false here and below leaves the event to the view's own handling.
        val host = host ?: return false

        // Example: a stored sum of 100 and a move to x 40, y 63 gives 103, a change of 3, so
        // nothing is reported. A view's first touch compares against 0, and UP events never
        // report.
        if ((event.actionMasked == MotionEvent.ACTION_DOWN ||
                event.actionMasked == MotionEvent.ACTION_MOVE) &&
            (abs((event.x + event.y) - (lastTouchSums[v] ?: 0F)) > 5)
        ) {
            AppUtils.childIndexAt(
                host.getGridLayout(),
                event.x.toInt(),
                event.y.toInt(),
            ).apply {
                // Only non-negative indexes reach the host; -1 is passed over.
                if (this > -1) {
                    host.onIndexTouched(this)
                }
            }
        }

        // Stored for every event, skipped ones too, so the threshold counts from the last event
        // and a slow drift under 5 per event never reports.
        lastTouchSums[v] = event.x + event.y
        return false
    }
}
