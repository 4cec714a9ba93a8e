// Stand-in for unnamed.ShootOutPlayResponseProto (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ShootOutPlayResponseProto extends com.google.protobuf.micro.MessageMicro {
    public int getCachedSize() { return 0; }
    public int getSerializedSize() { return 0; }
    public com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro p0) throws java.io.IOException { return null; }
    public static unnamed.ProtoMessage parseFrom(byte[] p0) { return null; }
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro p0) throws java.io.IOException { }
}
