package ar.com.lorvabex.xbox.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the Android host, with one more step of Android's start: the manifest's content
 * providers are installed before Application.onCreate, as the system does (Firebase initialises
 * itself through its provider). Robolectric 4.18 has the step but no switch for it, so it is
 * turned on here.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        val sandbox = super.getSandbox(method)
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        return sandbox
    }

    /**
     * Each test starts the app in a new process, whose AppCompat list of open activities (the ones
     * that a theme or language change recreates) is empty; the sandbox that tests share would still
     * hold the activities of the tests before.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val delegates = sandbox.robolectricClassLoader.loadClass("androidx.appcompat.app.AppCompatDelegate")
            .getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
    }
}
