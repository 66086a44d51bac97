/*
 * Walks a flat array of alternating keys and values two slots per step, returning by kind2 a
 * BaseViewModel pair, the key, or the value.
 */
package app.collections;

public final class KindedIterator extends ReadOnlyIterator {
    public final int kind2;

    public KindedIterator(int kind) {
        super(0);
        this.kind2 = kind;
    }

    @Override
    public final Object next() {
        // Each branch moves index by 2: with index 4, kind2 1 returns data[4], any kind2 above 1
        // returns data[5], and index becomes 6.
        switch (this.kind2) {
            case 0:
                Object[] array = this.data;
                int entryStart = this.index;
                this.index = entryStart + 2;
                return new BaseViewModel(array[entryStart], 0, array[entryStart + 1]);
            case 1:
                int keyStart = this.index;
                this.index = keyStart + 2;
                return this.data[keyStart];
            default:
                int valueStart = this.index;
                this.index = valueStart + 2;
                return this.data[valueStart + 1];
        }
    }
}
