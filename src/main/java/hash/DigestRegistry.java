/*
 * At class initialization, builds MD5, SHA-1, SHA-2, SHA-3 and SHAKE digest objects and maps
 * algorithm names to ComponentFactory or MultiTypeFactory instances created from small ints. The
 * factory types alternate from one entry to the next. Work happens only once, when the class is
 * first loaded.
 */
package hash;

import app.buyback3.ComponentFactory;
import digests.Md5Digest;
import digests.Sha1Digest;
import digests.Sha256Digest;
import digests.Sha3Digest;
import digests.Sha512Digest;
import digests.ShakeDigest;
import rx.MultiTypeFactory;

import java.util.HashMap;

public abstract class DigestRegistry {
    public static final int VERSION;

    static {
        VERSION = 0;
        // the table is only built here and not kept
        HashMap digests = new HashMap<>();

        Md5Digest md5 = new Md5Digest();
        // Each word array is sized before reset to its standard message-block schedule: 16 words
        // for MD5, 80 for SHA-1 and 64 for SHA-224.
        md5.words = new int[16];
        md5.reset();
        digests.put("MD5", new ComponentFactory(24));

        Sha1Digest sha1 = new Sha1Digest();
        sha1.words = new int[80];
        sha1.reset();
        digests.put("SHA-1", new MultiTypeFactory(24));

        Sha256Digest sha224 = new Sha256Digest(0);
        sha224.words = new int[64];
        sha224.reset();
        digests.put("SHA-224", new ComponentFactory(25));

        new Sha256Digest(1);
        digests.put("SHA-256", new MultiTypeFactory(25));

        new Sha512Digest(0);
        digests.put("SHA-384", new ComponentFactory(26));

        new Sha512Digest(1);
        digests.put("SHA-512", new MultiTypeFactory(26));

        // The SHA-3 and SHAKE keys come from each digest's getAlgorithmName rather than from
        // string literals.
        digests.put(new Sha3Digest(224, 0).getAlgorithmName(), new ComponentFactory(27));

        digests.put(new Sha3Digest(256).getAlgorithmName(), new MultiTypeFactory(27));

        digests.put(new Sha3Digest(384).getAlgorithmName(), new ComponentFactory(28));

        digests.put(new Sha3Digest(512).getAlgorithmName(), new MultiTypeFactory(22));

        digests.put(new ShakeDigest(128).getAlgorithmName(), new ComponentFactory(23));

        digests.put(new ShakeDigest().getAlgorithmName(), new MultiTypeFactory(23));
    }

}
