/*
 * A single privacy setting that pairs a PrivacyOption2 type with an AccessLevel and can be written
 * to and read from a Parcel.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AccessLevel;
import unnamed.AppUtils;
import unnamed.PrivacyOption2;
import unnamed.UserPrivacyPropertyCreator;

public class IUserPrivacyProperty implements Parcelable {
	public static final Parcelable.Creator<IUserPrivacyProperty> CREATOR = new UserPrivacyPropertyCreator();

	public PrivacyOption2 type;
	public AccessLevel value;

    /**
     * Создает новое свойство.
     *
     * @param   type  тип свойства.
     * @param   value  значение свойства.
     */
    public IUserPrivacyProperty(PrivacyOption2 type, AccessLevel value) {
        this.type = type;
        this.value = value;
    }

	/**
	 * Создает новый объект.
	 *
	 * @param   parcel  данные для создания.
	 */
	public IUserPrivacyProperty(Parcel parcel) {
		// Reads in the same order that writeToParcel writes: first the type as a serialized enum,
		// then the level as an int that AccessLevel.forNumber turns back into a constant.
		type = (PrivacyOption2) parcel.readSerializable();
		value = AccessLevel.forNumber(parcel.readInt());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(type);
		// The level travels as its enum number from AppUtils.getEnumNumber, not as a serialized
		// object.
		dest.writeInt(AppUtils.getEnumNumber(value));
	}

}
