/*
 * Descriptor variant whose isInline always reports true, built with the super constructor's third
 * argument fixed at 1. Equality is structural: two such descriptors match when their serial names,
 * type-parameter descriptors and element counts agree and each pair of elements shares serial name
 * and kind.
 */
package unnamed;

import java.util.Arrays;

public final class InlineDescriptor extends GeneratedDescriptor {
    public final boolean inlineFlag = true;

    public InlineDescriptor(String str, ElementProvider elementProvider) {
        super(str, elementProvider, 1);
    }

    @Override // unnamed.GeneratedDescriptor, unnamed.TypeDescriptor
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InlineDescriptor) {
            TypeDescriptor other = (TypeDescriptor) obj;
            // Type parameters are held lazily, so both sides are forced through getValue before
            // the arrays are compared element by element.
            if (serialName.equals(other.getSerialName()) && ((InlineDescriptor) obj).inlineFlag && Arrays.equals((TypeDescriptor[]) ((LazyValue) typeParameters).getValue(), (TypeDescriptor[]) ((LazyValue) ((InlineDescriptor) obj).typeParameters).getValue()) && this.elementsCount == other.getElementsCount()) {
                int i = this.elementsCount;
                for (int i2 = 0; i2 < i; i2++) {
                    // Elements are compared only by serial name and kind, not as whole
                    // descriptors, and the first mismatch ends the check with false.
                    if (!ParcelUtils3.areEqual(getElementDescriptor(i2).getSerialName(), other.getElementDescriptor(i2).getSerialName()) || !ParcelUtils3.areEqual(getElementDescriptor(i2).getKind(), other.getElementDescriptor(i2).getKind())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.GeneratedDescriptor, unnamed.TypeDescriptor
    public final int hashCode() {
        return super.hashCode() * 31;
    }

    @Override // unnamed.GeneratedDescriptor, unnamed.TypeDescriptor
    public final boolean isInline() {
        return this.inlineFlag;
    }
}
