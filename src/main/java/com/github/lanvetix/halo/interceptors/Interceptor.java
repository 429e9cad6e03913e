/*
 * Callback run for a matching request; it may call disableNext on the chain and may throw any
 * exception.
 */
package com.github.lanvetix.halo.interceptors;

import com.github.lanvetix.halo.HaloChain;
import com.github.lanvetix.halo.HaloRequest;
import com.github.lanvetix.halo.HaloResponse;

public interface Interceptor {

    void intercept(HaloRequest request, HaloResponse response, HaloChain chain) throws Exception;
}
