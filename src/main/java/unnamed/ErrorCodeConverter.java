/*
 * Declares an empty package-private final class typed on ErrorCode.
 */
package unnamed;

final class ErrorCodeConverter
  implements br<ErrorCode>
{
}
