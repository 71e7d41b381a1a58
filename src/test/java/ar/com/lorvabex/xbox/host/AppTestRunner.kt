package ar.com.lorvabex.xbox.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox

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
}
