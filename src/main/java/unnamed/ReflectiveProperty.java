/*
 * A property reference whose computeReflected returns the reference itself. invoke forwards to
 * get, and getDelegate forwards to the ReadableProperty returned by getReflected.
 */
package unnamed;

public abstract class ReflectiveProperty extends PropertyReferenceBase implements ReadableProperty {
  public ReflectiveProperty(
      Object receiver,
      Class ownerClass,
      String name,
      String signature,
      int flags) {
    super(receiver, ownerClass, name, signature, flags);
  }

  @Override
  public CallableReference computeReflected() {
    // The getClass call works only as a null check on the factory before the reference returns
    // itself.
    ReflectionSupport.factory.getClass();
    return this;
  }

  @Override
  public PropertyGetter getGetter() {
    ((ReadableProperty) getReflected()).getGetter();
    return null;
  }

  public BaseGetter getBaseGetter() {
    getGetter();
    return null;
  }

  @Override
  public Object getDelegate(Object receiver) {
    return ((ReadableProperty) getReflected()).getDelegate(receiver);
  }

  @Override
  public Object invoke(Object receiver) {
    return get(receiver);
  }
}
