// Stand-in for Google Play Billing (Purchase): read from the purchase JSON as the real class does.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState { int PURCHASED = 1, PENDING = 2; }

    private final String json, signature;
    private final JSONObject o;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = jsonPurchaseInfo;
        this.signature = signature;
        o = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return json; }
    public String getSignature() { return signature; }
    public String getOrderId() { return o.optString("orderId", null); }
    public String getPurchaseToken() { return o.optString("token", o.optString("purchaseToken")); }
    public String getDeveloperPayload() { return o.optString("developerPayload"); }
    public boolean isAcknowledged() { return o.optBoolean("acknowledged", true); }
    public int getPurchaseState() { return o.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED; }

    public List<String> getProducts() {
        List<String> out = new ArrayList<>();
        JSONArray a = o.optJSONArray("productIds");
        if (a != null) for (int i = 0; i < a.length(); i++) out.add(a.optString(i));
        else if (o.has("productId")) out.add(o.optString("productId"));
        return out;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        String a = o.optString("obfuscatedAccountId", null), p = o.optString("obfuscatedProfileId", null);
        return a == null && p == null ? null : new AccountIdentifiers(a, p);
    }
}
