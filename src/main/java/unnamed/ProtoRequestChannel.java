/*
 * A request channel that decodes incoming bytes as ChannelMessage and passes on the data of any
 * message that has its data field set. Outgoing requests always expect a ChannelResponse, the
 * channel reports itself as persistent, and createMessage gives a new ChannelHandler bound to the
 * channel.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

public final class ProtoRequestChannel extends RequestChannelBase {
	public static final int TYPE_DEFAULT = 0;

	public ProtoRequestChannel(AppService appService, int id, String name, boolean persistent)
	{
		super(appService, id, name, persistent);
	}

	@Override
	public final MessageMicro parseMessage(ByteStringMicro byteString) throws InvalidProtocolBufferMicroException
	{
		byte[] bytes = byteString.toByteArray();
		// mergeFrom on a fresh message decodes the whole array. Malformed bytes surface as
		// InvalidProtocolBufferMicroException to the caller.
		return (ChannelMessage) new ChannelMessage().mergeFrom(bytes);
	}

	@Override
	public final boolean handleMessage(MessageMicro msg)
	{
		ChannelMessage message = (ChannelMessage) msg;
		// Only messages with data are delivered and reported as handled. Returning false tells the
		// caller this message was not consumed.
		if (message.hasData) {
			deliver(message.data);
			return true;
		}

		return false;
	}

	@Override
	public final MessageMicro invokeMessage(MessageMicro request, Class responseClass) throws JagServiceBase.ChannelBusyException {
		// The response type passed in is replaced by ChannelResponse, so every reply is decoded as
		// that type.
		return super.invokeMessage(request, ChannelResponse.class);
	}

	@Override
	public final boolean isPersistent()
	{
		// Returns true regardless of the persistent flag given to the constructor.
		return true;
	}

	@Override
	public final Object createMessage()
	{
		return new ChannelHandler(this);
	}

}
