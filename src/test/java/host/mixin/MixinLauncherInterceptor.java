/*
 * Sets the thread's context class loader to the host's Mixin loader around each JUnit invocation.
 * The previous loader is restored in finally, even if the invocation throws. close has nothing to
 * release.
 */
package host.mixin;

import org.junit.platform.launcher.LauncherInterceptor;

/**
 * Runs test discovery and execution in the host's Mixin class loader, so the tests load the mod and
 * the game's classes with the mod's mixins applied, as the game does.
 */
public class MixinLauncherInterceptor implements LauncherInterceptor {
    @Override
    public <T> T intercept(Invocation<T> invocation) {
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(HostMixinService.loader());
        try {
            return invocation.proceed();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }

    @Override
    public void close() {
    }
}
