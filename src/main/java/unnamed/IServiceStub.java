package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a binder into an IService: the object itself in this process, else a wrapper of the binder.
 */
public final class IServiceStub {
    private IServiceStub() {
    }

    public static IService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(IService.DESCRIPTOR);
        if (local instanceof IService) {
            return (IService) local;
        }
        return new IService() {
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
