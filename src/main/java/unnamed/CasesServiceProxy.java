/*
 * Client-side handle for a remote cases binder; it only stores the binder and returns it.
 */
package unnamed;

import android.os.IBinder;

final class CasesServiceProxy implements ICasesService {
  private IBinder remote;

  CasesServiceProxy(final IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }
}
