/*
 * Holds a request's method, full URI, its path part and a mutable map of named parameters filled
 * in after construction.
 */
package com.github.lanvetix.halo;

import java.util.HashMap;
import java.util.Map;

public class HaloRequest {

    public final String method;
    public final String uri;
    public final String resources;
    public final Map<String, String> params = new HashMap<>();

    public HaloRequest(String method, String uri) {
        this.method = method;
        this.uri = uri;
        // Keeps the text before the first '?', so "/users/7?x=1" gives "/users/7".
        resources = uri.split("\\?")[0];
    }

    public void putAllParams(Map<String, String> params){
        this.params.putAll(params);
    }
}
