/*
 * Holds two byte arrays and converts them to and from a three-element sequence: an integer version
 * 0 followed by two octet strings. Decoding reads the elements by position and encoding writes
 * them in the same order, so the two stay symmetric.
 */
package sequence.pair;

import encoding.BasicOctetString;
import encoding.BasicSequence;
import encoding.EncodableObject;
import encoding.EncodableVector;
import encoding.IntegerValue;
import encoding.OctetString;
import encoding.Primitive;
import encoding.Sequence;

import util.ByteArrays;

public final class BytePairSequence extends EncodableObject {

    public final byte[] first;
    public final byte[] second;

    public BytePairSequence(final Sequence seq) {
        super();

        // The first element is the version; only version 0 is supported.
        final IntegerValue version = IntegerValue.from(seq.elementAt(0));
        // Any other version throws IllegalArgumentException before either field is set. Elements
        // past index 2 are never read.
        if(version.hasValue(0)){
            this.first = ByteArrays.copy(OctetString.from(seq.elementAt(1)).octets);
            this.second = ByteArrays.copy(OctetString.from(seq.elementAt(2)).octets);
        } else {
            throw new IllegalArgumentException("unknown version of sequence");
        }
    }

    public BytePairSequence(final byte[] first, final byte[] second) {
        this.first = ByteArrays.copy(first);
        this.second = ByteArrays.copy(second);
    }

    @Override
    public Primitive toPrimitive() {
        final EncodableVector v = new EncodableVector();
        v.add(new IntegerValue(0L));
        v.add(new BasicOctetString(this.first));
        v.add(new BasicOctetString(this.second));
        // The elements go in the order decoding reads them: version, first, second.
        final BasicSequence sequence = new BasicSequence(v, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
