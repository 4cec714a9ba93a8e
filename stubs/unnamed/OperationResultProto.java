// Stand-in for unnamed.OperationResultProto (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class OperationResultProto extends com.google.protobuf.micro.MessageMicro {
    public Object errorMessage;
    public unnamed.ResultCode resultCode;
}
