/*
 * Pairs an AlgorithmIdentifier header with a BitString of bytes, encoded as a two-element
 * sequence, header first and bits second. getInstance reads that same order back, and toOctets
 * parses the bit-string bytes as an ASN.1 object, the reverse of the first constructor's DER step.
 */
package asn1;

import java.io.IOException;
import java.util.Enumeration;

import der.BitString;
import der.EncodableObject;
import der.EncodableVector;
import der.EncodedSequence;
import der.Primitive;
import der.Sequence;

public final class EncryptedPayload extends EncodableObject {
    public AlgorithmIdentifier header;
    public BitString bits;

    /**
     * DER-encodes the given object and keeps those bytes in bits; if the encoding fails, an
     * IOException is thrown.
     */
    public EncryptedPayload(AlgorithmIdentifier header, EncodableObject payloadToEncrypt) throws IOException {
        this.bits = new BitString(payloadToEncrypt.toASN1Primitive().getEncoded("DER"), 0);
        this.header = header;
    }

    /**
     * Requires exactly two elements, header then bits; a one-element sequence throws "Bad sequence
     * size: 1", and null input returns null.
     */
    public static EncryptedPayload getInstance(Object o) {
        if (o instanceof EncryptedPayload) {
            return (EncryptedPayload) o;
        } else if (o != null) {
            Sequence seq = Sequence.getInstance(o);
            EncryptedPayload payload = new EncryptedPayload();
            if (seq.size() != 2) {
                throw new IllegalArgumentException("Bad sequence size: " + seq.size());
            }
            Enumeration e = seq.getObjects();
            payload.header = AlgorithmIdentifier.getInstance(e.nextElement());
            payload.bits = BitString.getInstance(e.nextElement());
            return payload;
        }
        return null;
    }

    public EncryptedPayload() {}

    /**
     * Stores the given bytes in bits as they are, with no encoding step.
     */
    public EncryptedPayload(AlgorithmIdentifier header, byte[] encryptedPayload) {
        this.bits = new BitString(encryptedPayload, 0);
        this.header = header;
    }

    @Override
    public final Primitive toASN1Primitive() {
        EncodableVector v = new EncodableVector(2);

        v.add(header);
        v.add(bits);

        EncodedSequence sequence = new EncodedSequence(v, 0);
        sequence.encodedLength = -1;
        return sequence;
    }

    public final Primitive toOctets() throws IOException {
        return Primitive.fromByteArray(this.bits.getBytes());
    }
}
