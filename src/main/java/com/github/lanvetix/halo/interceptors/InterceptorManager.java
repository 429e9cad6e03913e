/*
 * Collects interceptors, wrapping each in a processor that reads its Filter annotation. It sorts
 * them by ascending priority on rebuild and returns, in that order, those whose filter matches a
 * method and path.
 */
package com.github.lanvetix.halo.interceptors;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

final class InterceptorManager implements Consumer<Interceptor> {

    private final List<InterceptorProcessor> mProcessors = new ArrayList<>();

    @Override
    public void accept(Interceptor interceptor){
        mProcessors.add(new InterceptorProcessor(interceptor));
    }

    void rebuild(){
        // Call after all accept calls; List.sort is stable, so equal priorities keep insertion
        // order.
        mProcessors.sort((a, b) -> Integer.compare(a.filter.priority(), b.filter.priority()));
    }

    void clear(){
        mProcessors.clear();
    }

    List<InterceptorProcessor> findMatched(String method, String resources){
        // Returns a new list, which is empty when nothing matches.
        return mProcessors.stream().filter(processor -> processor.match(method, resources)).collect(Collectors.toList());
    }
}
