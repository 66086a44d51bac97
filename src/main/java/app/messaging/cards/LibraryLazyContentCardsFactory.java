package app.messaging.cards;

import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.braze.jetpackcompose.contentcards.cards.ContentCardKt;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;

/**
 * The library variants 6 to 28 and the default of the R8 lambda group LazyContentCardsFactory
 * (moved out of it, bodies unchanged): lambdas of the Braze SDK, which R8 had merged with the
 * app's variants. Nothing in the app creates them (the served Braze SDK holds its own), so this
 * file is kept out of the build; it calls lost-name library members.
 */
public final class LibraryLazyContentCardsFactory implements Function0 {
    public final int variant;

    public LibraryLazyContentCardsFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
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
