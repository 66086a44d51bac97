/*
 * Abstract event model whose subclasses supply six values through a() to f(); QR.f_2 names its
 * companion, and a is a kotlinx serialization descriptor for the Algolia model name with zero
 * elements.
 */
package app.insights.event;

import G6.m_2;

import com.algolia.search.model.insights.InsightsEvent$Companion;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

@QR.f_2(with = InsightsEvent$Companion.class)
public abstract class InsightsEvent {
    @NotNull
    public static final InsightsEvent$Companion Companion = new InsightsEvent$Companion();
    public static final PluginGeneratedSerialDescriptor a = new PluginGeneratedSerialDescriptor("com.algolia.search.model.insights.InsightsEvent", null, 0);

    public abstract a_2 a();

    public abstract G6.e_2 b();

    public abstract m_2 c();

    public abstract d_2 d();

    public abstract Long e();

    public abstract f_2 f();
}
