/*
 * Runtime object form of the SkipNullSerialization annotation, for code that needs the annotation
 * as a value. The int kind given at construction picks a fixed serializeEmpty value, and
 * serializeEmpty, equals, hashCode and toString all follow from it: kinds 1 and 2 give false,
 * while every other kind, including values outside 0 to 10, gives true. Because equality and
 * hashing depend only on that boolean, instances with different kinds but the same serializeEmpty
 * compare equal and hash alike.
 */
package api.model;

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization;

public final class SkipNullSerializationImpl implements SkipNullSerialization {
    /**
     * Chooses the serializeEmpty value; it is final and never range-checked, so any int is
     * accepted and unmatched values fall to the default of true.
     */
    public final int kind;

    public SkipNullSerializationImpl(int kind) {
        this.kind = kind;

    }

    /**
     * Every case and the fallback after the switch return SkipNullSerialization.class, so kind has
     * no effect on the reported annotation type.
     */
    @Override public Class annotationType() { switch (kind) {
        case 0:
            return SkipNullSerialization.class;
        case 1:
            return SkipNullSerialization.class;
        case 2:
            return SkipNullSerialization.class;
        case 3:
            return SkipNullSerialization.class;
        case 4:
            return SkipNullSerialization.class;
        case 5:
            return SkipNullSerialization.class;
        case 6:
            return SkipNullSerialization.class;
        case 7:
            return SkipNullSerialization.class;
        case 8:
            return SkipNullSerialization.class;
        case 9:
            return SkipNullSerialization.class;
        case 10:
            return SkipNullSerialization.class;
    }; return SkipNullSerialization.class; }
    /**
     * Equal to any SkipNullSerialization, not only this class, whose serializeEmpty matches; kind
     * itself is never compared, so kind 0 equals kind 3 and kind 1 equals kind 2. Null and
     * unrelated types fail the instanceof test and give false.
     */
    @Override public boolean equals(Object other) { switch (kind) {
        case 0:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 1:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 2:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 3:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 4:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 5:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 6:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 7:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 8:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 9:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
        case 10:
            return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty());
    }; return (other instanceof SkipNullSerialization && serializeEmpty() == ((SkipNullSerialization)other).serializeEmpty()); }
    /**
     * The boolean hashed in each case is that kind's serializeEmpty value, so objects that are
     * equal get equal hashes; for example kinds 1 and 2 both yield Boolean.hashCode(false) ^
     * 0x61ac33, and kinds 0 and 3 both yield the true form.
     */
    @Override public int hashCode() { switch (kind) {
        case 0:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 1:
            return Boolean.hashCode(false) ^ 0x61ac33;
        case 2:
            return Boolean.hashCode(false) ^ 0x61ac33;
        case 3:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 4:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 5:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 6:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 7:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 8:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 9:
            return Boolean.hashCode(true) ^ 0x61ac33;
        case 10:
            return Boolean.hashCode(true) ^ 0x61ac33;
    }; return Boolean.hashCode(true) ^ 0x61ac33; }
    /**
     * Kinds 1 and 2 return false; kinds 0 and 3 to 10, and any kind the switch does not list,
     * return true.
     */
    @Override public boolean serializeEmpty() { switch (kind) {
        case 0:
            return true;
        case 1:
            return false;
        case 2:
            return false;
        case 3:
            return true;
        case 4:
            return true;
        case 5:
            return true;
        case 6:
            return true;
        case 7:
            return true;
        case 8:
            return true;
        case 9:
            return true;
        case 10:
            return true;
    }; return true; }
    /**
     * Renders the annotation with its serializeEmpty value; the text in each case agrees with
     * serializeEmpty for that kind, so kinds 1 and 2 print false and all others print true.
     */
    @Override public String toString() { switch (kind) {
        case 0:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 1:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=false)";
        case 2:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=false)";
        case 3:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 4:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 5:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 6:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 7:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 8:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 9:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
        case 10:
            return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)";
    }; return "@com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization(serializeEmpty=true)"; }
}
