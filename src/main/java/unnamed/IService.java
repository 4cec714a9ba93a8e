package unnamed;

import android.os.IInterface;

/**
 * A module's binder as IServiceListener hears of it (descriptor
 * "com.renlano.client.android.services.aidl.IService").
 */
public interface IService extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.aidl.IService";
}
