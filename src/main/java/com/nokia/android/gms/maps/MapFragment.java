/*
 * Embeds a map view in an Android Fragment and forwards the fragment's lifecycle to both the view
 * and the shared map engine. Options come from the creation arguments or from XML attributes, with
 * defaults otherwise. The map engine factory starts up asynchronously in onAttach. Any onResume or
 * onPause that arrives before startup finishes is counted, and the net count is replayed as engine
 * resumes once startup succeeds. Unless the options tie the map to the view lifecycle, the
 * GoogleMap of a destroyed view is kept and handed to the next view created.
 */
package com.nokia.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapFactory;

public class MapFragment extends Fragment {
    public static MapFragment newInstance() {
        return new MapFragment();
    }

    /**
     * The options are stored in the arguments bundle under a class-specific key, so the framework
     * keeps them when it recreates the fragment and onCreate can read them back.
     */
    public static MapFragment newInstance(GoogleMapOptions googleMapOptions) {
        MapFragment mapFragment = new MapFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(HERE_MAP_OPTION_ARGUMENT_KEY, googleMapOptions);
        mapFragment.setArguments(arguments);
        return mapFragment;
    }

    /**
     * A cached map is returned only when it exists and the options allow it to outlive the view;
     * otherwise the current view is asked, giving null before onCreateView or after onDestroyView.
     */
    public final GoogleMap getMap() {
        if (m_map == null || m_options.getUseViewLifecycleInFragment()) {
            m_map = null;
            if (m_mapView != null) {
                return m_mapView.getMap();
            } else {
                return null;
            }
        }
        return m_map;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        GoogleMap.setApplicationContext(activity);
        // Startup completes later through the listener, so this fragment may already have been
        // resumed or paused by then.
        MapFactory.initFactory(activity.getApplicationContext(), new FactoryInitListener() {
            @Override
            public void onFactoryInitializationCompleted(InitError error) {
                if (error == InitError.NONE) {
                    m_mapFactoryInitialized = true;
                    // Replays the net number of early resumes, e.g. resume, pause, resume counts
                    // 1, 0, 1, so the engine gets one onResume.
                    for (int i = 0; i < m_onResumeReachedBeforeFactoryInitCompletes; i++) {
                        MapFactory.getMapEngine().onResume();
                    }
                    m_onResumeReachedBeforeFactoryInitCompletes = 0;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Options from arguments override any parsed in onInflate; defaults are used only when
        // neither source supplied any.
        if (getArguments() != null && getArguments().getParcelable(HERE_MAP_OPTION_ARGUMENT_KEY) != null) {
            m_options = getArguments().getParcelable(HERE_MAP_OPTION_ARGUMENT_KEY);
        } else {
            if (m_options == null) {
                m_options = new GoogleMapOptions();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A kept map is passed into the new view so it is reused instead of built again.
        if (m_map == null || m_options.getUseViewLifecycleInFragment()) {
            m_mapView = new MapView(getActivity().getApplicationContext(), m_options);
            m_map = null;
        } else {
            m_mapView = new MapView(getActivity().getApplicationContext(), m_map, m_options);
        }

        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        m_mapView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        m_mapView.onCreate(bundle);
        return m_mapView;
    }

    @Override
    public void onDestroy() {
        m_map = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Keeps the view's map for the next onCreateView; this branch reads m_mapView, so a view
        // must exist here.
        if (m_options.getUseViewLifecycleInFragment() == false) {
            m_map = m_mapView.getMap();
        } else {
            m_map = null;
        }
        m_mapView.onDestroy();
        m_mapView = null;
        super.onDestroyView();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeset, Bundle bundle) {
        super.onInflate(activity, attributeset, bundle);
        GoogleMap.setApplicationContext(activity);
        // Options parsed from layout attributes; onCreate still prefers options found in the
        // arguments.
        m_options = GoogleMapOptions.createFromAttributes(activity, attributeset);
    }

    @Override
    public void onLowMemory() {
        if (m_mapView != null) {
            m_mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        if (m_mapView != null) {
            m_mapView.onPause();
        }
        super.onPause();
        // Before startup, a pause cancels one counted resume instead of reaching the engine.
        if (m_mapFactoryInitialized) {
            MapFactory.getMapEngine().onPause();
        } else {
            m_onResumeReachedBeforeFactoryInitCompletes--;
        }
    }

    @Override
    public void onResume() {
        // The engine resumes before the view; if the factory isn't ready yet, the resume is
        // counted for later replay.
        if (m_mapFactoryInitialized) {
            MapFactory.getMapEngine().onResume();
        } else {
            m_onResumeReachedBeforeFactoryInitCompletes++;
        }
        super.onResume();
        if (m_mapView != null) {
            m_mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (m_mapView != null && bundle != null) {
            m_mapView.onSaveInstanceState(bundle);
        }
        super.onSaveInstanceState(bundle);
    }

    private MapView m_mapView = null;
    private GoogleMapOptions m_options = null;
    private GoogleMap m_map = null;
    private static final String HERE_MAP_OPTION_ARGUMENT_KEY = MapFragment.class.getName() + ".argument.key";
    private boolean m_mapFactoryInitialized = false;
    /**
     * Resumes minus pauses seen before factory startup succeeded.
     */
    private int m_onResumeReachedBeforeFactoryInitCompletes = 0;
}
