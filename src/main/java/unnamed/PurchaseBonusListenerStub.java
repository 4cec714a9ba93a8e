/*
 * Binder-side receiver for the FirstJmPurchaseBonusInfoListener AIDL interface, serving one of two
 * cashier fragments chosen by kind. onTransact unpacks incoming calls into onBonusInfoDelayed,
 * onBonusInfo or onNoBonus. With kind 0, the fragment is treated as a BuyJagMoneyFragment and its
 * bonusMode is updated directly. With any other kind, it is treated as a RefillChipsFragment and a
 * BonusInfoUpdateTask is handed to its runOnUi.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.fragments.cashier.RefillChipsFragment;
import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;

public final class PurchaseBonusListenerStub extends Binder implements FirstJmPurchaseBonusInfoListener {
  /**
   * Fixes the fragment type that the callbacks cast to; a mismatched fragment throws
   * ClassCastException on the first bonus callback.
   */
  public final int kind;

  public PurchaseBonusListenerStub(AppServiceFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
    // Registers this object under the descriptor, so queryLocalInterface in the same process
    // returns it directly.
    attachInterface(this, "com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
  }

  public final AppServiceFragment fragment;

  private final void onCreateStub() {}

  private final void onDestroyStub() {}

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final void onBonusInfo(IFirstJmPurchaseBonusInfoResponse bonusInfo) {
    switch (this.kind) {
      case 0:
        // The immediate variant passes true, which posts UI work; the delayed variant passes
        // false.
        updateBonusState(bonusInfo, true);
        break;
      default:
        ((RefillChipsFragment) this.fragment).runOnUi(new BonusInfoUpdateTask(this, true, bonusInfo));
        break;
    }
  }

  @Override
  public final void onBonusInfoDelayed(IFirstJmPurchaseBonusInfoResponse bonusInfo) {
    switch (this.kind) {
      case 0:
        updateBonusState(bonusInfo, false);
        break;
      default:
        ((RefillChipsFragment) this.fragment).runOnUi(new BonusInfoUpdateTask(this, false, bonusInfo));
        break;
    }
  }

  @Override
  public final void onNoBonus() {
    int i = this.kind;
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
    // Codes 1 through 16777215 are the user transaction range, where the caller must have written
    // the descriptor; system codes skip the check.
    if (code >= 1 && code <= 16777215) {
      parcel.enforceInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
    }
    Parcelable.Creator creator = IFirstJmPurchaseBonusInfoResponse.CREATOR;
    // 1598968902 is Binder.INTERFACE_TRANSACTION and is answered with the descriptor string.
    if (code != 1598968902) {
      IFirstJmPurchaseBonusInfoResponse bonusInfo = null;
      // Code 1 maps to onBonusInfoDelayed and code 2 to onBonusInfo. Changing either breaks the
      // remote sender's numbering.
      if (code == 1) {
        // A leading int of 0 means the sender wrote a null response, so the callback receives
        // null.
        if (parcel.readInt() != 0) {
          bonusInfo = (IFirstJmPurchaseBonusInfoResponse) creator.createFromParcel(parcel);
        }
        onBonusInfoDelayed(bonusInfo);
        reply.writeNoException();
        return true;
      }
      if (code == 2) {
        if (parcel.readInt() != 0) {
          bonusInfo = (IFirstJmPurchaseBonusInfoResponse) creator.createFromParcel(parcel);
        }
        onBonusInfo(bonusInfo);
        reply.writeNoException();
        return true;
      }
      // Unknown codes fall back to Binder's default handling.
      if (code != 3) {
        return super.onTransact(code, parcel, reply, flags);
      }
      onNoBonus();
      reply.writeNoException();
      return true;
    }
    reply.writeString("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
    return true;
  }

  public void updateBonusState(IFirstJmPurchaseBonusInfoResponse bonusInfo, boolean runOnUi) {
    boolean bonusAvailable = false;
    // A bonus counts only when a response exists and ActionService.isOk accepts its window; a null
    // response switches the bonus off.
    if (bonusInfo != null && ActionService.isOk(((BonusInfo) bonusInfo.message).window)) {
      bonusAvailable = true;
    }
    BuyJagMoneyFragment buyJagMoneyFragment = (BuyJagMoneyFragment) this.fragment;
    // Only a change in bonusMode has any effect, so repeated identical responses post nothing.
    // Delayed calls update the flag without posting.
    if (buyJagMoneyFragment.bonusMode != bonusAvailable) {
      buyJagMoneyFragment.bonusMode = bonusAvailable;
      if (runOnUi) {
        buyJagMoneyFragment.runOnUi(new ButtonClickListener(this, 8));
      }
    }
  }
}
