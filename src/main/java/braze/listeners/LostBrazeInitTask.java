/*
 * The index chosen at construction decides between a side effect and a returned value. Indices 2,
 * 6, 7 and 10 wrap a KoinModuleConfigurer with b_2.O, hand it to PagerHelper.w, then return Unit.
 * Other indices return IdleState.instance, a value from Composables.N, or just Unit. No branch
 * throws, because unlisted indices fall to a default that also returns Unit.
 */
package braze.listeners;

// Kept out of the build: the app kinds 2, 3, 5, 6, 7, 10, 16, 24, 28 and the default branch of the
// R8 lambda group BrazeInitTask, moved here unchanged; no file builds them (BrazeInitTask is built
// only with kinds 9, 11, 17, 18, 25, 26 and 27).

import app.pager.PagerHelper;

import app.account3.IdleState;

import app.compose.ComposeDefaults;
import app.compose.Composables;

import app.comparison.KoinModuleConfigurer;

import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.action.RevolveLinkView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import SN.b_2;

public final class LostBrazeInitTask implements Function0 {
    public final int index;

    public LostBrazeInitTask(int idx) {
        this.index = idx;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 2:
                // Indices 2, 6, 7 and 10 differ only in the configurer number they pass: 11, 12,
                // 16 and 18.
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(11)));
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 5:
                // This branch returns Composables.N's result for an empty string and
                // ComposeDefaults.e, not Unit.
                return Composables.N("", ComposeDefaults.e);
            case 6:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(12)));
                return Unit.INSTANCE;
            case 7:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(16)));
                return Unit.INSTANCE;
            case 10:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(18)));
                return Unit.INSTANCE;
            case 16:
                {
                    int ignored = InfoBlockView.n;
                    return Unit.INSTANCE;
                }
            case 24:
                // Index 24 returns the shared IdleState.instance rather than Unit.
                return IdleState.instance;
            case 28:
                return Unit.INSTANCE;
            // Any index not listed, such as 0, 1 or 4, lands here and returns Unit instead of
            // throwing.
            default:
                {
                    int ignored = RevolveLinkView.l;
                    return Unit.INSTANCE;
                }
        }
    }
}
