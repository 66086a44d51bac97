package app.media3;

import app.mediacommon.ArraySearch;
import app.mediacommon.MediaUtil;

/**
 * Maps times to byte offsets through two parallel arrays. timesUs must be ascending for the floor
 * search.
 */
public final class ChunkSeekMap implements CommentEntry {

    public final long[] offsets;
    public final long[] timesUs;
    public final long durationUs;

    /**
     * Whether there is at least one seek point.
     */
    public final boolean isSeekable;

    /**
     *
     * @param durationUs       The duration in microseconds.
     * @param offsets          Offsets of the seek points.
     * @param timesUs          Seek point times, in microseconds.
     */

    public ChunkSeekMap(long durationUs, long[] offsets, long[] timesUs) {
        // Each time must pair with exactly one offset.
        MediaUtil.checkArgument(offsets.length == timesUs.length);
        int length = timesUs.length;
        isSeekable = length > 0;
        // Prepend a seek point at time and offset zero when the first one starts later
        if (isSeekable && timesUs[0] > 0) {
            this.offsets = new long[length + 1];
            this.timesUs = new long[length + 1];
            System.arraycopy(offsets, 0, this.offsets, 1, length);
            System.arraycopy(timesUs, 0, this.timesUs, 1, length);
        } else {
            // These arrays are kept by reference, not copied.
            this.offsets = offsets;
            this.timesUs = timesUs;
        }
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.isSeekable;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Without seek points, both results are START.
        if (!this.isSeekable) {
            return new SeekPoints(DrawableAnimator.START, DrawableAnimator.START);
        }
        int binarySearchFloor = ArraySearch.binarySearchFloor(this.timesUs, timeUs, true);
        DrawableAnimator seekPoint = new DrawableAnimator(this.timesUs[binarySearchFloor], this.offsets[binarySearchFloor]);
        // An exact match or the last point has no later neighbour, so the same point is returned
        // twice.
        if (this.timesUs[binarySearchFloor] == timeUs || binarySearchFloor == this.timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        return new SeekPoints(seekPoint, new DrawableAnimator(this.timesUs[binarySearchFloor + 1], this.offsets[binarySearchFloor + 1]));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

}
