/*
 * Declares an empty abstract base typed by an enum and a RoxStringBase subtype.
 */
package io.rollout.flags;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class RoxEnumBase<T extends Enum<T>, TS extends RoxStringBase> {
}
