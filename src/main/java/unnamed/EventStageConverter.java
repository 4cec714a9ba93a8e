/*
 * An empty class typed on EventStage; it is only instantiated by EventStage's static initializer.
 */
package unnamed;

final class EventStageConverter
  implements br<EventStage>
{
}
