/*
 * Class visitor that creates an instance of each class that both extends a given type and carries
 * a given annotation, then passes the new instance to a handler such as InterceptorManager.
 */
package com.github.lanvetix.halo.supports;

import java.lang.annotation.Annotation;
import java.util.function.Consumer;

public class FilterScanner<T> implements Consumer<Class<?>> {

    private final Class<T> mType;
    private final Class<? extends Annotation> mAnnotation;
    private final Consumer<T> mHandler;

    public FilterScanner(Class<T> type, Class<? extends Annotation> annotation, Consumer<T> handler) {
        mType = type;
        mAnnotation = annotation;
        mHandler = handler;
    }

    @Override
    public void accept(Class<?> clazz){
        // Skips annotated classes of other types and subtypes that lack the annotation.
        if(mType.isAssignableFrom(clazz) && clazz.isAnnotationPresent(mAnnotation)){
            try{
                // Needs an accessible no-argument constructor. Any reflective failure is rethrown
                // unchecked, which ends the walk.
                mHandler.accept(mType.cast(clazz.getDeclaredConstructor().newInstance()));
            }catch(ReflectiveOperationException e){
                throw new IllegalStateException(e);
            }
        }
    }
}
