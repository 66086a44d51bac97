package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowSerializerHolder{ 

    /**
     * Always returns the same shared ObjectData serializer instance.
     */
    @NotNull
    public final KSerializer serializer(){ return ObjectData.Companion.serializer(); }  
    
};
