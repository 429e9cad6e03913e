/*
 * Supplies modules with the class scanner they walk to find components.
 */
package com.github.lanvetix.halo.supports;

public interface Context {

    ClassScanner getClassScanner();
}
