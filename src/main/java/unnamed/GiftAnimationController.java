/*
 * Shows each seated player's latest received gift: bindGifts makes one GiftSlot per place, keyed
 * by place index, and starts a purchase listener for the slot's user. Listeners call
 * loadGiftBitmap, whose image callback hands the bitmap to a GiftFlyTask that either sets it on
 * the slot or flies it there from the sender's seat using pooled image views. release cancels all
 * listeners and clears both services.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GameFragment;

import java.util.List;

public class GiftAnimationController {
	private static String        TAG             = GiftAnimationController.class.getSimpleName();

	GameFragment                 fragment;
	ViewGroup                    container;
	ViewPool<ImageView>          imagePool;
	private int                  giftSize;
	int                          giftDuration;
	public SparseArray<GiftSlot> slots           = new SparseArray<GiftSlot>();
	public IImageService         imageService;
	public GoodsStore		remoteService;

	public GiftAnimationController(GameFragment fragment, ViewGroup container) {
		this.fragment = fragment;
		this.container = container;
		// Flying gift views are pooled in the container and created by GiftImageFactory.
		imagePool = new ViewPool<ImageView>(new GiftImageFactory(this), container, 1);
		giftSize = fragment.getResources().getDimensionPixelOffset(R.dimen.gift_size);
		giftDuration = fragment.getResources().getInteger(R.integer.anim_gift_duration);
		Log.d(TAG, "giftSize=" + giftSize);
	}

	/**
	 * If fetching a service throws, that field keeps its previous value. start() sends nothing
	 * while remoteService is null. Slots are keyed by place number, and each slot's userId is the
	 * place's user.
	 */
	public final void bindGifts(ServiceProvider serviceProvider, List<PlaceController> gifts){
		try {
			imageService = serviceProvider.getChatService();
			remoteService = serviceProvider.getSettingsService();
		} catch (RemoteException exc){
		}
		for(PlaceController place: gifts){
			PlaceView gift = (PlaceView) place;
			GiftSlot slot = new GiftSlot();
			slot.imageView = gift.iconView;
			slot.userId = gift.userId;
			slot.loader = new GiftPurchaseCallback(this, slot.userId);
			slot.gift = gift;
			slots.put(gift.placeIndex,slot);
			slot.loader.start();
		}
	}

	public final void release(){
		for(int i=0; i < slots.size(); i++){
			GiftSlot slot = slots.valueAt(i);
			if (slot.loader!=null){
				slot.loader.cancel();
			}
		}
		imageService = null;
		remoteService = null;
	}

	/**
	 * Requests a square image of giftSize pixels; nothing happens once release has cleared the
	 * image service, and remote failures are dropped.
	 */
	final void loadGiftBitmap(long userSlotId, long giftId, long senderId, boolean animated) {
		try {
			if (imageService != null) {
				imageService.requestCachedImage(giftId, giftSize, giftSize,
						new GiftLoadCallback(this, userSlotId, giftId, senderId, animated), false,
						AppUtils.getEnumNumber(AvatarType.BLOCKED));
			}
		} catch (RemoteException e) {
		}
	}

	/**
	 * Linear scan returning the first slot currently assigned to the user, or null.
	 */
	final GiftSlot findSlot(long userId){
		int count = slots.size();
		for (int i=0; i < count; i++){
			GiftSlot slot = slots.valueAt(i);
			if (slot.userId == userId)
				return slot;
		}
		return null;
	}

	/**
	 * Reassigns a place to another user: unknown place indexes and an unchanged user are ignored.
	 * The old listener is cancelled, and a new one starts only for a positive id, so 0 leaves the
	 * slot without a live listener.
	 */
	public final void updateSlotGift(int slotId, long userId){
		GiftSlot currentGiftSlot = slots.get(slotId);
		if (currentGiftSlot==null)
			return;
		if (currentGiftSlot.userId != userId) {
			if(currentGiftSlot.loader!=null)
				currentGiftSlot.loader.cancel();
			currentGiftSlot.userId = userId;
			if (userId >0 ){
				currentGiftSlot.loader = new GiftPurchaseCallback(this, userId);
				currentGiftSlot.loader.start();
			}
		}
	}
}
