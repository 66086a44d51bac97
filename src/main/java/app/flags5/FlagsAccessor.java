/*
 * Declares reads of boolean, int and string flag values from RoxFlag, RoxInt and RoxString
 * objects, plus a Flow built from a Function0 block.
 */
package app.flags5;

import kotlinx.coroutines.flow.Flow;

import io.rollout.flags.RoxFlag;
import io.rollout.flags.RoxInt;
import io.rollout.flags.RoxString;

import kotlin.jvm.functions.Function0;

public interface FlagsAccessor {
    boolean isEnabled(RoxFlag flag);

    int getInt(RoxInt flag);

    String getString(RoxString flag);

    Flow observe(Function0 block);
}
