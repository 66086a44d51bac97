package braze.listeners;

import app.pager.PagerHelper;

import app.core.providers.AppInitializer;

import app.account3.IdleState;

import app.compose.ComposeDefaults;
import app.compose.Composables;

import app.comparison.KoinModuleConfigurer;

import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.action.RevolveLinkView;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.feed.BrazeImageSwitcher;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.support.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import SN.b_2;

/**
 * One Function0 for many small tasks, chosen by index; renumbering cases changes which task a
 * given index runs.
 */
public final class BrazeInitTask implements Function0 {
    public final int index;

    public BrazeInitTask(int idx) {
        this.index = idx;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultBannerWebViewClientListener.f();
            case 1:
                return DefaultBannerWebViewClientListener.a();
            case 2:
                // Cases that wrap a KoinModuleConfigurer build a module and pass it to
                // PagerHelper.w, then return Unit.
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(11)));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 28 do nothing and return Unit.
                return Unit.INSTANCE;
            case 4:
                return BrazeContentCardsManager.a();
            case 5:
                return Composables.N("", ComposeDefaults.e);
            case 6:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(12)));
                return Unit.INSTANCE;
            case 7:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(16)));
                return Unit.INSTANCE;
            case 8:
                return BrazeImageSwitcher.a();
            case 9:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(17)));
                return Unit.INSTANCE;
            case 10:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(18)));
                return Unit.INSTANCE;
            case 11:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(21)));
                return Unit.INSTANCE;
            case 12:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 13:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 14:
                return DefaultInAppMessageModalViewFactory.a();
            case 15:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 16:
                {
                    // Only reads the static field, which forces InfoBlockView to load; the value
                    // is discarded.
                    int ignored = InfoBlockView.n;
                    return Unit.INSTANCE;
                }
            case 17:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(23)));
                return Unit.INSTANCE;
            case 18:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(24)));
                return Unit.INSTANCE;
            case 19:
                return ViewUtils.c();
            case 20:
                return ViewUtils.e();
            case 21:
                return ViewUtils.g();
            case 22:
                return ViewUtils.d();
            case 23:
                return ViewUtils.h();
            case 24:
                return IdleState.instance;
            case 25:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(26)));
                return Unit.INSTANCE;
            case 26:
                PagerHelper.w(b_2.O(new KoinModuleConfigurer(29)));
                return Unit.INSTANCE;
            case 27:
                PagerHelper.w(b_2.O(new AppInitializer(0)));
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                {
                    int ignored = RevolveLinkView.l;
                    return Unit.INSTANCE;
                }
        }
    }
}
