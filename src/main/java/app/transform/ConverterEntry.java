/*
 * Pairs an input Class and an output Class with the Transformer for that conversion. All three are
 * fixed at construction.
 */
package app.transform;

public final class ConverterEntry {
    public final Class inputType;
    public final Class outputType;
    public final Transformer transformer;

    public ConverterEntry(Class cls, Class cls2, Transformer transformer) {
        this.inputType = cls;
        this.outputType = cls2;
        this.transformer = transformer;
    }
}
