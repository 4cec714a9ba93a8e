/*
 * Declares an empty package-private final class typed on PushService.
 */
package unnamed;

final class PushServiceConverter
  implements br<PushService>
{
}
