/*
 * Supplies a fresh instance of the stored class through its public no-argument constructor. The
 * instance is cast to LoadableComponent for kind 0 and to LoadableModule for any other kind.
 */
package unnamed;

public final class ReflectiveSupplier implements ValueProvider {
  public final int kind;

  public ReflectiveSupplier(Class parcelableClass, int kind) {
    this.kind = kind;
    this.parcelableClass = parcelableClass;
  }

  public final Class parcelableClass;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        {
          Class cls = this.parcelableClass;
          LoadableComponent component;
          try {
            // Any failure is logged and yields null, so callers must handle null. That includes a
            // missing public constructor, an abstract class, a throwing constructor and a failed
            // cast.
            component = (LoadableComponent) cls.getConstructor(null).newInstance(null);
          } catch (Exception e) {
            ExceptionLogger.log(e);
            component = null;
          }
          return component;
        }
      default:
        {
          Class cls2 = this.parcelableClass;
          LoadableModule module;
          try {
            module = (LoadableModule) cls2.getConstructor(null).newInstance(null);
          } catch (Exception e2) {
            ExceptionLogger.log(e2);
            module = null;
          }
          return module;
        }
    }
  }
}
