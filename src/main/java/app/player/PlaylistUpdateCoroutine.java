/*
 * Works directly on the player implementation's shared fields: the holder snapshot list, the
 * shuffle order, the playback info, the pending acknowledgement counter and the internal player's
 * handler. Because of that, the application thread is verified before the fields are read. The
 * sequence is: build the sources, clear the old holders and their shuffle entries, insert the new
 * holders, mask the playback info against the new timeline, and post the change to the internal
 * player. Only after that is prepare called, so preparation and playback work on the new item, and
 * the listener is registered last.
 */
package app.player;

import app.async.CoroutineScope;
import app.collect.ListUtils;
import app.collect.StringList;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.media.base.FileAction;
import app.media.common.MediaItem;
import app.media.exo.CommentEntry;
import app.media.exo.ExoPlayerImpl;
import app.media.exo.MediaSourceHolder;
import app.media.exo.MediaSourceHolderSnapshot;
import app.media.exo.PlaybackInfo;
import app.media.exo.PlaylistTimeline;
import app.media.source.DefaultShuffleOrder;
import app.media.source.MediaSource;
import app.media.util.TimeUtils;
import app.model5.VideoUiState;
import app.results.ResultKt;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer $player;
    public final MediaItem $mediaItem;
    public final VideoUiState $listener;
    public final Function0 $onDone;

    public PlaylistUpdateCoroutine(ExoPlayer exoPlayer, MediaItem mediaItem, VideoUiState videoUiState, Function0 function0, Continuation2 continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$mediaItem = mediaItem;
        this.$listener = videoUiState;
        this.$onDone = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PlaylistUpdateCoroutine(this.$player, this.$mediaItem, this.$listener, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistUpdateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Replaces the whole playlist with the single media item, then prepares, starts playback and registers the listener.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExoPlayer exoPlayer = this.$player;
        FileAction fileAction = (FileAction) exoPlayer;
        // Wraps the single item in a one-element list, so the loop below creates exactly one media
        // source.
        StringList mediaItems = ListUtils.of(this.$mediaItem);
        ExoPlayerImpl playerImpl = (ExoPlayerImpl) fileAction;
        playerImpl.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList();
        for (int i = 0; i < mediaItems.size; i++) {
            MediaItem mediaItem = (MediaItem) mediaItems.get(i);
            // Each source comes from the player's own media source factory.
            mediaSources.add(playerImpl.mediaSourceFactory.createMediaSource(mediaItem));
        }
        playerImpl.verifyApplicationThread();
        playerImpl.getCurrentWindowIndexInternal(playerImpl.playbackInfo);
        playerImpl.getCurrentPosition();
        // Adds one to the count of operations that are waiting for the internal player to
        // acknowledge them.
        playerImpl.pendingOperationAcks++;
        ArrayList holderSnapshots = playerImpl.mediaSourceHolderSnapshots;
        if (!holderSnapshots.isEmpty()) {
            int size = holderSnapshots.size();
            // Removes from the end toward the front, which empties the list without shifting the
            // entries still to be removed.
            for (int index = size - 1; index >= 0; index--) {
                holderSnapshots.remove(index);
            }
            // Drop the removed entries from the shuffle order and shift the remaining ones down.
            DefaultShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
            int[] shuffled = shuffleOrder.shuffled;
            // The new array is shorter by the number of removed snapshots, so every value from 0
            // to size-1 is expected to appear exactly once in the shuffle.
            int[] newShuffled = new int[shuffled.length - size];
            int removed = 0;
            for (int index = 0; index < shuffled.length; index++) {
                int value = shuffled[index];
                // Values inside the removed range are dropped. Kept non-negative values are
                // lowered by size. Because every snapshot is removed, a shuffle whose length
                // equals size is emptied completely: size 3 with [2, 0, 1] gives an empty array.
                if (value < 0 || value >= size) {
                    // Subtracting the removed count packs the kept values toward the front with no
                    // gaps.
                    int target = index - removed;
                    if (value >= 0) {
                        value -= size;
                    }
                    newShuffled[target] = value;
                } else {
                    removed++;
                }
            }
            // The new Random is seeded from the old one, so the shuffle sequence can be reproduced
            // from the original seed.
            playerImpl.shuffleOrder = new DefaultShuffleOrder(newShuffled, new Random(shuffleOrder.random.nextLong()));
        }
        ArrayList holders = new ArrayList();
        for (int index = 0; index < mediaSources.size(); index++) {
            // Each holder takes the player's lazy-preparation setting. Its snapshot reuses the
            // holder's uid and source, so the timeline and the posted message describe the same
            // entries.
            MediaSourceHolder holder = new MediaSourceHolder((MediaSource) mediaSources.get(index), playerImpl.useLazyPreparation);
            holders.add(holder);
            holderSnapshots.add(index, new MediaSourceHolderSnapshot(holder.uid, holder.mediaSource));
        }
        // Rebuilds the shuffle order from the emptied one using the number of new holders, so it
        // matches the timeline built next.
        playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndInsert(holders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(holderSnapshots, playerImpl.shuffleOrder);
        boolean isEmpty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!isEmpty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        // Picks the first window for the current shuffle mode. The code treats -1 as meaning there
        // is no window.
        int startWindowIndex = timeline.getFirstWindowIndex(playerImpl.shuffleModeEnabled);
        // Masks the current info with the new timeline and the first window's position, so
        // observers see the new playlist before the internal player processes it.
        PlaybackInfo maskedInfo = playerImpl.maskTimelineAndPosition(playerImpl.playbackInfo, timeline, playerImpl.maskWindowPositionMsOrGetPeriodPositionUs(timeline, startWindowIndex, -9223372036854775807L));
        int playbackState = maskedInfo.playbackState;
        // State 1 and a start index of -1 leave the state unchanged. Otherwise an in-range start
        // window gives 2, and an empty timeline or an out-of-range index gives 4. For example, one
        // item with window 0 of 1 and state 3 becomes 2.
        if (startWindowIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && startWindowIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackInfo newInfo = maskedInfo.copyWithPlaybackState(playbackState);
        long startPositionUs = TimeUtils.msToUs(-9223372036854775807L);
        DefaultShuffleOrder currentShuffleOrder = playerImpl.shuffleOrder;
        // Message 17 carries the new holders, shuffle order, start window and start position to
        // the internal player's handler. Until the internal player responds, the masked info is
        // what callers see.
        playerImpl.internalPlayer.handler.obtainMessage(17, new CommentEntry(holders, currentShuffleOrder, startWindowIndex, startPositionUs)).sendToTarget();
        // A discontinuity is reported only when the period uid changes and the old timeline was
        // not empty, so a first load from an empty player reports none.
        boolean positionDiscontinuity = !playerImpl.playbackInfo.periodId.periodUid.equals(newInfo.periodId.periodUid) && !playerImpl.playbackInfo.timeline.isEmpty();
        playerImpl.updatePlaybackInfo(newInfo, 0, positionDiscontinuity, 4, playerImpl.getCurrentPositionUsInternal(newInfo), -1, false);
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) exoPlayer;
        // Prepare comes after the playlist message is posted, and playWhenReady then starts
        // playback once the player is ready.
        exoPlayerImpl.prepare();
        exoPlayerImpl.setPlayWhenReady(true);
        // Each run adds a new listener object that pairs the UI state with the done callback, so
        // running this twice registers two listeners.
        exoPlayerImpl.listeners.add(new AddressResult(this.$listener, this.$onDone));
        return Unit.INSTANCE;
    }
}
