/*
 * Value holder typed for a HashMap from String keys to ParamValueDesc.
 */
package unnamed;

import com.renlano.client.android.app.activities.CashTablesListActivity;

import java.util.HashMap;

public final class ParamValueDescMap extends
        ValueHolder<HashMap<String, CashTablesListActivity.ParamValueDesc>> {
}
