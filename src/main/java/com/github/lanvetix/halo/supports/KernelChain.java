/*
 * One request-handling step that receives the request, the response and a further chain.
 */
package com.github.lanvetix.halo.supports;

import com.github.lanvetix.halo.HaloRequest;
import com.github.lanvetix.halo.HaloResponse;

public interface KernelChain {

    void onService(HaloRequest request, HaloResponse response, KernelChain kernelChain) throws Exception;
}
