package com.nokia.android.gms.maps.model;

/**
 * The one place map changes are posted. Each MapEvent waits on its own until its map (and
 * condition) is ready, retrying on the posting thread.
 */
public final class MapEventQueue
{
    private static final MapEventQueue INSTANCE = new MapEventQueue();

    public static MapEventQueue getInstance()
    {
        return INSTANCE;
    }

    public void post(MapEvent event)
    {
        event.post();
    }

    public void post(MapEvent event, MapEvent.Condition condition)
    {
        event.post(condition);
    }
}
