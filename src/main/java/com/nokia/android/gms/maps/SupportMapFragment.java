/*
 * Hosts a map view inside an androidx Fragment and relays lifecycle events to the view and to the
 * shared map engine. Options are read from the arguments bundle, from layout attributes, or left
 * at defaults. onAttach starts the engine factory asynchronously. Resumes and pauses that happen
 * before startup completes are tallied and replayed as engine resumes when startup succeeds. When
 * the options do not bind the map to the view lifecycle, a destroyed view's GoogleMap is retained
 * and passed to the next view.
 */
package com.nokia.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapFactory;

public class SupportMapFragment extends Fragment {
    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /**
     * The options travel in the arguments bundle, so they survive framework recreation and are
     * picked up in onCreate.
     */
    public static SupportMapFragment newInstance(GoogleMapOptions googleMapOptions) {
        SupportMapFragment mapFragment = new SupportMapFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(HERE_MAP_OPTION_ARGUMENT_KEY, googleMapOptions);
        mapFragment.setArguments(arguments);
        return mapFragment;
    }

    /**
     * A retained map is used only if the options let it outlive the view; otherwise the live
     * view's map is returned, or null when there is no view.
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
        MapFactory.initFactory(activity.getApplicationContext(), new FactoryInitListener() {
            @Override
            public void onFactoryInitializationCompleted(InitError error) {
                if (error == InitError.NONE) {
                    m_mapFactoryInitialized = true;
                    // For example, a resume, pause, resume before startup leaves the count at 1,
                    // so the engine receives one onResume.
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
        // Argument options win over attribute options from onInflate; a new default is made only
        // if both are absent.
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
        // A map kept from the previous view is handed to the new one; otherwise a fresh map is
        // built.
        if (m_map == null || m_options.getUseViewLifecycleInFragment()) {
            m_mapView = new MapView(getActivity().getApplicationContext(), m_options);
            m_map = null;
        } else {
            m_mapView = new MapView(getActivity().getApplicationContext(), m_map, m_options);
        }

        // -1 means MATCH_PARENT for both width and height.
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
        // The map is retained only when options and view both exist and the map isn't tied to the
        // view lifecycle.
        if(m_options != null && m_mapView != null && m_options.getUseViewLifecycleInFragment() == false){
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
        // Layout attributes become the options unless onCreate later finds options in the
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
        // If startup is still pending, a pause undoes one counted resume.
        if (m_mapFactoryInitialized) {
            MapFactory.getMapEngine().onPause();
        } else {
            m_onResumeReachedBeforeFactoryInitCompletes--;
        }
    }

    @Override
    public void onResume() {
        // An engine resume that comes too early is counted and replayed by the startup listener.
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
    private static final String HERE_MAP_OPTION_ARGUMENT_KEY = SupportMapFragment.class.getName() + ".argument.key";
    private boolean m_mapFactoryInitialized = false;
    /**
     * Net resumes minus pauses received before the factory finished starting.
     */
    private int m_onResumeReachedBeforeFactoryInitCompletes = 0;
}
