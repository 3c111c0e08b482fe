package app.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import standin.StandInServer
import java.lang.reflect.Method

/**
 * Robolectric with the stand-in servers up before the app is made (the app finds them through the
 * server setting). The `standin` package loads outside the sandbox, so a test reads and sets the
 * same servers that the app reaches.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("standin.").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        StandInServer.start()
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.robolectricClassLoader.loadClass("app.testing.AppDriverKt").getMethod("beginTest").invoke(null)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("app.testing.AppDriverKt").getMethod("endTest").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
