/*
 * Adapts one ad instance to AdFunction: caseIndex picks which static method of the ad class apply
 * forwards to, with the ad as first argument and the input as second. Both fields are final, so
 * each adapter stays bound to one method for its lifetime.
 */
package unnamed;

import org.json.JSONArray;

public final class AdFunctionAdapter implements AdFunction
{
    public final int caseIndex;
    public final com.applovin.impl.sdk.ad.b ad;

    public AdFunctionAdapter(com.applovin.impl.sdk.ad.b ad, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ad = ad;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseIndex;
        com.applovin.impl.sdk.ad.b adInstance = this.ad;
        // Indexes 0 to 10 map to fixed methods, and any other value, including negatives, falls to
        // w. Only index 8 expects a JSONArray; every other index casts the input to j5, so a
        // mismatched input throws ClassCastException.
        switch (i) {
            case 0:
                return com.applovin.impl.sdk.ad.b.F(adInstance, (com.applovin.impl.j5)obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.y(adInstance, (com.applovin.impl.j5)obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.D(adInstance, (com.applovin.impl.j5)obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.x(adInstance, (com.applovin.impl.j5)obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.q(adInstance, (com.applovin.impl.j5)obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.B(adInstance, (com.applovin.impl.j5)obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.v(adInstance, (com.applovin.impl.j5)obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.C(adInstance, (com.applovin.impl.j5)obj);
            case 8:
                return com.applovin.impl.sdk.ad.b.z(adInstance, (JSONArray)obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.A(adInstance, (com.applovin.impl.j5)obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.G(adInstance, (com.applovin.impl.j5)obj);
            default:
                return com.applovin.impl.sdk.ad.b.w(adInstance, (com.applovin.impl.j5)obj);
        }
    }

}
