package com.github.lanvetix.halo.supports;

/**
 * Paired startup and shutdown callbacks; Context is this package's own type.
 */
public interface CoreLifecycle {

    /**
     * Invoked when app startup.
     * @param context The context.
     */
    public void onStartup(Context context);

    /**
     * Invoked when app shutdown.
     * @param context The context.
     */
    public void onShutdown(Context context);
}
