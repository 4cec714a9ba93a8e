/*
 * Keeps a user's privacy settings as a list and as a map from option type to entry. The entries
 * are built either from a PrivacySettings2 message, one entry per field marked present, or from a
 * Parcel in writeToParcel's format. setProperties fills both structures, and getPropertyValue and
 * equals read the map. The copy constructor round-trips the source through a temporary Parcel.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AccessLevel;
import unnamed.PrivacyOption2;
import unnamed.PrivacySettings2;
import unnamed.UserPrivacyPropertiesCreator;
import unnamed.UserPropertyTracker;

public class IUserPrivacyProperties implements Parcelable {
	public final static Parcelable.Creator<IUserPrivacyProperties> CREATOR = new UserPrivacyPropertiesCreator();
	/**
	 * Holds the copy constructor's temporary Parcel from copyParcel until it is recycled. It has
	 * to be static because the parcel is made inside the this(...) call, before any instance field
	 * exists.
	 */
	private static Parcel copyBuffer;

	public List<IUserPrivacyProperty> properties;
	private long userId;
	private HashMap<PrivacyOption2, IUserPrivacyProperty> propertiesByType;

	/**
	 * Создает новый объект.
	 *
	 * @param   parcel  данные для создания.
	 */
	public IUserPrivacyProperties(Parcel parcel) {
		// userId is read before the list, in the same order as writeToParcel. The class loader
		// lets readList find the CREATOR of each IUserPrivacyProperty.
		this.userId = parcel.readLong();
		List<IUserPrivacyProperty> properties = new ArrayList<IUserPrivacyProperty>();
		parcel.readList(properties, getClass().getClassLoader());
		setProperties(properties);
	}

	public IUserPrivacyProperties(long userId, PrivacySettings2 privacySettings, BaseApplication application) {
		UserPropertyTracker up = application.getUserProfile();
		this.userId = userId;
		System.currentTimeMillis();
		// With null settings, properties and propertiesByType stay null, and getPropertyValue then
		// returns null for every type.
		if (privacySettings != null) {
			List<IUserPrivacyProperty> properties = new ArrayList<IUserPrivacyProperty>();
			if (privacySettings.hasInviteAccess) {
				properties.add(new IUserPrivacyProperty(PrivacyOption2.TEXT_MESSAGES, privacySettings.inviteAccess));
			}
			if (privacySettings.hasMessageAccess) {
				properties.add(new IUserPrivacyProperty(PrivacyOption2.PUSH_MESSAGES, privacySettings.messageAccess));
			}
			if (privacySettings.hasProfileAccess) {
				properties.add(new IUserPrivacyProperty(PrivacyOption2.ADD_TO_FRIENDS, privacySettings.profileAccess));
			}
			if (privacySettings.hasGameAccess) {
				properties.add(new IUserPrivacyProperty(PrivacyOption2.INVITE_TO_TOURNAMENTS, privacySettings.gameAccess));
			}
			if (privacySettings.hasChatAccess) {
				properties.add(new IUserPrivacyProperty(PrivacyOption2.INVITE_TO_TABLES, privacySettings.chatAccess));
			}
			// SHOW_IN_JM_TOP is added only for the profile's own user and only when the feature is
			// supported. If hideCashInJmTop is true the level is FORBID, otherwise ACCEPT_ALL.
			if ((up.userId == userId) && (application.isFeatureSupported())) {
				properties.add(new IUserPrivacyProperty(PrivacyOption2.SHOW_IN_JM_TOP, up.hideCashInJmTop ? AccessLevel.FORBID : AccessLevel.ACCEPT_ALL));
			}
			if (privacySettings.hasStatusAccess) {
				properties.add(new IUserPrivacyProperty(PrivacyOption2.ACCEPT_GIFTS, privacySettings.statusAccess));
			}
			setProperties(properties);
		}
	}

	public IUserPrivacyProperties(IUserPrivacyProperties from) {
		this(copyParcel(from));
		// Runs after this(...) has read the parcel. Recycling returns the parcel to its pool, and
		// clearing the field drops the reference.
		copyBuffer.recycle();
		copyBuffer = null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(userId);
		dest.writeList(properties);
	}

	private static Parcel copyParcel(Parcelable from) {
		Parcel parcel = Parcel.obtain();
		from.writeToParcel(parcel, 0);
		// Rewinding to the start lets the constructor read back what was just written.
		parcel.setDataPosition(0);
		copyBuffer = parcel;
		return parcel;
	}

	private void setProperties(List<IUserPrivacyProperty> properties) {
		// The list is an unmodifiable view. If a type appears twice, both entries stay in the list
		// while the map keeps the later one.
		this.properties = Collections.unmodifiableList(properties);
		propertiesByType = new HashMap<PrivacyOption2, IUserPrivacyProperty>();
		for (IUserPrivacyProperty property : properties) {
			propertiesByType.put(property.type, property);
		}
	}

	public final AccessLevel getPropertyValue(PrivacyOption2 type) {
		IUserPrivacyProperty property = propertiesByType != null ? propertiesByType.get(type) : null;
		return property != null ? property.value : null;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (o instanceof IUserPrivacyProperties) {
			IUserPrivacyProperties up = (IUserPrivacyProperties) o;
			// Only this object's entries are checked, and for each one the other's value for the
			// same type must be the identical enum constant. So {TEXT_MESSAGES=FORBID} equals
			// {TEXT_MESSAGES=FORBID, ACCEPT_GIFTS=ACCEPT_ALL}, but the reverse comparison is false
			// because the first object has no ACCEPT_GIFTS value.
			if (userId != up.userId) {
				result = false;
			} else if (properties != null) {
				for (IUserPrivacyProperty property : properties) {
					if (property.value != up.getPropertyValue(property.type)) {
						result = false;
						break;
					}
				}
			}
		} else {
			// Any other type falls back to Object's identity check.
			result = super.equals(o);
		}
		return result;
	}

}
