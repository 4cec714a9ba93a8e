/* The message base (ProtoMessage) under another name some message classes extend. */
package unnamed;

public abstract class ResponseData extends ProtoMessage {
}
