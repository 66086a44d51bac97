/*
 * Models an algorithm identifier as an OID with optional parameters. getInstance reads it from a
 * sequence, and toASN1Primitive writes it back as a sequence of one or two elements, so a value
 * written with null parameters reads back with null parameters.
 */
package asn1;

import der.Encodable;
import der.EncodableObject;
import der.EncodableVector;
import der.EncodedSequence;
import der.ObjectIdentifier;
import der.Primitive;
import der.Sequence;

public final class AlgorithmIdentifier extends EncodableObject {
    public ObjectIdentifier algorithm;
    public Encodable parameters;

    /**
     * Returns the same object when given one and null for null; otherwise it requires a sequence
     * of 1 or 2 elements, and a 3-element sequence throws IllegalArgumentException "Bad sequence
     * size: 3".
     */
    public static AlgorithmIdentifier getInstance(Object o) {
        if (o instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) o;
        } else if (o != null) {
            Sequence seq = Sequence.getInstance(o);
            AlgorithmIdentifier id = new AlgorithmIdentifier();
            if (seq.size() < 1 || seq.size() > 2) {
                throw new IllegalArgumentException("Bad sequence size: " + seq.size());
            }
            id.algorithm = ObjectIdentifier.getInstance(seq.getObjectAt(0));
            if (seq.size() == 2) {
                // The second element is stored as it comes, with no conversion.
                id.parameters = seq.getObjectAt(1);
            } else {
                id.parameters = null;
            }
            return id;
        }
        return null;
    }

    public AlgorithmIdentifier() {}

    public AlgorithmIdentifier(ObjectIdentifier oid) {
        this.algorithm = oid;
    }

    public AlgorithmIdentifier(ObjectIdentifier oid, EncodableObject params) {
        this.algorithm = oid;
        this.parameters = params;
    }

    @Override
    public final Primitive toASN1Primitive() {
        EncodableVector v = new EncodableVector(2);

        v.add(algorithm);
        if (parameters != null) {
            v.add(parameters);
        }

        EncodedSequence sequence = new EncodedSequence(v, 0);
        sequence.encodedLength = -1;
        return sequence;
    }
}
