/*
 * Runnable that pushes a new location into the fragment's NearbyPlayersAdapter, recomputing each
 * item's distance and redrawing only when the location differs from the stored one.
 */
package unnamed;

import android.location.Location;

final class LocationUpdateTask implements Runnable
{

    private Location location;
    private NearbyPlayersLocationListener owner;


    LocationUpdateTask(NearbyPlayersLocationListener owner, Location location)
    {
        this.owner = owner;
        this.location = location;
    }


    public final void run()
    {
        NearbyPlayersAdapter adapter = owner.fragment.playersAdapter;
        Location location = this.location;

        // Update last location in adapter
        if (!AppUtils.objectsEqual(adapter.lastLocation, location))
        {
            adapter.lastLocation = location;

            // Every item is cast to NearbyPlayerItem, and one notifyDataSetChanged follows the
            // loop, so the list redraws once rather than once per item.
            int count = adapter.getCount();
            for (int i = 0; i < count; i++)
            {
                ((NearbyPlayerItem) adapter.getItem(i)).updateDistance(location);
            }
            adapter.notifyDataSetChanged();
        }
    }

}
