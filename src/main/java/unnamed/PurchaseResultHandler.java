/*
 * Serves two roles chosen by the constructor: a result listener for a goods purchase and a video
 * sink tied to a VideoSinkProvider. Both roles share the same five fields. In the purchase role,
 * onResult pairs each response with a recipient id, broadcasts every success and then closes the
 * dialog, offers a not-enough-money dialog or toasts the first error. In the video role, the
 * setters forward speed, frame-rate strategy, surface, offsets and listener to the provider's
 * pipeline, and flush trims its queues to their latest entries. Each method casts the fields to
 * its own role's types, so calling it on an instance built for the other role throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BuyGoodsListener;
import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import io.bidmachine.media3.common.VideoFrameProcessingException;
import io.bidmachine.media3.exoplayer.video.VideoSink;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class PurchaseResultHandler implements ResultListener
{
	/**
	 * Holds the VideoSinkProvider or the BuyGoodsStuffDialogFragment, depending on which
	 * constructor ran.
	 */
	public final Object owner;
	/**
	 * Holds the recipient user ids in the purchase role, and the current effect list in the video
	 * role.
	 */
	public Serializable items;
	/**
	 * Holds the purchase amount in one role. In the video role it is a time marker that starts at
	 * the unset value Long.MIN_VALUE + 1.
	 */
	public long value;
	/**
	 * Holds the purchase comment in one role. In the video role it is read as the current format,
	 * which the video constructor leaves null.
	 */
	public Object extra;
	/**
	 * Holds the Activity used as Context for broadcasts, strings and dialogs. In the video role it
	 * holds the provider's default listener instead.
	 */
	public Object host;

	public PurchaseResultHandler(VideoSinkProvider provider, Context context)
	{
		this.owner = provider;
		// The context is only null-checked and is not kept.
		PlatformUtil.checkNotNull(context);
		SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
		this.items = RegularImmutableSeq.EMPTY;
		value = -9223372036854775807L;
		host = VideoSinkProvider.DEFAULT_LISTENER;
	}

	/**
	 * Takes the whole list of per-recipient buy responses and ends in exactly one outcome: the
	 * success toast with dismissal, the not-enough-money dialog, or an error toast.
	 */
	@Override
	public void onResult(Object result)
	{
		// Response i belongs to userIds[i], so the list must follow the order of the id array.
		List responses = (List) result;
		long[] userIds = (long[]) this.items;
		Context ctx = (Context) this.host;
		BuyGoodsStuffDialogFragment fragment = (BuyGoodsStuffDialogFragment) this.owner;

		// property and gift purchases are announced with different broadcast actions
		String action = fragment.goodsInfo.goodsType == GoodsType.PROPERTY ? "ACTION_USER_PROPERTY_PURCHASED" : "ACTION_USER_GIFT_PURCHASED";

		// A single pass gathers three things: whether any recipient succeeded, whether the first
		// recorded failure was for lack of money, and that first failure itself.
		boolean anySuccess = false;
		boolean notEnoughMoney = false;
		Result firstFailure = null;
		for (int i = 0; i < responses.size(); i++)
		{
			ProtoParcelable response = (IGoodsBuyResponse) responses.get(i);
			Result buyResult;
			if (response != null)
			{
				buyResult = ((ItemEnvelope) response.message).result;
			} else
			{
				buyResult = null;
			}
			// Success needs a non-null result with its code set and equal to OK. A null response,
			// a missing code or any other code counts as a failure.
			if (buyResult != null && buyResult.hasCode && (ResultCode) buyResult.code == ResultCode.OK)
			{
				// broadcast info about purchase
				Intent intent = IntentFactory.createIntent(action);
				intent.putExtra("userId", userIds[i]);
				GoodsPurchase info = new GoodsPurchase();
				// Each recipient's record gets the full amount, the comment, the time of this
				// iteration, the goods and that recipient's own id.
				long amount = value;
				info.hasAmount = true;
				info.amount = amount;
				String comment = (String) this.extra;
				info.hasComment = true;
				info.comment = comment;
				long currentTimeMillis = System.currentTimeMillis();
				info.hasTimestamp = true;
				info.timestamp = currentTimeMillis;
				Goods goods = fragment.goodsInfo;
				Objects.requireNonNull(goods);
				info.hasGoods = true;
				info.goods = goods;
				long userId = userIds[i];
				info.hasUserId = true;
				info.userId = userId;
				intent.putExtra("goodsPurchaseInfo", new IGoodsPurchaseInfo(info));
				// Sends one broadcast per successful recipient, so three successes give three
				// broadcasts.
				ctx.sendBroadcast(intent);
				anySuccess = true;
			} else if (firstFailure == null)
			{
				// remember the first failed result
				if (buyResult != null && (ResultCode) buyResult.code == ResultCode.NOT_ENOUGH_MONEY)
				{
					notEnoughMoney = true;
				}
				// A null result leaves firstFailure null, so a later failure can still take its
				// place. For example, responses [null, NOT_ENOUGH_MONEY] end with notEnoughMoney
				// true.
				firstFailure = buyResult;
			}
		}

		String message;
		// Any single success wins. For [NOT_ENOUGH_MONEY, OK], the success toast is shown and the
		// money dialog is not.
		if (anySuccess)
		{
			message = ctx.getString(com.renlano.client.android.app.base.R.string.buy_goods_stuff_dialog_buy_operation_success);
			BuyGoodsListener callback = fragment.buyGoodsListener;
			if (callback != null)
			{
				// When a listener is set, its fragment's activity is finished before this dialog
				// is dismissed.
				callback.fragment.getActivity().finish();
			}
			// dismissAllowingStateLoss still dismisses if the host's state has already been saved.
			fragment.dismissAllowingStateLoss();
		} else if (notEnoughMoney)
		{
			AlertDialogBuilder builder = new AlertDialogBuilder(ctx, com.renlano.client.android.app.base.R.style.Theme_Dialog_Alert);
			builder.setIcon(android.R.drawable.ic_dialog_info);
			builder.setTitle(com.renlano.client.android.app.base.R.string.buy_goods_stuff_not_enough_money_dialog_title);
			builder.message = ctx.getText(com.renlano.client.android.app.base.R.string.buy_goods_stuff_not_enough_money_dialog_message);
			builder.setPositiveButton(com.renlano.client.android.app.base.R.string.btn_cashier, new DialogClickHandler(0, fragment, ctx));
			builder.setNegativeButton(com.renlano.client.android.app.base.R.string.btn_cancel, null);
			builder.create().show();
			// The dialog replaces the toast, so no message is left to show.
			message = null;
		} else
		{
			// Any recorded failure already meets the code condition, so its message fills the
			// placeholder. The argument is empty only when no failure was recorded, for example
			// when every response is null or the list is empty.
			message = ctx.getString(com.renlano.client.android.app.base.R.string.buy_goods_stuff_dialog_buy_operation_err,
					firstFailure != null && (!firstFailure.hasCode || (ResultCode) firstFailure.code != ResultCode.OK)
					? (String) firstFailure.message : "");
		}

		// show message, if we have it
		if (!StringUtils.isEmpty(message))
		{
			AppUtils.makeStyledToast(ctx, message, Toast.LENGTH_LONG).show();
		}
	}

	public void flush(boolean resetPosition)
	{
		// Resetting the marker to unset makes the next setStreamOffset key its entry at 0.
		value = -9223372036854775807L;
		VideoSinkProvider provider = (VideoSinkProvider) this.owner;
		PlaybackPipeline pipeline = provider.pipeline;
		TimedQueue streamOffsets = provider.streamOffsets;
		// All pipeline work happens only while the provider's state is 1. In any other state only
		// the marker is reset.
		if (provider.state == 1)
		{
			// With resetPosition, the release helper's frame counters and the release control's
			// timing and deadline fields return to their start values. The first-frame state is
			// lowered to 1.
			if (resetPosition)
			{
				FrameReleaseControl releaseControl = pipeline.releaseControl;
				FrameReleaseHelper releaseHelper = releaseControl.releaseHelper;
				releaseHelper.frameIndex = 0L;
				releaseHelper.lastAdjustedFrameIndex = -1L;
				releaseHelper.pendingLastAdjustedFrameIndex = -1L;
				releaseControl.lastReleaseRealtimeUs = -9223372036854775807L;
				releaseControl.initialPositionUs = -9223372036854775807L;
				releaseControl.lowerFirstFrameState(1);
				releaseControl.joiningDeadlineMs = -9223372036854775807L;
			}
			FrameRenderControl renderControl = pipeline.renderer;
			TimedQueue sizeChanges = renderControl.sizeChanges;
			LongQueue timestamps = renderControl.timestamps;
			timestamps.head = 0;
			timestamps.size = 0;
			// With the latest input time unset, the next updateClock keys its offset change at 0.
			renderControl.latestInputTimeUs = -9223372036854775807L;
			TimedQueue offsetChanges = renderControl.offsetChanges;
			// keep only the latest pending entry, re-keyed to zero
			if (offsetChanges.size() > 0)
			{
				Checks.checkArgument(offsetChanges.size() > 0);
				while (offsetChanges.size() > 1)
				{
					offsetChanges.pollFirst();
				}
				Object last = offsetChanges.pollFirst();
				Objects.requireNonNull(last);
				offsetChanges.add(0L, (Long) last);
			}
			// Size changes are reduced the same way. Entries keyed 10, 20 and 30 leave only the
			// value that was keyed 30, now keyed 0.
			if (sizeChanges.size() > 0)
			{
				Checks.checkArgument(sizeChanges.size() > 0);
				while (sizeChanges.size() > 1)
				{
					sizeChanges.pollFirst();
				}
				Object last = sizeChanges.pollFirst();
				Objects.requireNonNull(last);
				sizeChanges.add(0L, (VideoSizeInfo) last);
			}
			// Pending buffers are dropped outright rather than trimmed.
			pipeline.pendingBuffers.clear();
			// Only the newest stream offset survives, and it is applied to the pipeline clock with
			// the current output offset. updateClock ignores it if it equals the last position,
			// and an empty queue leaves the clock untouched.
			while (streamOffsets.size() > 1)
			{
				streamOffsets.pollFirst();
			}
			if (streamOffsets.size() == 1)
			{
				Long offset = (Long) streamOffsets.pollFirst();
				Objects.requireNonNull(offset);
				pipeline.updateClock(offset, provider.outputOffsetUs);
			}
			provider.lastOutputTimeUs = -9223372036854775807L;
			HandlerWrapper handler = provider.handler;
			// flush expects the handler that initialize assigns on the provider.
			Checks.checkStateNotNull(handler);
			// The follow-up work runs later through the provider's handler as IndexedTask 23, not
			// inline.
			handler.post(new IndexedTask(provider, 23));
		}
	}

	public boolean initialize(io.bidmachine.media3.common.b format)
	{
		try
		{
			VideoSinkProvider provider = (VideoSinkProvider) this.owner;
			// Requires the provider to still be in state 0.
			Checks.checkState(provider.state == 0);
			ColorSpec colorInfo = format.B;
			if ((colorInfo == null || !colorInfo.isValid() ? ColorSpec.SDR : colorInfo).colorTransfer == 7 && PlatformUtil.SDK_INT < 34)
			{
				Object fallbackColorInfo = ColorSpec.SDR;
			}
			TimeSource clock = provider.clock;
			// The handler is bound to the calling thread's Looper. Looper.myLooper is null on a
			// thread without one, so initialize must run on a looper thread.
			Looper looper = Looper.myLooper();
			Checks.checkStateNotNull(looper);
			provider.handler = clock.createHandler(looper, null);
			try
			{
				if (false)
				{
					throw (VideoFrameProcessingException) null;
				}
				provider.graphFactory.create();
			} catch (VideoFrameProcessingException e)
			{
				// A processing failure from the graph factory is wrapped in VideoSinkException
				// together with the format.
				throw new VideoSink.VideoSinkException(e, format);
			}
			throw null;
		} catch (Throwable thrown)
		{
			// Every throwable, checked or not, leaves through rethrow without wrapping.
			throw rethrow(thrown);
		}
	}

	public void setFrameRateStrategy(int strategy)
	{
		FrameReleaseHelper releaseHelper = ((VideoSinkProvider) owner).pipeline.releaseControl.releaseHelper;
		// Only a changed strategy is stored and followed by updateFrameRate(true). Setting the
		// same value again does nothing.
		if (releaseHelper.frameRateStrategy != strategy)
		{
			releaseHelper.frameRateStrategy = strategy;
			releaseHelper.updateFrameRate(true);
		}
	}

	public void setOutputSurface(Surface surface, SurfaceSize size)
	{
		VideoSinkProvider provider = (VideoSinkProvider) this.owner;
		Pair current = provider.outputSurface;
		// An equal surface and size pair is ignored. Otherwise the new pair replaces the stored
		// one.
		if (current != null && ((Surface) current.first).equals(surface) && ((SurfaceSize) provider.outputSurface.second).equals(size))
		{
			return;
		}
		provider.outputSurface = Pair.create(surface, size);
		int width = size.width;
	}

	public void setSpeed(float speed)
	{
		((VideoSinkProvider) this.owner).pipeline.releaseControl.setPlaybackSpeed(speed);
	}

	public void setStreamOffset(long streamOffsetUs, long outputOffsetUs)
	{
		VideoSinkProvider provider = (VideoSinkProvider) this.owner;
		TimedQueue streamOffsets = provider.streamOffsets;
		long current = value;
		// Keys the offset just after the marker. With the marker at 1000 the key is 1001, and
		// while it is unset, as after flush, the key is 0.
		streamOffsets.add(current == -9223372036854775807L ? 0L : current + 1L, streamOffsetUs);
		provider.outputOffsetUs = outputOffsetUs;
		// Passing position 0 records a clock change only if the pipeline's last position is not
		// already 0.
		provider.pipeline.updateClock(0L, outputOffsetUs);
	}

	public void setEffects(List effects)
	{
		// Nothing changes when the requested list equals the stored one. Otherwise the stored list
		// becomes the requested effects followed by the provider's own effects.
		if (!((RegularImmutableSeq) this.items).equals(effects))
		{
			VideoSinkProvider provider = (VideoSinkProvider) this.owner;
			Objects.requireNonNull(provider.graphFactory);
			SeqBuilder builder = new SeqBuilder(4);
			builder.addAll(effects);
			builder.addAll(provider.effects);
			this.items = builder.build();
			io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) this.extra;
			if (format != null)
			{
				FormatBuilder formatBuilder = format.a();
				ColorSpec colorInfo = format.B;
				// Missing or invalid color info falls back to SDR.
				formatBuilder.colorInfo = colorInfo == null || !colorInfo.isValid() ? ColorSpec.SDR : colorInfo;
				formatBuilder.build();
				Checks.checkStateNotNull(null);
				throw null;
			}
		}
	}

	/**
	 * Replaces the pipeline's frame listener, which starts as a NoOpFrameListener.
	 */
	public void setFrameListener(FrameListener listener)
	{
		((VideoSinkProvider) owner).pipeline.listener = listener;
	}

	public void checkEnded()
	{
		VideoSinkProvider provider = (VideoSinkProvider) this.owner;
		long current = value;
		if (provider.lastOutputTimeUs >= current)
		{
			long latestInputTimeUs = provider.pipeline.renderer.latestInputTimeUs;
		}
	}

	@Override
	public boolean isCanceled()
	{
		return false;
	}

	/**
	 * The purchase-role constructor. The ids, amount, comment and activity go into the shared
	 * fields that onResult reads.
	 */
	public PurchaseResultHandler(BuyGoodsStuffDialogFragment fragment, long[] userIds, long amount, String comment, Activity activity)
	{
		this.owner = fragment;
		this.items = userIds;
		value = amount;
		this.extra = comment;
		this.host = activity;
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// At the call site T is inferred as RuntimeException, so the cast is unchecked and the
		// original throwable escapes as it is. The RuntimeException return type lets callers write
		// throw rethrow(...).
		throw (T) thrown;
	}
}
