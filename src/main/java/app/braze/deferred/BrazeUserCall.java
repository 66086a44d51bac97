/*
 * Keeps one String and, on invoke, chooses among thirty outcomes set by the case number fixed at
 * construction. The outcomes are helpers on BrazeUser, BrazeConfigurationProvider, Gender's
 * companion, DefaultBrazeImageLoader, BrazeProperties and BrazeImageUtils, plus, for case 17, a
 * Pair keyed phone_number passed to W_2.b. The chosen helper's return value is passed straight
 * back.
 */
package app.braze.deferred;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.enums.Gender;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.support.BrazeImageUtils;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes one captured String to the helper chosen by caseIndex.
 */
public final class BrazeUserCall implements Function0 {

    public final int caseIndex;
    public final String text;

    /**
     * The text comes first and the case number second, matching BrazeStringCall.
     */
    public BrazeUserCall(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 15 use BrazeUser and 19 to 27 use DefaultBrazeImageLoader. Index 29 and any
        // other value, negatives included, fall to BrazeImageUtils.p rather than throwing.
        switch (caseIndex) {
            case 0: return BrazeUser.m(text);
            case 1: return BrazeUser.F(text);
            case 2: return BrazeUser.O(text);
            case 3: return BrazeUser.B(text);
            case 4: return BrazeUser.b(text);
            case 5: return BrazeUser.a0(text);
            case 6: return BrazeUser.Q(text);
            case 7: return BrazeUser.U(text);
            case 8: return BrazeUser.D(text);
            case 9: return BrazeUser.v(text);
            case 10: return BrazeUser.b0(text);
            case 11: return BrazeUser.N(text);
            case 12: return BrazeUser.I(text);
            case 13: return BrazeUser.P(text);
            case 14: return BrazeUser.R(text);
            case 15: return BrazeUser.g(text);
            case 16: return BrazeConfigurationProvider.r(text);
            // Unlike the other branches, this one builds the Pair here, so the text becomes the
            // pair's second element.
            case 17: return kotlin.collections.W_2.b(new Pair<>("phone_number", text));
            case 18: return ((Gender.Companion)null).a(text);
            case 19: return DefaultBrazeImageLoader.m(text);
            case 20: return DefaultBrazeImageLoader.e(text);
            case 21: return DefaultBrazeImageLoader.a(text);
            case 22: return DefaultBrazeImageLoader.k(text);
            case 23: return DefaultBrazeImageLoader.f(text);
            case 24: return DefaultBrazeImageLoader.h(text);
            case 25: return DefaultBrazeImageLoader.i(text);
            case 26: return DefaultBrazeImageLoader.j(text);
            case 27: return DefaultBrazeImageLoader.p(text);
            case 28: return BrazeProperties.e(text);
            default: return BrazeImageUtils.p(text);
        }
    }
}
