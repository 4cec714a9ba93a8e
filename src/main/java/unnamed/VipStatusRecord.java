package unnamed;

/** The message OneofMessage's default case holds; no field of it is read, so it carries none. */
public final class VipStatusRecord extends ProtoMessage {
}
