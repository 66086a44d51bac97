/*
 * Tracks touches on the touch test grid and holds a set of sound players tied to a lifecycle.
 * attach stores the fragment, registers for lifecycle callbacks and installs itself as the grid's
 * touch listener. onCreate then builds seven MediaPlayer instances from the grid's context, and
 * onDestroy releases them and drops the fragment. Between those points, down and move events
 * become cell indexes passed to the fragment's view model.
 */
package app.touchtest

import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jalnerio.R.raw as ButtonType
import app.util4.AppUtils
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import kotlin.math.abs

/**
 * =========================
 * Sound controller (lifecycle + touch tracking)
 * =========================
 */
class TouchSoundController : DefaultLifecycleObserver, View.OnTouchListener {
    var fragment: TouchInputTestFragment? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var plopLowPlayer: MediaPlayer? = null
    private var plopMidPlayer: MediaPlayer? = null
    private var plopHighPlayer: MediaPlayer? = null
    private var fart1Player: MediaPlayer? = null
    private var fart2Player: MediaPlayer? = null
    private var fart3Player: MediaPlayer? = null
    private var fart4Player: MediaPlayer? = null

    /**
     * Last x+y sum seen for each view; onTouch uses it to skip events whose sum barely changed.
     */
    private val lastTouchPositions = HashMap<View, Float>()

    /**
     * Connects the controller to the test screen: it keeps the fragment (its grid and view model),
     * follows [lifecycle] (players created in onCreate, released in onDestroy) and listens to the
     * touches on the grid.
     */
    fun attach(fragment: TouchInputTestFragment, lifecycle: Lifecycle) {
        // The fragment is set before addObserver because adding an observer to a lifecycle already
        // at CREATED or later dispatches onCreate at once, and onCreate reads the grid's context
        // from it.
        this.fragment = fragment
        lifecycle.addObserver(this)
        fragment.touchGrid.setOnTouchListener(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        fragment?.touchGrid?.context?.let { ctx ->
            plopLowPlayer = MediaPlayer.create(ctx, ButtonType.plop_low)
            plopMidPlayer = MediaPlayer.create(ctx, ButtonType.plop_mid)
            plopHighPlayer = MediaPlayer.create(ctx, ButtonType.plop_high)
            fart1Player = MediaPlayer.create(ctx, ButtonType.fart_1)
            fart2Player = MediaPlayer.create(ctx, ButtonType.fart_2)
            fart3Player = MediaPlayer.create(ctx, ButtonType.fart_3)
            fart4Player = MediaPlayer.create(ctx, ButtonType.fart_4)
        }
        lifecycleOwner = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releasing also nulls fragment, so touches arriving afterwards are ignored by onTouch.
        releasePlayers()
    }

    /**
     * Each player is released and then nulled, so a second call is a no-op for the players.
     */
    fun releasePlayers() {
        plopLowPlayer?.release(); plopLowPlayer = null
        plopMidPlayer?.release(); plopMidPlayer = null
        plopHighPlayer?.release(); plopHighPlayer = null
        fart1Player?.release(); fart1Player = null
        fart2Player?.release(); fart2Player = null
        fart3Player?.release(); fart3Player = null
        fart4Player?.release(); fart4Player = null
        lifecycleOwner = null
        fragment = null
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // This early return also skips the position update below.
        val fragment = this.fragment ?: return false
        when (event.actionMasked) {
            // The check compares sums, not distance. With a stored sum of 100, a touch at (50, 53)
            // gives 103, a change of 3, and is skipped. A touch at (60, 50) gives 110 and is
            // reported. A view with no stored sum compares against 0.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Only report a cell when the pointer moved far enough since the last event
                if (abs(event.x + event.y - (lastTouchPositions[v] ?: 0f)) > 5f) {
                    AppUtils.childIndexAt(
                        fragment.touchGrid, event.x.toInt(), event.y.toInt()
                    ).let { index ->
                        if (index>-1) {
                            // Only non-negative indexes from childIndexAt reach the view model.
                            fragment.viewModel.onCellClicked(
                                index
                            )
                        }
                    }
                }
            }
        }
        // The sum is stored after every event of any action, including up events and ones not
        // reported, so each comparison is against the immediately preceding event.
        lastTouchPositions[v] = event.x + event.y
        // Returning false leaves the event unconsumed, so the grid's own touch handling still
        // runs.
        return false
    }
}
