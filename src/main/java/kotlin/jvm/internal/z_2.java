/*
 * Property reference that reports itself from computeReflected after a getClass() call on K_2.a,
 * and whose invoke() reads the value through get().
 */
package kotlin.jvm.internal;

import reflect.AddressFieldMapper;
import reflect.AttachStateListener;

public abstract class z_2 extends PropertyReference implements AttachStateListener {

	public z_2() {}

	@Override
	public final AddressFieldMapper computeReflected() {
		K_2.a.getClass();
		return this;
	}

	@Override
	public final Object invoke() {
		return get();
	}

	public z_2(Object receiver, Class ownerClass, String name, String signature, int flags) {
		super(receiver, ownerClass, name, signature, flags);
	}
}
