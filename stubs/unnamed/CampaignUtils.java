// Stand-in for the analytics SDK's campaign-URL helper (renamed into unnamed).
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class CampaignUtils {
    private CampaignUtils() {
    }

    /** The query of a launch URL when it carries utm_ or click-id parameters, else null. */
    public static String extractCampaignData(String url) {
        if (url == null) {
            return null;
        }
        String query = Uri.parse(url).getEncodedQuery();
        if (query == null || !(query.contains("utm_") || query.contains("gclid") || query.contains("dclid")
                || query.contains("aclid") || query.contains("anid"))) {
            return null;
        }
        return query;
    }

    public static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<String, String>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }
}
