// Stand-in for the io.rollout.rox SDK's version comparator (the SDK is not served here): the served
// org.apache.maven.artifact.versioning.ComparableVersion does the comparing.
package io.rollout.roxx;

public class ComparableVersion extends org.apache.maven.artifact.versioning.ComparableVersion {

    public ComparableVersion(String version) {
        super(version);
    }
}
