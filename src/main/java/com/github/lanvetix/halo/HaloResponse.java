/*
 * Empty response type passed through interceptors and kernel chains; it holds no state.
 */
package com.github.lanvetix.halo;

public class HaloResponse {
}
