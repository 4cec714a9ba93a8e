/*
 * Holds one app-content action, meaning its annotation, conditions, content description, extras,
 * id, overflow text, type and a numeric action type. It can be built from raw values, or copied
 * from any AppContentAction by freezing that action's annotation and each of its conditions. The
 * static helpers hashCodeOf, equalsAction and toStringOf read any AppContentAction only through
 * its getters. This class's equals, hashCode and toString delegate to them, so two actions match
 * when their seven getter values match. Writing to a Parcel is handed to the shared creator.
 */
package com.google.android.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContentActionCreator;
import unnamed.ObjectUtil;

public final class AppContentActionEntity implements SafeParcelable, AppContentAction
{

    /**
     * Stores each argument as given, with no checks or copying, so the ArrayList and Bundle stay
     * shared with the caller.
     */
    public AppContentActionEntity(int actionType, ArrayList<AppContentConditionEntity> conditions, String contentDescription, Bundle extras, String type, 
                                  String id, AppContentAnnotationEntity annotation, String overflowText)
    {
        this.actionType = actionType;
        this.annotation = annotation;
        this.conditions = conditions;
        this.contentDescription = contentDescription;
        this.extras = extras;
        this.id = id;
        this.overflowText = overflowText;
        this.type = type;
    }

    public AppContentActionEntity(AppContentAction appcontentaction)
    {
        // Copies always get action type 5 whatever the source holds, and actionType takes no part
        // in equality or hashing.
        actionType = 5;
        // The cast requires that freezing the source's annotation yield an
        // AppContentAnnotationEntity.
        annotation = (AppContentAnnotationEntity)appcontentaction.getAnnotation().freeze();
        contentDescription = appcontentaction.getContentDescription();
        extras = appcontentaction.getExtras();
        id = appcontentaction.getId();
        overflowText = appcontentaction.getOverflowText();
        type = appcontentaction.getType();
        // The list is rebuilt at the source's size, and each condition is frozen and cast to
        // AppContentConditionEntity, so the copy never shares the source's list.
        List<AppContentCondition> conditionList = appcontentaction.getConditions();
        int size = conditionList.size();
        conditions = new ArrayList<>(size);
        for (int i = 0; i < size; i++)
        {
            conditions.add((AppContentConditionEntity)((AppContentCondition)conditionList.get(i)).freeze());
        }

    }

    /**
     * Hashes the same seven values that equalsAction compares, in a fixed order, which keeps
     * hashCode consistent with equals.
     */
    static int hashCodeOf(AppContentAction appcontentaction)
    {
        return Arrays.hashCode(new Object[] {
            appcontentaction.getAnnotation(), appcontentaction.getConditions(), appcontentaction.getContentDescription(), appcontentaction.getExtras(), appcontentaction.getId(), appcontentaction.getOverflowText(), appcontentaction.getType()
        });
    }

    /**
     * Non-actions give false and the same reference gives true. Otherwise the seven values are
     * compared under ObjectUtil.equal, and any mismatch falls through to flag, which stays false.
     */
    static boolean equalsAction(AppContentAction appcontentaction, Object obj)
    {
        boolean flag2 = false;
        boolean flag;
        if (obj instanceof AppContentAction)
        {
            if (appcontentaction == obj)
            {
                return true;
            }
            obj = (AppContentAction)obj;
            flag = flag2;
            if (ObjectUtil.equal(((AppContentAction) (obj)).getAnnotation(), appcontentaction.getAnnotation()))
            {
                flag = flag2;
                if (ObjectUtil.equal((Object) ((AppContentAction) (obj)).getConditions(), (Object) appcontentaction.getConditions()))
                {
                    flag = flag2;
                    if (ObjectUtil.equal((Object) ((AppContentAction) (obj)).getContentDescription(), (Object) appcontentaction.getContentDescription()))
                    {
                        flag = flag2;
                        if (ObjectUtil.equal(((AppContentAction) (obj)).getExtras(), appcontentaction.getExtras()))
                        {
                            flag = flag2;
                            if (ObjectUtil.equal((Object) ((AppContentAction) (obj)).getId(), (Object) appcontentaction.getId()))
                            {
                                flag = flag2;
                                if (ObjectUtil.equal((Object) ((AppContentAction) (obj)).getOverflowText(), (Object) appcontentaction.getOverflowText()))
                                {
                                    flag = flag2;
                                    if (ObjectUtil.equal((Object) ((AppContentAction) (obj)).getType(), (Object) appcontentaction.getType()))
                                    {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else
        {
            return false;
        }
        return flag;
    }

    /**
     * Labels each of the seven compared values by name, leaving out actionType.
     */
    static String toStringOf(AppContentAction appcontentaction)
    {
        return ObjectUtil.toStringHelper(appcontentaction).add("Annotation", appcontentaction.getAnnotation()).add("Conditions", appcontentaction.getConditions()).add("ContentDescription", appcontentaction.getContentDescription()).add("Extras", appcontentaction.getExtras()).add("Id", appcontentaction.getId()).add("OverflowText", appcontentaction.getOverflowText()).add("Type", appcontentaction.getType()).toString();
    }

    public final AppContentAnnotation getAnnotation()
    {
        return annotation;
    }

    /**
     * An entity already is the frozen form, so freezing returns this same object.
     */
    public final Object freeze()
    {
        return this;
    }

    public final List<AppContentCondition> getConditions()
    {
        // Returns a fresh list each call, so a caller's changes never reach the stored conditions,
        // though the elements are the same entities.
        return new ArrayList<>(conditions);
    }

    public final String getContentDescription()
    {
        return contentDescription;
    }

    public final int describeContents()
    {
        // Zero means the parceled form carries no special objects such as file descriptors.
        return 0;
    }

    public final Bundle getExtras()
    {
        // Returns the stored Bundle itself, not a copy.
        return extras;
    }

    public final boolean equals(Object obj)
    {
        return equalsAction(this, obj);
    }

    public final String getId()
    {
        return id;
    }

    public final String getOverflowText()
    {
        return overflowText;
    }

    public final String getType()
    {
        return type;
    }

    public final int hashCode()
    {
        return hashCodeOf(this);
    }

    public final String toString()
    {
        return toStringOf(this);
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        // The flags argument is passed through unchanged to the creator's writer.
        AppContentActionCreator.writeToParcel(this, parcel, i);
    }

    /**
     * The Android framework finds this field by name to rebuild entities from a Parcel.
     */
    public static final AppContentActionCreator CREATOR = new AppContentActionCreator();
    /**
     * This is the only field that the equals, hashCode and toString helpers ignore.
     */
    public final int actionType;
    private final AppContentAnnotationEntity annotation;
    private final ArrayList<AppContentConditionEntity> conditions;
    public final String contentDescription;
    private final Bundle extras;
    public final String id;
    public final String overflowText;
    public final String type;

}
