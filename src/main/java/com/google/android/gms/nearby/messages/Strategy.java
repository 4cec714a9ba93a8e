/*
 * Immutable parcelable whose constructor turns its raw inputs into stored fields. A non-zero
 * deprecated b is translated into g, and the deprecated bleOnly flag forces f and c. equals and
 * hashCode use only a, g, c, d and f, so b and e reach equality only through the fields they set.
 */
package com.google.android.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.StrategyBuilder;
import unnamed.StrategyCreator;

public class Strategy implements SafeParcelable {
    public static final Parcelable.Creator<Strategy> CREATOR;
    @Deprecated
    public final int b;
    public final int a;
    public final int f;
    @Deprecated
    public final boolean e;
    public final int g;
    public final int d;
    public final int c;

    static {
        CREATOR = new StrategyCreator();
        // Builds a default and a BLE-only strategy; the results are not kept.
        new StrategyBuilder().build();
        final StrategyBuilder builder = new StrategyBuilder();
        builder.discoveryMedium = 2;
        AndroidUtils.checkArgument(true,
                "ttlSeconds(%d) must either be TTL_SECONDS_INFINITE, or it must be between 1 and TTL_SECONDS_MAX(%d) inclusive",
                Integer.valueOf(Integer.MAX_VALUE), Integer.valueOf(86400));
        builder.ttlSeconds = Integer.MAX_VALUE;
        builder.build();
    }

    public Strategy(final int n, final int n2, final int n3, final int n4, final boolean bleOnly, final int n5, final int n6) {
        super();
        this.a = n;
        this.b = n2;
        // When b is 0, n6 is used as it is for g; otherwise b is mapped: 2 gives 1, 3 gives 2, and
        // any other non-zero value gives 3.
        if (n2 == 0) {
            this.g = n6;
        }
        else {
            final int b = this.b;
            int mode;
            switch (b) {
                default: {
                    mode = 3;
                    break;
                }
                case 2: {
                    mode = 1;
                    break;
                }
                case 3: {
                    mode = 2;
                    break;
                }
            }
            this.g = mode;
        }
        this.d = n4;
        this.e = bleOnly;
        // bleOnly overrides n3 and n5: f becomes 2 and c becomes Integer.MAX_VALUE. Otherwise c is
        // n3, and f is n5 unless n5 is 0, in which case f is 1.
        if (bleOnly) {
            this.f = 2;
            this.c = Integer.MAX_VALUE;
        }
        else if (n5 == 0) {
            this.f = 1;
            this.c = n3;
        }
        else {
            this.f = n5;
            this.c = n3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof Strategy)) {
            return false;
        }
        final Strategy strategy = (Strategy)o;
        if (this.a != strategy.a) {
            b = false;
        }
        else if (this.g != strategy.g || this.c != strategy.c || this.d != strategy.d || this.f != strategy.f) {
            b = false;
        }
        return b;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same five fields that equals compares, e.g. a 1 with g, c,
        // d and f all 0 gives 923521.
        return (((this.a * 31 + this.g) * 31 + this.c) * 31 + this.d) * 31 + this.f;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        StrategyCreator.write(this, parcel);
    }
}
