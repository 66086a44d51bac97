/*
 * Registers feature flags found in container objects by reflection. Each namespace may be
 * registered once. Each declared field whose type is a RoxStringBase is added to the flags
 * repository under "namespace.field", or under the bare field name for an empty namespace. A
 * RoxEnumBase field stops processing of the container, and that and other field errors are logged
 * rather than thrown. clearAllContainers forgets the namespaces and clears the repository, so
 * namespaces can be registered again.
 */
package io.rollout.configuration;

import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.RoxEnumBase;
import io.rollout.flags.RoxStringBase;
import io.rollout.logging.Logging;
import markers.Marker;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class Register {

    private FeatureFlagsRepository flagsRepository;
    private Set<String> registeredNamespaces;

    public Register(FeatureFlagsRepository flagsRepository) {
        this.flagsRepository = flagsRepository;
        this.registeredNamespaces = new HashSet<String>();
    }

    public void clearAllContainers() {
        synchronized (registeredNamespaces) {
            registeredNamespaces.clear();
        }
        this.flagsRepository.clearAll();
    }
    /**
     * Enumerating fields in the container class and handles each field according to it's type
     */
    public void handleContainer(String namespace, final Marker container) {
        // Only fields declared on the container's own class are seen, not inherited ones.
        Field[] fields = container.getClass().getDeclaredFields();

        if (namespace == null) {
            throw new IllegalArgumentException("A namespace cannot be null.");
        }

        // The check and the add happen under one lock, so two threads cannot register the same
        // namespace. The namespace stays recorded even if later field handling fails.
        synchronized (registeredNamespaces) {
            if (registeredNamespaces.contains(namespace)) {
                throw new IllegalArgumentException("A container with the given namesapce ('" + namespace + "') has already been registered.");
            }
            registeredNamespaces.add(namespace);
        }

        try {
            for (final Field field : fields) {
                String namespacedName = field.getName();

                if (RoxStringBase.class.isAssignableFrom(field.getType())) {
                    // For example, namespace "app" and field "banner" give "app.banner".
                    if (!namespace.equalsIgnoreCase("")) {
                        namespacedName = namespace + "." + namespacedName;
                    }

                    final RoxStringBase setting = (RoxStringBase) readFieldValue(field, container);

                    flagsRepository.addFeatureFlag(setting, namespacedName);
                }

                // Fields of type RoxEnum are not supported and stop the handling of the container
                if (RoxEnumBase.class.isAssignableFrom(field.getType())) {
                    // Either exception is caught below, so flags from fields handled earlier stay
                    // registered while later fields are skipped.
                    if (readFieldValue(field, container) == null) {
                        throw new NullPointerException();
                    }
                    throw new ClassCastException();
                }
            }
        } catch (Exception e) {
            // The caller gets no exception and cannot tell that the container was only partly
            // handled.
            Logging.getLogger().error("Failed to handle Container: ", e);
        }
    }

    /* *************************
     *          HELPERS
     * *************************
     */

    private static Object readFieldValue(final Field f, final Marker instance) {
        try {
            // Private fields are made readable for the read, and their previous accessibility is
            // restored after a successful read.
            boolean isAccessible = f.isAccessible();

            if (!isAccessible) {
                f.setAccessible(true);
            }

            Object result = f.get(instance);

            if (!isAccessible) {
                f.setAccessible(false);
            }

            return result;
        } catch (Throwable thr) {
            // rethrow always throws, so checked exceptions such as IllegalAccessException leave
            // without a throws clause; the throw keyword here only lets the method end without a
            // return value.
            throw rethrow(thr);
        }
    }

    // Rethrows the given throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
