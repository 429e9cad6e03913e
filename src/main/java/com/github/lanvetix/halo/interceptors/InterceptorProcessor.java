/*
 * Wraps one interceptor with its Filter annotation. It tests a request's method and path against
 * that annotation, pulls named values out of the path, and runs the interceptor.
 */
package com.github.lanvetix.halo.interceptors;

import com.github.lanvetix.halo.HaloChain;
import com.github.lanvetix.halo.HaloRequest;
import com.github.lanvetix.halo.HaloResponse;

import java.util.HashMap;
import java.util.Map;

final class InterceptorProcessor {

    final Interceptor interceptor;
    final Filter filter;

    InterceptorProcessor(Interceptor interceptor) {
        this.interceptor = interceptor;
        // Expects the class to carry @Filter, because getAnnotation returns null otherwise.
        filter = interceptor.getClass().getAnnotation(Filter.class);
    }

    boolean match(String method, String resources){
        // Each {name} becomes [^/]+, so "/users/{id}" matches "/users/7" but not "/users/7/x".
        // String.matches needs the whole string to match.
        return method.matches(filter.method()) && resources.matches(filter.value().replaceAll("\\{\\w+}", "[^/]+"));
    }

    Map<String, String> parseParams(String resources){
        Map<String, String> params = new HashMap<>();
        String[] names = filter.value().split("/");
        String[] values = resources.split("/");
        for(int i = 0; i < names.length; i++){
            // Segments are paired by index, so "/users/{id}" against "/users/7" gives id=7; values
            // is long enough only if match has passed.
            if(names[i].matches("\\{\\w+}")){
                params.put(names[i].substring(1, names[i].length() - 1), values[i]);
            }
        }
        return params;
    }

    void perform(HaloRequest request, HaloResponse response, HaloChain chain) throws Exception {
        interceptor.intercept(request, response, chain);
    }
}
