/*
 * Holds static members that both alternatives serializer subclasses inherit: the library's
 * Alternatives companion and a serial descriptor, both assigned once when the class loads.
 */
package app.search.rule;

import com.algolia.search.model.rule.Alternatives;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class RuleAlternativesSerializer  extends Object {

    public final static @NotNull Alternatives.Companion Companion;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The library keeps its companion constructor private, so its single instance is taken.
        Alternatives.Companion companion;
        companion = Alternatives.Companion;
        Companion = companion;
        // The kotlinx descriptor uses the fully qualified Alternatives class name as its serial
        // name, with no generated serializer and zero elements.
        PluginGeneratedSerialDescriptor internalPluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.algolia.search.model.rule.Alternatives",null,0);
        descriptor = internalPluginGeneratedSerialDescriptor;
    }
}
