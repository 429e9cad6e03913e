/*
 * Empty configuration type passed to module initialisation; it holds no settings.
 */
package com.github.lanvetix.halo.supports;

public class Config {
}
