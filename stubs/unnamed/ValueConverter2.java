// Stand-in for an SDK-internal class renamed into unnamed (an ads SDK network helper).
package unnamed;

import java.net.HttpURLConnection;

public final class ValueConverter2 {
    public static void closeConnection(HttpURLConnection connection) { if (connection != null) connection.disconnect(); }
}
