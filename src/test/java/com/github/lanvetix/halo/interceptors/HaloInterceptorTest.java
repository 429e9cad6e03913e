/*
 * Tests the interceptor module by registering this class as its interceptor through a one-class
 * scanner. It serves requests before and after shutdown and checks the recorded trail.
 */
package com.github.lanvetix.halo.interceptors;

import com.github.lanvetix.halo.HaloChain;
import com.github.lanvetix.halo.HaloRequest;
import com.github.lanvetix.halo.HaloResponse;
import org.junit.Assert;
import org.junit.Test;

@Filter(value = "/users/{id}", method = "GET")
public class HaloInterceptorTest implements Interceptor {

    /**
     * Static, so records from any instance end up in one string.
     */
    private static final StringBuilder RECORD = new StringBuilder();

    private final HaloInterceptor mModule = new HaloInterceptor();

    @Override
    public void intercept(HaloRequest request, HaloResponse response, HaloChain chain){
        String id = request.params.get("id");
        RECORD.append(id);
        // An id of "0" disables the next step.
        if(id.equals("0")){
            chain.disableNext();
        }
    }

    private void serve(String method, String uri) throws Exception {
        // The kernel step only appends "k".
        mModule.onService(new HaloRequest(method, uri), null, (request, response, kernelChain) -> RECORD.append("k"));
    }

    @Test
    public void interceptsThenHandsOn() throws Exception {
        // The context lambda returns a scanner that visits only this class.
        mModule.init(() -> visitor -> visitor.accept(HaloInterceptorTest.class), null);
        mModule.onStartup(null);
        serve("GET", "/users/7?x=1");
        serve("POST", "/users/7");
        serve("GET", "/users/0");
        mModule.onShutdown(null);
        serve("GET", "/users/7");
        // The first GET records 7 and k, because the query is dropped. The POST fails the method
        // regex and records only k. The last two calls add 0 and one k.
        Assert.assertEquals("7kk0k", RECORD.toString());
    }
}
