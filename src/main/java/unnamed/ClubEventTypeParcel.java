/*
 * Empty class that implements BindingMarker for ClubEventType and adds no members.
 */
package unnamed;

final class ClubEventTypeParcel
    implements BindingMarker<ClubEventType>
{
}
