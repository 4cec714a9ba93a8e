/*
 * Collects a geofence's settings through a builder and checks each one as it is set. A bitmask
 * tracks which of the five required values are still missing, and `build` creates a `GeofenceImpl`
 * only when that mask is zero. Otherwise `build` reports invalid input and returns null.
 * `GeofenceImpl` copies the builder's fields when it is constructed, so later setter calls on the
 * same builder do not change a geofence that was already built. Notification responsiveness has no
 * bit in the mask, so it is optional and defaults to 0.
 */
package com.nokia.android.gms.location;

import unnamed.ErrorReporter;

public interface Geofence
{
	final class Builder
	{
		/**
		 * Equals the OR of the five *_SET flags (1+2+4+8+16). The setters clear the same bits
		 * using literal values that match these constants.
		 */
		private static final int ALL_MASKS = 31;

		private static final int EXPIRATION_SET = 2;

		private static final int LOITERING_SET = 4;

		private static final int REGION_SET = 1;

		private static final int REQUESTID_SET = 8;

		private static final int TRANSITION_TYPES_SET = 16;

		/**
		 * Holds a snapshot of the builder's values taken in its constructor. It is created only
		 * from `build`.
		 */
		public class GeofenceImpl implements Geofence
		{
			private long m_expirationDuration = 0L;
			private double m_latitude = 0.0D;
			private double m_longitude = 0.0D;
			private long m_loiteringDelay = 0L;
			private long m_notificationResponsiveness = 0L;
			private String m_requestId = null;
			private float m_radius = 0.0F;
			private int m_transitionTypes = 0;

			public GeofenceImpl(Geofence.Builder builder)
			{
				m_requestId = builder.m_reqId;
				m_latitude = builder.m_lat;
				m_longitude = builder.m_lng;
				m_radius = builder.m_rad;
				m_expirationDuration = builder.m_expd;
				m_loiteringDelay = builder.m_loit;
				m_notificationResponsiveness = builder.m_resp;
				m_transitionTypes = builder.m_ttypes;
			}

			public long getExpirationDuration()
			{
				return m_expirationDuration;
			}

			public double getLatitude()
			{
				return m_latitude;
			}

			public long getLoiteringDelay()
			{
				return m_loiteringDelay;
			}

			public double getLongitude()
			{
				return m_longitude;
			}

			public float getRadius()
			{
				return m_radius;
			}

			@Override
			public String getRequestId()
			{
				return m_requestId;
			}

			public long getResponsiveness()
			{
				return m_notificationResponsiveness;
			}

			/**
			 * Tests the argument bitwise against the stored flags. For example, with transition
			 * types 3 (ENTER|EXIT), passing 2 gives 2 & 3 = 2 > 0, so true; passing 4 gives 0, so
			 * false.
			 */
			public boolean isTransitionEnabled(int noe)
			{
				return (noe & m_transitionTypes) > 0;
			}
		}

		private long m_expd = 0L;
		private double m_lat = 0.0D;
		private double m_lng = 0.0D;
		private long m_loit = 0L;
		private String m_reqId = null;
		private long m_resp = 0L;
		private float m_rad = 0.0F;
		private int m_ttypes = 0;
		/**
		 * Holds one bit for each required value that has not yet been accepted. Each successful
		 * setter clears its own bit.
		 */
		int m_valueMask;

		public Builder()
		{
			m_lat = 0.0D;
			m_lng = 0.0D;
			m_rad = 0.0F;
			m_expd = 0L;
			m_loit = 0L;
			m_resp = 0L;
			m_reqId = null;
			m_ttypes = 0;
			// every required value still unset
			m_valueMask = 31;
		}

		/**
		 * Succeeds only after all five required setters have accepted a value. For example, after
		 * setting only the region, the mask is 31 & ~1 = 30, so `build` reports the error and
		 * returns null instead of throwing.
		 */
		public Geofence build()
		{
			Object obj;
			if(m_valueMask == 0)
			{
				obj = new GeofenceImpl(this);
			}
			else
			{
				ErrorReporter.reportInvalidInput();
				obj = null;
			}
			return ((Geofence) (obj));
		}

		/**
		 * Rejects latitude exactly -90, longitude exactly -180, and any radius that is not
		 * positive. On rejection the previous values and the mask bit stay as they were, so the
		 * failure only shows up later in `build`.
		 */
		public Builder setCircularRegion(double latitude, double longitude, float radius)
		{
			if(latitude > -90D && latitude <= 90D && longitude > -180D && longitude <= 180D && radius > 0.0F)
			{
				m_lat = latitude;
				m_lng = longitude;
				m_rad = radius;
				m_valueMask &= ~1;
			}
			return this;
		}

		public Builder setExpirationDuration(long duration)
		{
			// -1 matches `NEVER_EXPIRE`. Any other negative duration is ignored and leaves the bit
			// set.
			if(duration == -1L || duration >= 0L)
			{
				m_expd = duration;
				m_valueMask &= ~2;
			}
			return this;
		}

		public Builder setLoiteringDelay(long delay)
		{
			if(delay >= 0L)
			{
				m_loit = delay;
				m_valueMask &= ~4;
			}
			return this;
		}

		/**
		 * Because no mask bit is cleared here, skipping this setter never blocks `build`.
		 */
		public Builder setNotificationResponsiveness(long responsiveness)
		{
			if(responsiveness >= 0L)
				m_resp = responsiveness;
			return this;
		}

		public Builder setRequestId(String requestId)
		{
			// A null id is ignored and leaves bit 8 set, so `build` fails unless a later call
			// supplies an id.
			if(requestId != null)
			{
				m_reqId = new String(requestId);
				m_valueMask &= ~8;
			}
			return this;
		}

		public Builder setTransitionTypes(int transitionTypes)
		{
			// Zero is rejected because it would enable no transition at all.
			if(transitionTypes != 0)
			{
				m_ttypes = transitionTypes;
				m_valueMask &= ~0x10;
			}
			return this;
		}
	}


	/**
	 * These are distinct bits, so they can be ORed together for `setTransitionTypes` and tested
	 * with `isTransitionEnabled`.
	 */
	public static final int GEOFENCE_TRANSITION_DWELL = 4;
	public static final int GEOFENCE_TRANSITION_ENTER = 1;
	public static final int GEOFENCE_TRANSITION_EXIT = 2;
	public static final int NEVER_EXPIRE = -1;

	public abstract String getRequestId();
}
