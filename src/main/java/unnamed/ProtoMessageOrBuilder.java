/*
 * Marker interface that joins the protobuf MessageOrBuilder contract without adding any members.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface ProtoMessageOrBuilder extends MessageOrBuilder {
}
