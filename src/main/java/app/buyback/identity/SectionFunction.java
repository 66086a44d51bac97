/*
 * Renders an app bar through AppBarComposables.renderBar. The bar's action is a
 * BooleanGateFunction with header as its condition and content as its action, so it runs content
 * only when header returns false. That function sits in the composer's remembered slot and is
 * rebuilt only when header or content changes, or when nothing is stored yet. The four kind
 * branches differ only in the replaceable-group key and the kind given to BooleanGateFunction,
 * which does not alter its behaviour. A skipping composer with low change bits 2 skips the whole
 * group.
 */
package app.buyback.identity;

import app.common.AppBarComposables;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionFunction implements Function2 {

    /**
     * Picks the group key and gate kind: 0, 1 and 2 have their own branches, and every other value
     * uses the default.
     */
    public final int kind;
    public final Function0 header;
    public final Function0 content;

    public SectionFunction(Function0 header, Function0 content, int kind) {
        this.kind = kind;
        this.header = header;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Low bits 2 with a skipping composer go straight to skipToGroupEnd, so nothing is
                // remembered or rendered on that pass.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Opens a replaceable group that owns the remembered slot read below.
                    // endGroup(false) closes it and must stay paired with this call, before
                    // renderBar.
                    composerImpl.startReplaceableGroup(654572889);
                    boolean headerChanged = composerImpl.changed(header);
                    // The plain | evaluates both changed calls on every pass, so content is
                    // compared even when header already differs. With || the second comparison
                    // would be dropped whenever header changed.
                    boolean anyChanged = headerChanged | composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();
                    // Empty marks a slot with nothing stored. On the first pass remembered is
                    // Empty, so a new gate is built and stored. A later pass with the same header
                    // and content reuses that stored instance.
                    if (anyChanged || remembered == ComposerEmpty.Empty) {
                        remembered = new BooleanGateFunction(header, content, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onAction = (Function0) remembered;
                    // Closes the group before rendering, so renderBar runs outside this
                    // replaceable group.
                    composerImpl.endGroup(false);
                    // The gate goes in as the second argument; null and the trailing 0 and 1 are
                    // the same in every branch.
                    AppBarComposables.renderBar(null, onAction, composerImpl, 0, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, with a different group key and gate kind 1.
            case 1: {
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.startReplaceableGroup(873105737);
                    boolean headerChanged = composerImpl.changed(header);
                    boolean anyChanged = headerChanged | composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == ComposerEmpty.Empty) {
                        remembered = new BooleanGateFunction(header, content, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onAction = (Function0) remembered;
                    composerImpl.endGroup(false);
                    AppBarComposables.renderBar(null, onAction, composerImpl, 0, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.startReplaceableGroup(1299794609);
                    boolean headerChanged = composerImpl.changed(header);
                    boolean anyChanged = headerChanged | composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == ComposerEmpty.Empty) {
                        remembered = new BooleanGateFunction(header, content, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onAction = (Function0) remembered;
                    composerImpl.endGroup(false);
                    AppBarComposables.renderBar(null, onAction, composerImpl, 0, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Taken for any kind other than 0, 1 and 2, negatives included; the gate is built with
            // kind 3.
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.startReplaceableGroup(1416338431);
                    boolean headerChanged = composerImpl.changed(header);
                    boolean anyChanged = headerChanged | composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == ComposerEmpty.Empty) {
                        remembered = new BooleanGateFunction(header, content, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onAction = (Function0) remembered;
                    composerImpl.endGroup(false);
                    AppBarComposables.renderBar(null, onAction, composerImpl, 0, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
