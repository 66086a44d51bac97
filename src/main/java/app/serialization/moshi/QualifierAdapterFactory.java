/*
 * Builds body converters from adapters that the registry looks up by target type and qualifier
 * annotations. When nullable is set, each adapter is wrapped in a DelegatingViewSetter. Request
 * bodies are encoded through RequestBodyConverter. Responses are decoded through
 * Utf8BomSkippingAdapter. Both directions share the same qualifier filtering.
 */
package app.serialization.moshi;

import json.AdapterRegistry;
import json.DelegatingViewSetter;
import json.Qualifier;
import json.ViewSetter;

import converter.Retrofit;
import converter.ConverterFactory;
import converter.Converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QualifierAdapterFactory extends ConverterFactory {
    public final AdapterRegistry factory;
    public final boolean nullable;

    public QualifierAdapterFactory(AdapterRegistry moshiConverterFactory, boolean nullable) {
        this.factory = moshiConverterFactory;
        this.nullable = nullable;
    }

    /**
     * Keeps only annotations whose own type carries Qualifier, in declaration order, with
     * duplicates dropped by equals. An empty array, or one with no qualifiers, yields the empty
     * set without allocating.
     */
    public static Set filterQualifiers(Annotation[] annotationArr) {
        Set set = null;
        for(Annotation annotation : annotationArr) {
            if(annotation.annotationType().isAnnotationPresent(Qualifier.class)) {
                if(set == null) {
                    set = new LinkedHashSet<>();
                }
                set.add(annotation);
            }
        }
        return set != null ? Collections.unmodifiableSet(set) : Collections.emptySet();
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Set set = filterQualifiers(annotations);
        ViewSetter adapter = factory.adapter(type, set, null);
        // With nullable set, the looked-up adapter is wrapped before the converter receives it;
        // otherwise it is used as is.
        ViewSetter configured = nullable ? new DelegatingViewSetter(adapter) : adapter;
        return new RequestBodyConverter(configured);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Set set = filterQualifiers(annotations);
        ViewSetter adapter = factory.adapter(type, set, null);
        ViewSetter configured = nullable ? new DelegatingViewSetter(adapter) : adapter;
        return new Utf8BomSkippingAdapter(configured);
    }
}
