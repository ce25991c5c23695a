/*
 * Holds the two API service handles and builds shared request data: a header map filled from the
 * device's identity values, and fixed parameters merged into a caller's map.
 */
package app.security;

import java.util.HashMap;
import java.util.Map;

import app.quatedor.IdentityManager;

import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.IEmtgLongTimeoutApi;

public class ApiConfig {
    public final IEmtgApi api;
    public final IEmtgLongTimeoutApi longTimeoutApi;

    /**
     * Builds a new map on each call, reading the identity values from IdentityManager at that
     * moment.
     */
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("X-VERSION", "1.0.1");
        hashMap.put("X_SMARTPHONE_AID", IdentityManager.getAid());
        hashMap.put("X_SMARTPHONE_UID", IdentityManager.INSTANCE.uidHash);
        hashMap.put("Authorization", "");
        return hashMap;
    }

    public ApiConfig(IEmtgApi api, IEmtgLongTimeoutApi longTimeoutApi) {
        this.api = api;
        this.longTimeoutApi = longTimeoutApi;
    }

    /**
     * Changes the given map in place and returns it; a null map gets a new one, and same-named
     * keys are overwritten.
     */
    public final Map<String, Object> addCommonParams(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("app_id", "YOUR_APP_ID");
        map.put("service_id", "393");
        map.put("site_id", "1");
        map.put("artist_id", "1");
        return map;
    }
}
