/*
 * Empty marker tied to TaskEventType; that enum's static initializer constructs one.
 */
package unnamed;

final class TaskEventTypeMap implements BindingMarker<TaskEventType> {
}
