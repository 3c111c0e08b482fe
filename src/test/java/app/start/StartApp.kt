package app.start

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.bytecode.Sandbox
import standin.StandInServer
import java.io.File
import java.lang.reflect.Method
import java.net.URL
import java.time.Duration

/**
 * Starts the app as its manifest joins it (DazepixelApplication and the launcher activity) against
 * the stand-in servers, prints the texts the screen shows and saves it to target/start/screen.png.
 * Run by scripts/start.sh (mvn test -Dtest=StartApp); a plain `mvn test` skips it, as its name
 * matches none of surefire's test patterns.
 */
@RunWith(StartApp.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            // Let the first screen load: the main looper runs while the servers answer on their threads.
            repeat(Integer.getInteger("start.seconds", 5) * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                println("${activity.javaClass.name} shows:")
                texts(root).forEach { println("  $it") }
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
            }
        }
    }

    /**
     * Starts the stand-in servers (in the test JVM, outside the sandbox; the app finds them by the
     * system property that start() sets). Robolectric's native graphics copy their system fonts from
     * the first "fonts/" on the class path, which here is the app's own package `fonts` in
     * target/classes; this runner hands them the one in Robolectric's nativeruntime jar.
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            // Up before DazepixelApplication is made, as the app's outside hosts are before it starts.
            println("Stand-in servers at ${StandInServer.start()}")
            val thread = Thread.currentThread()
            val loader = thread.contextClassLoader
            val fonts = loader.getResources("fonts/").toList().first { it.protocol == "jar" }
            thread.contextClassLoader = object : ClassLoader(loader) {
                override fun getResource(name: String): URL? = if (name == "fonts/") fonts else super.getResource(name)
            }
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod)
            } finally {
                thread.contextClassLoader = loader
            }
        }
    }

    /** The texts of the view hierarchy: TextViews and, in each Compose root, its semantics tree. */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    private fun texts(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        return own + node.children.flatMap { texts(it) }
    }
}
