/*
 * Combines a multi-valued header store and player navigation helpers on one base class, with state
 * as the single object each role works on. The header methods cast state to a map from name to
 * value list, and the timeline helpers pass it to getWindow as the window holder. setValue swaps
 * state and reports the old and new values to onValueChanged. The player methods cast this to
 * PlayerImpl, so they work only on that subclass, and they check the application thread before
 * reading repeat or shuffle settings. Subclasses supply the actual seek through seekInternal,
 * along with the validation and key-added hooks.
 */
package app.player2

import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraDevice
import app.compose.action.PropertyRef
import app.dispatch.HeaderAppender
import app.glyphs.Glyph
import app.headers.DefaultStore
import app.headers.Headers
import app.headers.StringValues
import app.media.MediaItemHolder
import app.media.Player
import app.mediautil.TimeUtils
import app.playback.PlayerImpl
import app.util4.AppUtils
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

/**
 * Within this class, kind is read only by toString; the secondary constructors each pair a fixed
 * kind with a matching state object.
 */
abstract class FileAction(val kind: Int, var state: Any?) : Headers, Player {

    /**
     * Stores the camera device as state; appUtils is not kept.
     */
    constructor(device: CameraDevice, appUtils: AppUtils?) : this(CAMERA_DEVICE, device)

    /**
     * Starts with a fresh MediaItemHolder, the object the timeline helpers reuse when they ask for
     * a window.
     */
    constructor() : this(CAMERA_ACTION, MediaItemHolder())

    /**
     * The int argument is ignored; state becomes a DefaultStore, which the header methods then
     * cast to their map.
     */
    constructor(unused: Int) : this(PATH, DefaultStore())

    // The header store keeps its values in the shared state slot.
    @Suppress("UNCHECKED_CAST")
    private val valueMap: MutableMap<String, MutableList<String>>
        get() = state as MutableMap<String, MutableList<String>>

    abstract fun getCallback(): Function0<*>

    fun getOptionalDelegate(): Glyph? = null

    override fun isEmpty(): Boolean = valueMap.isEmpty()
    override fun names(): Set<String> = valueMap.keys
    /**
     * The entry set is wrapped read-only, but its values are still the mutable lists held in the
     * store.
     */
    override fun entries(): Set<Map.Entry<String, MutableList<String>>> = Collections.unmodifiableSet(valueMap.entries)
    /**
     * Always reports true, whatever headers are stored.
     */
    override fun isEmpty2(): Boolean = true

    override fun getValues(name: String): MutableList<String>? = valueMap[name]

    override fun contains(name: String): Boolean = valueMap.containsKey(name)

    /**
     * Validates before touching the map, so if validateValue throws, neither the name nor the
     * value is added.
     */
    override fun add2(name: String, value: String) {
        validateValue(value)
        getOrCreateValues(name).add(value)
    }

    /**
     * The list is fetched or created before any value is checked, so if validateValue throws part
     * way, the name stays with the values added before it.
     */
    override fun addAll(name: String, values: Iterable<String>) {
        val list = getOrCreateValues(name)
        for (value in values) {
            validateValue(value)
            list.add(value)
        }
    }

    abstract fun onValueChanged(
        oldValue: Any?,
        property: PropertyRef<*>,
        value: Any?
    )

    fun appendTo(stringValues: StringValues) {
        stringValues.forEach(HeaderAppender(15, this))
    }

    open fun validateValue(value: String) {}

    open fun onKeyAdded(key: String) {}

    /**
     * getOrPut calls onKeyAdded only for an absent name, before the new empty list is stored; an
     * existing name returns its current list untouched.
     */
    fun getOrCreateValues(key: String): MutableList<String> {
        return valueMap.getOrPut(key) {
            onKeyAdded(key)
            mutableListOf()
        }
    }

    /**
     * Replaces every earlier Accept-Charset value with this one; the check runs first, so a
     * rejected value leaves the old values in place.
     */
    fun setAcceptCharset(value: String) {
        validateValue(value)
        val list = getOrCreateValues("Accept-Charset")
        list.clear()
        list.add(value)
    }

    /**
     * Returns null both when the name is missing and when its list is empty.
     */
    fun getFirstValue(name: String): String? = getValues(name)?.firstOrNull()

    abstract fun getListener(): Function1<*, *>

    /**
     * Works only while state holds another FileAction.
     */
    fun getDelegate(): FileAction = state as FileAction

    override fun remove(name: String) {
        valueMap.remove(name)
    }

    override fun clear() {
        valueMap.clear()
    }

    /**
     * Reads the bit at index command from the available-command flags.
     */
    fun isCommandAvailable(command: Int): Boolean {
        val player = (this as PlayerImpl)
        player.verifyApplicationThread()
        return player.availableCommands.flags.bits.get(command)
    }

    /**
     * Returns the current window's duration, converted from microseconds to milliseconds, or
     * TIME_UNSET when the timeline is empty; seekBy uses this as the upper bound of a seek.
     */
    open fun getContentPositionMs(): Long {
        val player = (this as PlayerImpl)
        val timeline = player.getCurrentTimeline()
        return if (timeline.isEmpty()) {
            TIME_UNSET
        } else {
            TimeUtils.usToMs(
                timeline.getWindow(
                    player.getCurrentMediaItemIndex(),
                    state as MediaItemHolder?,
                    0
                ).durationUs
            )
        }
    }

    /**
     * This check and the two below return false on an empty timeline without looking up a window;
     * otherwise they read one flag of the current window, filled into the held MediaItemHolder.
     */
    fun hasNextMediaItem(): Boolean {
        val timeline = (this as PlayerImpl).getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(
            (this as PlayerImpl).getCurrentMediaItemIndex(),
            state as MediaItemHolder?,
            0
        ).hasNext
    }

    /**
     * Performs the real seek with an index, a position in milliseconds or TIME_UNSET, and a flag;
     * callers in this class pass true only when the target index equals the current one.
     */
    abstract fun seekInternal(i: Int, j: Long, z: Boolean)

    abstract fun getPlaybackState(): Int

    fun isCurrentMediaItemSeekable(): Boolean {
        val timeline = (this as PlayerImpl).getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(
            (this as PlayerImpl).getCurrentMediaItemIndex(),
            state as MediaItemHolder?,
            0
        ).isSeekable()
    }

    fun isCurrentMediaItemDynamic(): Boolean {
        val timeline = (this as PlayerImpl).getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(
            (this as PlayerImpl).getCurrentMediaItemIndex(),
            state as MediaItemHolder?,
            0
        ).isDynamic
    }

    fun seekToNext() {
        val player = (this as PlayerImpl)
        // With an empty timeline or an ad playing, seekToDefaultPosition is called and no window
        // is looked up.
        if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
            seekToDefaultPosition()
            return
        }
        val timeline = player.getCurrentTimeline()
        val index = if (timeline.isEmpty()) {
            -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            // A repeat mode of 1 is looked up as 0.
            val repeatMode = player.repeatMode.let { if (it == 1) 0 else it }
            player.verifyApplicationThread()
            timeline.getNextWindowIndex(currentIndex, repeatMode, player.shuffleModeEnabled)
        }
        // A result of -1 from getNextWindowIndex means there is no next window.
        val hasNext = index != -1
        // For a seekable, non-dynamic item, moves to the next window if there is one. The index is
        // looked up a second time with the same inputs, and a -1 result falls back to
        // seekToDefaultPosition.
        if (isCurrentMediaItemSeekable() && !isCurrentMediaItemDynamic()) {
            if (hasNext) {
                val currentTimeline = player.getCurrentTimeline()
                val nextIndex = if (currentTimeline.isEmpty()) {
                    -1
                } else {
                    val currentIndex = player.getCurrentMediaItemIndex()
                    player.verifyApplicationThread()
                    val repeatMode = player.repeatMode.let { if (it == 1) 0 else it }
                    player.verifyApplicationThread()
                    currentTimeline.getNextWindowIndex(currentIndex, repeatMode, player.shuffleModeEnabled)
                }
                if (nextIndex == -1) {
                    seekToDefaultPosition()
                } else if (nextIndex == player.getCurrentMediaItemIndex()) {
                    seekInternal(player.getCurrentMediaItemIndex(), TIME_UNSET, true)
                } else {
                    seekInternal(nextIndex, TIME_UNSET, false)
                }
            } else {
                seekToDefaultPosition()
            }
        } else {
            // For other items, a next window is taken only while the position is at most
            // maxSeekToPreviousPositionMs. With a limit of 3000, a position of 2000 moves on,
            // while 5000 restarts the current item at 0.
            if (hasNext) {
                val positionMs = player.getCurrentPosition()
                player.verifyApplicationThread()
                if (positionMs <= player.maxSeekToPreviousPositionMs) {
                    val currentTimeline = player.getCurrentTimeline()
                    val nextIndex = if (currentTimeline.isEmpty()) {
                        -1
                    } else {
                        val currentIndex = player.getCurrentMediaItemIndex()
                        player.verifyApplicationThread()
                        val repeatMode = player.repeatMode.let { if (it == 1) 0 else it }
                        player.verifyApplicationThread()
                        currentTimeline.getNextWindowIndex(currentIndex, repeatMode, player.shuffleModeEnabled)
                    }
                    if (nextIndex == -1) {
                        seekToDefaultPosition()
                        return
                    }
                    if (nextIndex == player.getCurrentMediaItemIndex()) {
                        seekInternal(player.getCurrentMediaItemIndex(), TIME_UNSET, true)
                        return
                    }
                    seekInternal(nextIndex, TIME_UNSET, false)
                    return
                }
            }
            // Reached when there is no next window or the position is past the limit; restarts the
            // current item at position 0.
            seekInternal(player.getCurrentMediaItemIndex(), 0, false)
        }
    }

    /**
     * Prefers the previous window whenever one exists, whatever the position. With none, a
     * seekable item whose window has a next flag is sought to TIME_UNSET at its own index.
     */
    fun seekToPrevious() {
        val player = (this as PlayerImpl)
        var previousIndex: Int
        if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
            seekToDefaultPosition()
            return
        }
        val timeline = player.getCurrentTimeline()
        previousIndex = if (timeline.isEmpty()) {
            -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.verifyApplicationThread()
            val repeatMode = player.repeatMode.let { if (it == 1) 0 else it }
            player.verifyApplicationThread()
            timeline.getPreviousWindowIndex(currentIndex, repeatMode, player.shuffleModeEnabled)
        }
        if (previousIndex != -1) {
            val currentTimeline = player.getCurrentTimeline()
            previousIndex = if (currentTimeline.isEmpty()) {
                -1
            } else {
                val currentIndex = player.getCurrentMediaItemIndex()
                player.verifyApplicationThread()
                val repeatMode = player.repeatMode.let { if (it == 1) 0 else it }
                player.verifyApplicationThread()
                currentTimeline.getPreviousWindowIndex(currentIndex, repeatMode, player.shuffleModeEnabled)
            }
            if (previousIndex == -1) {
                seekToDefaultPosition()
            } else if (previousIndex == player.getCurrentMediaItemIndex()) {
                seekInternal(player.getCurrentMediaItemIndex(), TIME_UNSET, true)
            } else {
                seekInternal(previousIndex, TIME_UNSET, false)
            }
        } else if (isCurrentMediaItemSeekable() && hasNextMediaItem()) {
            seekInternal(player.getCurrentMediaItemIndex(), TIME_UNSET, false)
        } else {
            seekToDefaultPosition()
        }
    }

    /**
     * Only j is used: it is added to the current position, and the result is clamped between zero
     * and the duration.
     */
    fun seekBy(i: Int, j: Long) {
        val player = (this as PlayerImpl)
        val positionMs = player.getCurrentPosition() + j
        player.verifyApplicationThread()
        val durationMs: Long
        // During an ad the bound is the playing ad's duration, looked up through the current
        // period; otherwise it is the current window's duration.
        if (player.isPlayingAd()) {
            val playbackInfo = player.playbackInfo
            val mediaPeriodId = playbackInfo.periodId
            val period = player.period
            playbackInfo.timeline.getPeriodByUid(mediaPeriodId.periodUid, period)
            durationMs = TimeUtils.usToMs(
                period.getAdDurationUs(
                    mediaPeriodId.adGroupIndex,
                    mediaPeriodId.adIndexInGroup
                )
            )
        } else {
            durationMs = player.getContentPositionMs()
        }
        // Clamp the target to the known duration and to zero.
        val max = max(if (durationMs != TIME_UNSET) min(positionMs, durationMs) else positionMs, 0L)
        // At 5000 ms with j = 10000 and a duration of 12000, the target is 12000; with j = -8000
        // it is 0; with an unset duration only the zero bound applies.
        seekInternal(player.getCurrentMediaItemIndex(), max, false)
    }

    fun seekToDefaultPosition() {
        (this as PlayerImpl).verifyApplicationThread()
    }

    abstract fun isLoading(): Boolean

    abstract fun isReady(): Boolean

    abstract fun getTitle(): String?

    abstract fun getSymbol(c: Char): Glyph

    abstract fun getIcon(context: Context): Drawable?

    fun setValue(thisRef: Any?, property: PropertyRef<*>, value: Any?) {
        // Keeps the old value before replacing it, so onValueChanged receives both; thisRef is not
        // used.
        val oldValue = state
        state = value
        onValueChanged(oldValue, property, value)
    }

    /**
     * Kind 8 prints in the observable-property form; every other kind uses the default text.
     */
    override fun toString(): String {
        return when (kind) {
            INLOCAL_PROJECT -> "ObservableProperty(value=$state)"
            else -> super.toString()
        }
    }

    /**
     * The secondary constructors use kind 3 with a camera device, 7 with a MediaItemHolder and 6
     * with a header store; kind 8 only selects the toString form.
     */
    companion object {
        private const val INTERNAL_SET_IMMEDIATELY = 7
        private const val INTERNAL_SET_WITH_RESUME = 3
        private const val CAMERA_DEVICE = INTERNAL_SET_WITH_RESUME
        private const val SESSION_TOKEN = 8
        private const val INLOCAL_PROJECT = SESSION_TOKEN
        private const val CAMERA_ACTION = INTERNAL_SET_IMMEDIATELY
        private const val PATH = 6

        // Marker for a time that is not set.
        private const val TIME_UNSET = -9223372036854775807L
    }
}
