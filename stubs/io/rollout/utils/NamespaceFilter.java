// Stand-in for the io.rollout.rox SDK's namespace filter (the SDK is not served here): tells whether a
// flag name belongs to a namespace, for FeatureFlagsRepositoryImpl.getFlagsForNamespace.
package io.rollout.utils;

public class NamespaceFilter {

    /**
     * Guess: a flag's namespace is the part of its name before the last '.', or "" when it has no
     * '.', since Register names a flag namespace + "." + field name and leaves it bare for "".
     */
    public boolean isEntityInNamespace(String namespace, String entityName) {
        int dot = entityName.lastIndexOf('.');
        String entityNamespace = dot < 0 ? "" : entityName.substring(0, dot);
        return entityNamespace.equals(namespace);
    }
}
