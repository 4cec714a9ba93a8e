/*
 * Wraps a unit of map work that runs once a map or the map engine is available, retrying every 100
 * ms through an Android Handler until then. Subclasses implement run, and callers call post,
 * optionally with a Condition that must also hold before run fires when a MapView is attached.
 */
package com.nokia.android.gms.maps.model;

import android.os.Handler;

import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

public abstract class MapEvent {

    public interface Condition {
        boolean test();
    } /* public interface Condition */

    private static final int DELAY_IN_MILLISECONDS = 100;

    private MapView m_mapView;
    /**
     * Created at construction, so retries run on the constructing thread's Looper.
     */
    private Handler m_handler = new Handler();
    private Object m_arg;

    public MapEvent() {
        this(null /*mapView*/, (Object)null /*arg*/);
    }

    public MapEvent(MapView mapView) {
        m_mapView = mapView;
    }

    public MapEvent(MapView mapView, Object arg) {
        this(mapView);
        m_arg = arg;
    }

    private void tryAgainLater(final Condition condition) {
        m_handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                post(condition);
            }

        }, DELAY_IN_MILLISECONDS);
    }

    public abstract void run(Object arg, Map map);

    public Map map() {
        return ((Map)m_mapView.getMap());
    }

    public void post() {
        post((Condition)null);
    }

    public void post(Condition condition) {
        if (m_mapView != null) {
            Map map = map();
            if (map != null &&
                    (condition == null || condition.test())) {
                run(m_arg, map);
            } else {
                tryAgainLater(condition);
            }
        } else {
            // Without a MapView the condition is not consulted; only the engine's presence gates
            // run, which then receives a null map.
            if (MapFactory.getMapEngine() != null) {
                run(m_arg, null /*map*/);
            } else {
                tryAgainLater(condition);
            }
        }
    } /* public void post(Condition condition) */

} /* public abstract class MapEvent */
