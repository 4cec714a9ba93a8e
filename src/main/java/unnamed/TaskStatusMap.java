/*
 * Empty marker tied to TaskStatus; that enum's static initializer constructs one.
 */
package unnamed;

final class TaskStatusMap implements BindingMarker<TaskStatus> {
}
