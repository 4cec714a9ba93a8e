/* The protobuf enum interface (ProtoEnum) under its obfuscated name. */
package unnamed;

public interface csu extends ProtoEnum {
}
