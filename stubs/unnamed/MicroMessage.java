// Stand-in for an SDK-internal class renamed into unnamed (a protobuf-micro message read and dropped by MiscUtils.readMessage): keeps no fields.
package unnamed;

public class MicroMessage extends ProtoMessage {
}
