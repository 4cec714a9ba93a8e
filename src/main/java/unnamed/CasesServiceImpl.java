/*
 * Concrete binder for the cases interface; it adds nothing to the stub.
 */
package unnamed;

final class CasesServiceImpl extends CasesServiceStub {
  public CasesServiceImpl() {
    super();
  }
}
