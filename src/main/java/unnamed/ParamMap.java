package unnamed;

import java.util.LinkedHashMap;

/**
 * String-keyed extras built by AppUtils.newParamMap and turned into a Bundle by AppUtils.toBundle.
 */
public final class ParamMap extends LinkedHashMap<String, Object> {
    public ParamMap(int capacity) {
        super(capacity);
    }
}
