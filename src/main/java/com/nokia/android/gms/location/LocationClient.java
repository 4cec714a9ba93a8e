/*
 * Adapts the HERE positioning engine to a location-client interface. `connect` initializes the map
 * factory. On success it posts `onConnected` to each registered callback's handler and starts
 * positioning; on failure it posts `onConnectionFailed`. Connection state is read only from
 * whether `MapFactory` has a map engine. Each position update goes from the internal
 * `PositionListener` through `getMyLocation` into `onMyLocationChanged`, which caches the result
 * and posts it to every location listener on that listener's own handler. The geofence methods
 * validate their input and then call the result listener at once with status 1000.
 */
package com.nokia.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPosition;
import com.here.android.common.LocationMethod;
import com.here.android.common.LocationStatus;
import com.here.android.common.PositionListener;
import com.here.android.common.PositioningManager;
import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapFactory;
import com.nokia.android.gms.common.ConnectionResult;
import com.nokia.android.gms.common.GooglePlayServicesClient;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

public class LocationClient
	implements GooglePlayServicesClient
{
	public static interface OnAddGeofencesResultListener
	{
		public abstract void onAddGeofencesResult(int statusCode, String requestIds[]);
	}

	public static interface OnRemoveGeofencesResultListener
	{
		public abstract void onRemoveGeofencesByPendingIntentResult(int statusCode, PendingIntent pendingIntent);

		public abstract void onRemoveGeofencesByRequestIdsResult(int statusCode, String requestIds[]);
	}


	/**
	 * The proxy listener built for a `PendingIntent` stores each `Location` under a literal that
	 * matches this key.
	 */
	public static final String KEY_LOCATION_CHANGED = "com.nokia.android.gms.location.LOCATION";
	public static final String KEY_MOCK_LOCATION = "mockLocation";

	private static final String ERROR_CODE_KEY = "LocationErrorCode";
	/**
	 * Evaluates to the class's fully qualified name followed by ".IntentData". The static intent
	 * helpers read their bundle from this extra.
	 */
	private static final String INTENT_DATA_KEY = LocationClient.class.getName().concat(".IntentData");
	private static final String TRANSITION_FLAG_KEY = "TransitionFlag";

	/**
	 * Each listener map pairs a listener with the `Handler` its callbacks are posted to. That
	 * handler is created on the registering thread, which must therefore have a `Looper`.
	 */
	private final HashMap<ConnectionCallbacks, Handler> m_connectionCallbacks;
	/**
	 * The most recent converted fix. It is written under the `m_locationListeners` lock, and
	 * `getLastLocation` returns it before querying the positioning manager.
	 */
	private Location m_lastLocation;
	private final HashMap<LocationListener, Handler> m_locationListeners = new HashMap();

	private PositionListener m_PositioningListener;
	private Context m_context;
	private final HashMap<OnConnectionFailedListener, Handler> m_onConnectionFailedListeners;
	/**
	 * Maps each callback intent to its proxy listener, so `removeLocationUpdates(PendingIntent)`
	 * can find and remove the right listener.
	 */
	private final HashMap<PendingIntent, LocationListener> m_pendingIntentListeners;

	{
		// The instance initializer runs before the constructor body, so these maps exist before
		// the constructor registers its callbacks.
		m_connectionCallbacks = new HashMap();
		m_onConnectionFailedListeners = new HashMap();
		m_pendingIntentListeners = new HashMap();
		// Shared by every enable/disable call so the same object can be both added and removed.
		// Fix-status changes are ignored; only position updates are forwarded.
		m_PositioningListener = new PositionListener() {

			public void onPositionFixChanged(LocationMethod method, LocationStatus status)
			{
			}

			public void onPositionUpdated(LocationMethod method, GeoPosition position)
			{
				onMyLocationChanged(getMyLocation(position, method));
			}
		};
	}

	/**
	 * If a map engine already exists, registering the callbacks posts `onConnected` right away,
	 * before `m_context` is assigned.
	 */
	public LocationClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener listener)
	{
		registerConnectionCallbacks(callbacks);
		registerConnectionFailedListener(listener);
		m_context = context;
	}

	/**
	 * Returns -1 both when the bundle is missing and when the code is absent. The literal key
	 * matches `ERROR_CODE_KEY`.
	 */
	public static int getErrorCode(Intent intent)
	{
		int i;
		Bundle bundle;
		bundle = intent.getBundleExtra(INTENT_DATA_KEY);
		if(bundle == null)
			i = -1;
		else
			i = bundle.getInt("LocationErrorCode", -1);
		return i;
	}

	/**
	 * Uses the same -1 default as `getErrorCode`. The literal key matches `TRANSITION_FLAG_KEY`.
	 */
	public static int getGeofenceTransition(Intent intent)
	{
		int i;
		Bundle bundle;
		bundle = intent.getBundleExtra(INTENT_DATA_KEY);
		if(bundle == null)
			i = -1;
		else
			i = bundle.getInt("TransitionFlag", -1);
		return i;
	}

	/**
	 * Methods other than GPS and NETWORK, such as GPS_NETWORK, produce a `Location` with an empty
	 * provider name.
	 */
	private Location getMyLocation(GeoPosition position, LocationMethod method)
	{
		String provider;
		Location location;
		GeoCoordinate coordinate;
		double latitudeAccuracy;
		double longitudeAccuracy;
		float heading;
		float speed;
		switch(method)
		{
		case GPS:
			provider = "gps";
			break;

		case NETWORK:
			provider = "network";
			break;

		default:
			provider = "";
			break;
		}
		location = new Location(provider);
		coordinate = position.getCoordinate();
		location.setLatitude(coordinate.getLatitude());
		location.setLongitude(coordinate.getLongitude());
		location.setAltitude(coordinate.getAltitude());
		// 2^30 stands for a value that is not available
		heading = (float)position.getHeading();
		if(heading != 1.0737418E09F)
			location.setBearing(heading);
		speed = (float)position.getSpeed();
		if(speed != 1.0737418E09F)
			location.setSpeed(speed);
		latitudeAccuracy = position.getLatitudeAccuracy();
		longitudeAccuracy = position.getLongitudeAccuracy();
		// Uses the mean of the two accuracies; for example, 10 and 20 give 15. Accuracy is left
		// unset if either value is the 2^30 marker.
		if(latitudeAccuracy != 0x40000000 && longitudeAccuracy != 0x40000000)
			location.setAccuracy((float)(latitudeAccuracy + longitudeAccuracy) / 2.0F);
		return location;
	}

	public static List<Geofence> getTriggeringGeofences(Intent intent)
	{
		intent.getBundleExtra(INTENT_DATA_KEY);
		return null;
	}

	/**
	 * True only for codes other than -1 (absent) and 0.
	 */
	public static boolean hasError(Intent intent)
	{
		Bundle bundle = intent.getBundleExtra(INTENT_DATA_KEY);
		if(bundle != null)
		{
			int i = bundle.getInt("LocationErrorCode", -1);
			if(i != -1 && i != 0)
				return true;
		}
		return false;
	}

	/**
	 * Caches the location and posts it under the lock, so the listener map cannot change while it
	 * is being iterated. Delivery happens later on each handler's thread, so a listener removed
	 * after posting can still receive the update that was already posted.
	 */
	private void onMyLocationChanged(final Location location)
	{
		synchronized(m_locationListeners)
		{
			m_lastLocation = location;
			for(final Map.Entry<LocationListener, Handler> entry : m_locationListeners.entrySet())
			{
				entry.getValue().post(new Runnable() {

					public void run()
					{
						entry.getKey().onLocationChanged(location);
					}
				});
			}
		}
	}

	/**
	 * Registers the listener first, so it is already in the map when updates begin. Enabling
	 * positioning is then deferred through `MapEventQueue` rather than called directly.
	 */
	private void requestLocationUpdates(LocationRequest request, LocationListener listener, Handler handler)
	{
		synchronized(m_locationListeners)
		{
			m_locationListeners.put(listener, handler);
		}
		MapEventQueue.getInstance().post(new MapEvent() {

			public void run(Object obj, com.here.android.restricted.mapping.Map map)
			{
				setPositionManagerEnabled(true);
			}
		});
	}

	/**
	 * Enabling adds the shared listener and starts positioning with GPS_NETWORK. Disabling removes
	 * that listener and stops the manager.
	 */
	private void setPositionManagerEnabled(boolean enabled)
	{
		PositioningManager positioningManager = MapFactory.getPositioningManager();
		PositionListener positionListener = m_PositioningListener;
		if(enabled)
		{
			positioningManager.addPositionListener(positionListener);
			positioningManager.start(LocationMethod.GPS_NETWORK);
		} else
		{
			positioningManager.removePositionListener(positionListener);
			positioningManager.stop();
		}
	}

	/**
	 * The checks run in this order: a null or empty list is reported and the method returns before
	 * the listener is checked; a null listener then throws; not being connected is reported. When
	 * connected, the listener is called synchronously on the caller's thread with each geofence's
	 * request id.
	 */
	public void addGeofences(List<Geofence> list, PendingIntent pendingIntent, OnAddGeofencesResultListener listener)
	{
		if(list == null || list.size() == 0)
		{
			ErrorReporter.reportInvalidInput();
			return;
		}
		if(listener == null)
			throw new NullPointerException();
		if(!isConnected())
		{
			ErrorReporter.reportNotConnected();
		} else
		{
			String requestIds[] = new String[list.size()];
			for(int i = 0; i < list.size(); i++)
				requestIds[i] = list.get(i).getRequestId();

			listener.onAddGeofencesResult(1000, requestIds);
		}
	}

	/**
	 * Does nothing when a map engine already exists. Callbacks registered before the
	 * initialization completes are the ones notified.
	 */
	public void connect()
	{
		if(!isConnected())
			MapFactory.initFactory(m_context, new FactoryInitListener() {

			public void onFactoryInitializationCompleted(InitError error)
			{
				if(error == InitError.NONE)
				{
					for(final Map.Entry<ConnectionCallbacks, Handler> entry : m_connectionCallbacks.entrySet())
					{
						entry.getValue().post(new Runnable() {

							public void run()
							{
								entry.getKey().onConnected(null);
							}
						});
					}
					setPositionManagerEnabled(true);
				} else
				{
					// Every failed-connection listener receives its own `ConnectionResult` built
					// with the same code.
					for(final Map.Entry<OnConnectionFailedListener, Handler> entry : m_onConnectionFailedListeners.entrySet())
					{
						entry.getValue().post(new Runnable() {

							public void run()
							{
								entry.getKey().onConnectionFailed(new ConnectionResult(3, null));
							}
						});
					}
				}
			}
		});
	}

	/**
	 * Posts `onDisconnected` to each callback's handler and then stops positioning. It has no
	 * effect when there is no map engine.
	 */
	public void disconnect()
	{
		if(isConnected())
		{
			for(final Map.Entry<ConnectionCallbacks, Handler> entry : m_connectionCallbacks.entrySet())
			{
				entry.getValue().post(new Runnable() {

					public void run()
					{
						entry.getKey().onDisconnected();
					}
				});
			}
			setPositionManagerEnabled(false);
		}
	}

	/**
	 * The cached fix from the last update takes priority. Otherwise it asks the positioning
	 * manager, and only if a map engine exists. It returns null when there is no engine or no
	 * valid position.
	 */
	public Location getLastLocation()
	{
		if(m_lastLocation != null)
			return m_lastLocation;
		PositioningManager positioningManager;
		GeoPosition position;
		if(MapFactory.getMapEngine() != null)
		{
			positioningManager = MapFactory.getPositioningManager();
			position = positioningManager.getPosition();
		} else
		{
			positioningManager = null;
			position = null;
		}
		if(position != null && position.isValid())
			return getMyLocation(position, positioningManager.getLocationMethod());
		return null;
	}

	public boolean isConnected()
	{
		boolean flag;
		if(MapFactory.getMapEngine() != null)
			flag = true;
		else
			flag = false;
		return flag;
	}

	public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks)
	{
		return m_connectionCallbacks.containsKey(callbacks);
	}

	public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener)
	{
		return m_onConnectionFailedListeners.containsKey(listener);
	}

	/**
	 * Registering the same callbacks again replaces their handler with one bound to the current
	 * thread. When already connected, `onConnected` is posted immediately.
	 */
	public void registerConnectionCallbacks(final ConnectionCallbacks callbacks)
	{
		synchronized(m_locationListeners)
		{
			m_connectionCallbacks.put(callbacks, new Handler());
		}
		if(isConnected())
			m_connectionCallbacks.get(callbacks).post(new Runnable() {

				public void run()
				{
					callbacks.onConnected(null);
				}
			});
	}

	public void registerConnectionFailedListener(OnConnectionFailedListener listener)
	{
		synchronized(m_locationListeners)
		{
			m_onConnectionFailedListeners.put(listener, new Handler());
		}
	}

	/**
	 * Follows the same check order as `addGeofences`, then echoes the ids back in list order with
	 * status 1000.
	 */
	public void removeGeofences(List<String> list, OnRemoveGeofencesResultListener listener)
	{
		if(list == null || list.size() == 0)
		{
			ErrorReporter.reportInvalidInput();
			return;
		}
		if(listener == null)
			throw new NullPointerException();
		if(!isConnected())
		{
			ErrorReporter.reportNotConnected();
		} else
		{
			String requestIds[] = new String[list.size()];
			for(int i = 0; i < list.size(); i++)
				requestIds[i] = list.get(i);

			listener.onRemoveGeofencesByRequestIdsResult(1000, requestIds);
		}
	}

	/**
	 * Unlike the list variant, a null intent throws here instead of being reported.
	 */
	public void removeGeofences(PendingIntent pendingIntent, OnRemoveGeofencesResultListener listener)
	{
		if(listener == null || pendingIntent == null)
			throw new NullPointerException();
		if(isConnected())
			listener.onRemoveGeofencesByPendingIntentResult(1000, pendingIntent);
		else
			ErrorReporter.reportNotConnected();
	}

	/**
	 * An intent that was never registered is ignored. Otherwise its proxy listener is removed
	 * first, and then the mapping itself.
	 */
	public void removeLocationUpdates(PendingIntent pendingIntent)
	{
		if(m_pendingIntentListeners.containsKey(pendingIntent))
		{
			removeLocationUpdates(m_pendingIntentListeners.get(pendingIntent));
			m_pendingIntentListeners.remove(pendingIntent);
		}
	}

	/**
	 * Removing a listener only stops deliveries to it. Positioning keeps running.
	 */
	public void removeLocationUpdates(LocationListener listener)
	{
		synchronized(m_locationListeners)
		{
			m_locationListeners.remove(listener);
		}
	}

	/**
	 * The handler is bound to the calling thread's looper, so that thread must have one.
	 */
	public void requestLocationUpdates(LocationRequest request, LocationListener listener)
	{
		Handler handler = new Handler();
		requestLocationUpdates(request, listener, handler);
	}

	/**
	 * A callback intent that is already registered is ignored, so each intent has at most one
	 * proxy listener.
	 */
	public void requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent)
	{
		if(!m_pendingIntentListeners.containsKey(callbackIntent))
		{
			final PendingIntent pendingIntent = callbackIntent;
			// forwards each location to the pending intent
			final LocationListener proxyListener = new LocationListener() {

				public void onLocationChanged(Location location)
				{
					Intent intent = new Intent();
					intent.putExtra("com.nokia.android.gms.location.LOCATION", location);
					try
					{
						// If the intent has been cancelled, the exception is caught and this
						// update is dropped.
						pendingIntent.send(m_context, 0, intent);
					}
					catch(PendingIntent.CanceledException canceledException) { }
				}
			};
			m_pendingIntentListeners.put(callbackIntent, proxyListener);
			requestLocationUpdates(request, proxyListener);
		}
	}

	/**
	 * Callbacks run on the given looper instead of the calling thread's looper.
	 */
	public void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper)
	{
		Handler handler = new Handler(looper);
		requestLocationUpdates(request, listener, handler);
	}

	public void setMockLocation(Location location)
	{
	}

	public void setMockMode(boolean enabled)
	{
	}

	/**
	 * Shares the `m_locationListeners` lock with the other registration methods.
	 */
	public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks)
	{
		synchronized(m_locationListeners)
		{
			m_connectionCallbacks.remove(callbacks);
		}
	}

	public void unregisterConnectionFailedListener(OnConnectionFailedListener listener)
	{
		synchronized(m_locationListeners)
		{
			m_onConnectionFailedListeners.remove(listener);
		}
	}
}
