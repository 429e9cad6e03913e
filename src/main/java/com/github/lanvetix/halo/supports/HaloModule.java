/*
 * Base for modules that take both lifecycle and kernel-chain roles; each gets a logger named after
 * its concrete class, an init step and a default priority.
 */
package com.github.lanvetix.halo.supports;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class HaloModule implements CoreLifecycle, KernelChain {

    protected final Logger mLogger = LoggerFactory.getLogger(getClass());

    public abstract void init(Context context, Config pluginConfig);

    public abstract int getDefaultPriority();
}
