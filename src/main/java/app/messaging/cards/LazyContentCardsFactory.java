package app.messaging.cards;

import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.braze.jetpackcompose.contentcards.cards.ContentCardKt;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.providers.AppInitializer;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;

// Each variant selects which initializer this function runs.
public final class LazyContentCardsFactory implements Function0 {
    public final int variant;

    public LazyContentCardsFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 2 to 5 build a module from AppInitializer 5, 6, 9, 11 or 12 and register it.
        // Each returns Unit.
        switch (variant) {
            case 0:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(5)));
                return Unit.INSTANCE;
            // Does nothing and returns Unit without registering anything.
            case 1:
                return Unit.INSTANCE;
            case 2:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(6)));
                return Unit.INSTANCE;
            case 3:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(9)));
                return Unit.INSTANCE;
            case 4:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(11)));
                return Unit.INSTANCE;
            case 5:
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new AppInitializer(12)));
                return Unit.INSTANCE;
            // From 6 upward, the variant returns the library call's result instead of Unit.
            case 6:
                return ContentCardsListKt.l();
            case 7:
                return ContentCardsListKt.i();
            case 8:
                return ContentCardsListKt.k();
            case 9:
                return ContentCardsListKt.h();
            case 10:
                return ContentCardsListKt.g();
            case 11:
                return ContentCardsListKt.w();
            case 12:
                return ContentCardsListKt.b();
            case 13:
                return ContentCardKt.e();
            case 14:
                return InAppMessageBase.g();
            case 15:
                return InAppMessageBase.h();
            case 16:
                return InAppMessageBase.k();
            case 17:
                return InAppMessageBase.j();
            case 18:
                return InAppMessageBase.e();
            case 19:
                return InAppMessageBase.i();
            case 20:
                return InAppMessageBase.b();
            case 21:
                return InAppMessageBase.f();
            case 22:
                return InAppMessageBase.c();
            case 23:
                return InAppMessageControl.n();
            case 24:
                return InAppMessageControl.m();
            case 25:
                return InAppMessageControl.l();
            case 26:
                return InAppMessageControl.o();
            case 27:
                return InAppMessageHtmlBase.m();
            case 28:
                return InAppMessageHtmlBase.l();
            // Every value above 28, and any negative value, ends up here.
            default:
                return InAppMessageHtmlBase.p();
        }
    }
}
