package app.search.rule;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class RuleAlternativesSerializer  extends Object {

    public final static @NotNull RuleAlternativesCompanion Companion;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RuleAlternativesCompanion companion;
        companion = new RuleAlternativesCompanion();
        Companion = companion;
        // The serial name must stay this exact string, and the descriptor declares zero elements.
        // Changing the name changes the serialized type name.
        PluginGeneratedSerialDescriptor internalPluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.algolia.search.model.rule.Alternatives",null,0);
        descriptor = internalPluginGeneratedSerialDescriptor;
    }
}
