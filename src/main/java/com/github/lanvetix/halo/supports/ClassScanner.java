/*
 * Feeds classes one at a time to a visitor such as a FilterScanner.
 */
package com.github.lanvetix.halo.supports;

import java.util.function.Consumer;

public interface ClassScanner {

    void walkClasses(Consumer<Class<?>> visitor);
}
