/* A protobuf enum with its wire number; the micro runtime's EnumMicro under the project's name. */
package unnamed;

import com.google.protobuf.micro.Internal;

public interface ProtoEnum extends Internal.EnumMicro {
}
