/*
 * Empty BindingMarker for ChatType, created once by ChatType's static initializer.
 */
package unnamed;

final class MessageTypeConverter implements BindingMarker<ChatType> { };
