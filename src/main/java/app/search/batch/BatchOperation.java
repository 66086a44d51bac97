package app.search.batch;

import app.serial.HashCombiner;

import com.algolia.search.model.indexing.BatchOperation$Companion;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

/**
 * Serialized through the companion serializer as one string element named "raw".
 */
@app.annotations.Serializable2(with = BatchOperation$Companion.class)
public abstract class BatchOperation {

    @NotNull
    public static final BatchOperation$Companion Companion = new BatchOperation$Companion();
    public static final PluginGeneratedSerialDescriptor descriptor = HashCombiner.buildDescriptor("com.algolia.search.model.indexing.BatchOperation", null, 1, "raw", false);
    /**
     * Wire value of the operation, such as "clear" or "delete".
     */
    public final String rawValue;

    public BatchOperation(String str) {
        this.rawValue = str;
    }
}
