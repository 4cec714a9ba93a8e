/*
 * Empty final subclass of BaseMessage that declares no members of its own.
 */
package unnamed;

final class DefaultMessage extends BaseMessage {
}
