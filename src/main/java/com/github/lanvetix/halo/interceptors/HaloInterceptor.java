/*
 * Runs user interceptors ahead of the kernel service chain as a module. At init it walks the
 * context's classes with a FilterScanner that feeds mManager. Startup rebuilds that manager and
 * shutdown clears it. For each request, the matching processors run in list order. Each one gets
 * parameters parsed from the request resources, and any processor that disables the next step
 * keeps the kernel chain from running.
 */
package com.github.lanvetix.halo.interceptors;

import com.github.lanvetix.halo.HaloChain;
import com.github.lanvetix.halo.HaloRequest;
import com.github.lanvetix.halo.HaloResponse;
import com.github.lanvetix.halo.supports.Config;
import com.github.lanvetix.halo.supports.Context;
import com.github.lanvetix.halo.supports.FilterScanner;
import com.github.lanvetix.halo.supports.HaloModule;
import com.github.lanvetix.halo.supports.KernelChain;
import com.github.lanvetix.halo.utils.SystemTime;

import java.util.List;

/**
 * 实现了 {@link HaloModule} 的 [服务拦截器] 模块
 *
 */
public final class HaloInterceptor extends HaloModule{

    /**
     * 拦截器的默认优先级
     */
    private static final int DEFAULT_PRIORITY = -100;

    private final InterceptorManager mManager;

    public HaloInterceptor() {
        mManager = new InterceptorManager();
    }

    @Override
    public void init(Context context, Config pluginConfig) {
        mLogger.debug("Init...");
        long start = System.nanoTime();
        context.getClassScanner().walkClasses(
                new FilterScanner<>(Interceptor.class, Filter.class, mManager)
        );
        SystemTime.log(start, "HaloInterceptor.init");
    }

    /**
     * 在 [服务链] 中标示处于 [服务后] 过程的 [服务链]
     *
     * @param request 服务请求
     * @param response 服务响应
     * @param kernelChain 内核服务链
     * @throws Exception 执行中的任何异常
     */
    @Override
    public void onService(HaloRequest request, HaloResponse response, KernelChain kernelChain) throws Exception {
        final long start = System.nanoTime();
        try{
            // Matching uses both the request method and its resources; an empty list falls
            // straight through to the kernel chain.
            List<InterceptorProcessor> matched = mManager.findMatched(request.method, request.resources);
            mLogger.trace("Matched processor count: {}",matched.size());
            // All processors for this request share one UserChain, so its flag is checked right
            // after each perform call.
            UserChain userChain = new UserChain();
            for( InterceptorProcessor processor: matched){
                // Parameters are merged into the request before perform, so later processors also
                // see those parsed by earlier ones.
                request.putAllParams(processor.parseParams(request.resources));
                processor.perform(request, response, userChain);
                // 拦截器中断了服务链，不再进入内核服务链
                if(userChain.isNextDisabled()){
                    // Returning here skips kernelChain, while the finally block still logs the
                    // elapsed time.
                    return;
                }
            }
        }finally{
            SystemTime.log(start, String.format("HaloInterceptor.process(:%s)", request.uri));
        }
        // Reached only when no processor disabled the chain; an exception from a processor
        // propagates and skips this call.
        kernelChain.onService(request, response, kernelChain);
    }

    @Override
    public void onStartup(Context context) {
        mManager.rebuild();
    }

    @Override
    public void onShutdown(Context context) {
        mManager.clear();
    }

    @Override
    public int getDefaultPriority() {
        return DEFAULT_PRIORITY;
    }

    /**
     * 用户拦截器 [服务链]
     */
    private class UserChain extends HaloChain {

        @Override
        public boolean isNextDisabled(){
            // Delegates to HaloChain so onService can read the flag after each processor.
            return super.isNextDisabled();
        }

    }

}
