/*
 * Serves friend queries over Android binder: onTransact decodes a transaction code, calls one of
 * three request methods and writes the result to the reply parcel. Each request method builds a
 * FriendsMessage, sends it through the shared FriendsService with sendAndWait and wraps the typed
 * response as IFriendRecord lists or an IOperationResult. A failed send is logged and yields null,
 * as does a null response and, for the two list queries, a header that isSuccessful rejects.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.friends.IFriendRecord;
import com.renlano.client.android.services.friends.IOperationResult;

import java.util.ArrayList;
import java.util.List;

public class FriendsServiceStub extends Binder implements IFriendsService2
{
	public final FriendsService service;

	public static final int defaultCode = 0;

	public FriendsServiceStub(final FriendsService service)
	{
		super();
		this.service = service;
		// Registers this object as the local implementation for the descriptor, so callers in the
		// same process get it back from the binder directly.
		this.attachInterface(this, "com.renlano.client.android.services.friends.aidl.IFriendsService");
	}

	@Override public IBinder asBinder()
	{
		return this;
	}

	@Override public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException
	{
		List _list;
		ProtoParcelable _protoParcelable;
		// Only user transaction codes carry the interface token
		if (code >= 1 && code <= 0xffffff) {
			data.enforceInterface("com.renlano.client.android.services.friends.aidl.IFriendsService");
		}
		// INTERFACE_TRANSACTION lies above the user range checked before, so it needs no token and
		// is answered with the descriptor alone.
		if (code == IBinder.INTERFACE_TRANSACTION) {
			reply.writeString("com.renlano.client.android.services.friends.aidl.IFriendsService");
			return true;
		}
		switch (code) {
			case 1:
				_list = getRecentlyPlayedFriends();
				reply.writeNoException();
				ParcelUtils.writeList(reply, _list);
				return true;
			case 2:
				_list = getMostChipsFriends();
				reply.writeNoException();
				ParcelUtils.writeList(reply, _list);
				return true;
			case 3:
				// Code 3 reads one long argument, the club id; codes 1 and 2 read no arguments.
				_protoParcelable = makeFriends(data.readLong());
				reply.writeNoException();
				// A leading 1 or 0 tells the caller whether a parcelable follows, so a null result
				// is sent as a lone 0.
				if (_protoParcelable != null) {
					reply.writeInt(1);
					_protoParcelable.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			default:
				return super.onTransact(code, data, reply, flags);
		}
	}

	@Override public List<IFriendRecord> getRecentlyPlayedFriends()
	{
		FriendsService channel;
		FriendsMessage request;
		EmptyResponse2 _req;
		SubmissionBatch _res;
		List _tmp;
		_tmp = null;
		try {
			_req = new EmptyResponse2();
			request = new FriendsMessage();
			request.setRequest(_req);
			channel = this.service;
			_res = (SubmissionBatch)channel.sendAndWait(request, SubmissionBatch.class);
			if (_res == null) return null;
			if (!FriendsService.isSuccessful(_res.header)) return null;
			_tmp = _res.items;
		} catch (RequestFailedException e) {
			Log.w("ls1", "Can't request the recently played friends list");
			_tmp = null;
		}
		// Null here covers a failed send, a null response and an unsuccessful header alike, so
		// callers can't tell them apart.
		if (_tmp == null) return null;
		List<FriendRecordData> friendRecords = _tmp;
		final java.util.ArrayList result = new java.util.ArrayList(_tmp.size());
		for (final FriendRecordData friendRecord : friendRecords) {
			result.add(new IFriendRecord(friendRecord));
		}
		return result;
	}

	@Override public IOperationResult makeFriends(long clubId)
	{
		FriendsService channel;
		CounterMessage2 request;
		FriendsMessage serviceRequest;
		WrapperMessage2 _res;
		try {
			request = new CounterMessage2();
			request.hasValue = true;
			request.value = clubId;
			
			channel = this.service;
			serviceRequest = new FriendsMessage();
			
			// The counter goes into the fifth part slot rather than through setRequest, as the
			// list queries do.
			serviceRequest.hasFifthPart = true;
			serviceRequest.fifthPart = request;
			
			_res = (WrapperMessage2)channel.sendAndWait(serviceRequest, WrapperMessage2.class);
			
			if (_res == null)
			{
				return null;
			}
			
			// No header check is made here; the item is wrapped as received.
			return new IOperationResult(_res.item);
			
		} catch (RequestFailedException e) {
			Log.w("ls1", "Can't perform make friends operation");
			return null;
		}
	}

	@Override public List<IFriendRecord> getMostChipsFriends()
	{
		FriendsService channel;
		FriendsMessage request;
		EmptyRequest2 _req;
		ResultBatch _res;
		List _tmp;
		_tmp = null;
		try {
			_req = new EmptyRequest2();
			request = new FriendsMessage();
			request.setRequest(_req);
			channel = this.service;
			// Same flow as getRecentlyPlayedFriends, but with EmptyRequest2 as the request and
			// ResultBatch as the expected response type.
			_res = (ResultBatch)channel.sendAndWait(request, ResultBatch.class);
			if (_res == null) return null;
			if (!FriendsService.isSuccessful(_res.header)) return null;
			_tmp = _res.items;
		} catch (RequestFailedException e) {
			Log.w("ls1", "Can't request the most chips friends list");
			_tmp = null;
		}
		if (_tmp == null) return null;
		List<FriendRecordData> friendRecords = _tmp;
		final java.util.ArrayList result = new java.util.ArrayList(_tmp.size());
		for (final FriendRecordData friendRecord : friendRecords) {
			result.add(new IFriendRecord(friendRecord));
		}
		return result;
	}
}
