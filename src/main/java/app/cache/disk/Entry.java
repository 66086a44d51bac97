package app.cache.disk;

import app.analytics.OneTimeWorkRequestBuilder;

import java.io.File;

public final class Entry {

    public final DiskCache cache;

    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;

    /** Files named {@code key.i}. */
    public final File[] cleanFiles;

    /** Temporary files named {@code key.i.tmp}. */
    public final File[] dirtyFiles;

    public boolean dirty;

    public OneTimeWorkRequestBuilder currentEditor;

    public Entry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // The three arrays run in parallel, each indexed 0 to valueCount - 1.
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];

        // The names are repetitive so re-use the same builder.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // Marks the end of "key." so each index starts fresh. For key "abc" and two values this
        // gives abc.0, abc.0.tmp, abc.1, abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths, each prefixed by a space. */
    public String joinLengths() {
        // Lengths {3, 10} give " 3 10"; an empty array gives "".
        StringBuilder result = new StringBuilder();
        for (long length : lengths) {
            result.append(' ').append(length);
        }
        return result.toString();
    }
}
