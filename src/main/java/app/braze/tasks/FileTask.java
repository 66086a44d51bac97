/*
 * Holds a file and a selector and, when invoked, passes the file to one of two calls and returns
 * that call's result.
 */
package app.braze.tasks;

import bo.app.rd_2;

import com.braze.support.BrazeFileUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileTask implements Function0 {

    public final int kind;
    public final File file;

    public FileTask(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 takes the first branch; any other value, negative ones included, goes to the
        // second.
        switch (kind) {
            case 0:
                return BrazeFileUtils.h(file);
            default:
                return rd_2.b(file);
        }
    }
}
