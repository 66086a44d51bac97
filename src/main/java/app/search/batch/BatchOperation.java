/*
 * Base for Algolia batch operation kinds, each carrying the raw string for that operation.
 * Serialization is delegated to the Algolia library's BatchOperation companion serializer.
 */
package app.search.batch;

import app.serial.HashCombiner;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

@Serializable(with = com.algolia.search.model.indexing.BatchOperation.Companion.class)
public abstract class BatchOperation {

    @NotNull
    // The library keeps its companion constructor private, so its single instance is taken.
    public static final com.algolia.search.model.indexing.BatchOperation.Companion Companion = com.algolia.search.model.indexing.BatchOperation.Companion;
    /**
     * Descriptor named after the library class, with one element called "raw".
     */
    public static final PluginGeneratedSerialDescriptor descriptor = HashCombiner.buildDescriptor("com.algolia.search.model.indexing.BatchOperation", null, 1, "raw", false);
    /**
     * The operation's text as passed in by a subclass, such as "clear" or "delete".
     */
    public final String rawValue;

    public BatchOperation(String str) {
        this.rawValue = str;
    }
}
