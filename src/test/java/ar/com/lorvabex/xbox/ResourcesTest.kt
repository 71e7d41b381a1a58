package ar.com.lorvabex.xbox

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** The resource table keeps the numbers R_2 pins; the layouts hold what their code looks up. */
@RunWith(AppTestRunner::class)
class ResourcesTest {

    @Test
    fun definedResourcesKeepTheNumbersOfR2() {
        val pins = Regex("""<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"""")
            .findAll(File("src/main/res/values/public.xml").readText()).toList()
        for (pin in pins) {
            val (type, name, id) = pin.destructured
            val r2 = Class.forName("ar.com.lorvabex.xbox.R_2\$$type").getField(name).getInt(null)
            val r = Class.forName("ar.com.lorvabex.xbox.R\$$type").getField(name).getInt(null)
            assertEquals("$type.$name", r2, r)
            assertEquals("$type.$name", id.toLong(16).toInt(), r)
        }
        assertTrue(pins.size > 500)
    }

    /**
     * Every layout that a class of the app inflates inflates under a signed-in MainActivity (its
     * custom and Hilt views included), and every id that the class looks up with findViewById is
     * there, in one of its own layouts when it inflates any (else in any app layout), with a view
     * of the type the code casts it to or declares it as. The ids are read from the sources.
     */
    @Test
    fun layoutsHoldTheViewsTheirCodeLooksUp() {
        Host.startStandIns()
        Host.open(SplashActivity::class.java)
        val activity = Host.signIn("PixelRanger")
        val pending = File("pending.txt").readLines().filter { it.isNotBlank() && !it.startsWith("#") }
        val classes = File("src/main/java").walk()
            .filter { it.extension == "kt" || it.extension == "java" }
            .filter { f -> "/beta/" !in f.path && pending.none { f.path.startsWith(it) } }
            .map { it.readText().let { text -> Triple(it, text, layoutRef.findAll(text).map { m -> m.groupValues[1] }.toSet()) } }
            .toList()
        val inflated = HashMap<String, List<View>>()
        fun views(layout: String): List<View> = inflated.getOrPut(layout) {
            val id = R.layout::class.java.getField(layout).getInt(null)
            val root = activity.layoutInflater.inflate(id, FrameLayout(activity), false)
            generateSequence(listOf(root)) { level -> level.filterIsInstance<ViewGroup>()
                .flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.takeIf { it.isNotEmpty() } }.flatten().toList()
        }
        classes.flatMap { it.third }.toSet().forEach { views(it) }
        val all = inflated.values.flatten()
        // ids that a library's own view holds (SearchView's close button…) are not the app's to lay out
        val appIds = File("src/main/res").walk().filter { it.extension == "xml" }
            .flatMap { Regex("""@\+id/(\w+)|type="id" name="(\w+)""").findAll(it.readText()) }
            .map { it.groupValues[1].ifEmpty { it.groupValues[2] } }.toSet()
        val faults = ArrayList<String>()
        var checked = 0
        for ((file, text, layouts) in classes) {
            val own = layouts.flatMap { views(it) }
            for ((id, typeName) in lookups(text).filter { it.first in appIds }) {
                val idValue = R.id::class.java.getField(id).getInt(null)
                val scope = own.filter { it.id == idValue }.ifEmpty { all.filter { it.id == idValue } }
                val type = typeName?.let { typeOf(it, text, file) }
                checked++
                if (scope.isEmpty()) faults += "${file.name}: no view R.id.$id"
                else if (type != null && scope.none { type.isInstance(it) })
                    faults += "${file.name}: R.id.$id is ${scope.map { it.javaClass.simpleName }}, not $typeName"
            }
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
        assertTrue("$checked lookups in ${inflated.size} layouts", checked > 300 && inflated.size > 80)
    }

    private val layoutRef = Regex("""(?<!android\.)\bR\.layout\.(\w+)""")

    /** (id, declared or cast type) of each findViewById in a source file. */
    private fun lookups(text: String): List<Pair<String, String?>> {
        val call = Regex("""(?:\((\w+)\)\s*)?(?:[\w?!.()]*\.)?findViewById(?:<(\w+)\??>)?\(\s*R\.id\.(\w+)\s*\)(?:\s+as\??\s+(\w+))?""")
        return call.findAll(text).map { m ->
            val (javaCast, generic, id, asCast) = m.destructured
            val before = text.substring(0, m.range.first).takeLast(120).substringAfterLast('\n')
            val assigned = Regex("""(\w+)\s*(?::\s*(\w+)\??\s*)?=\s*$""").find(before)
            val declared = assigned?.groupValues?.get(2)?.takeIf { it.isNotEmpty() }
                ?: assigned?.groupValues?.get(1)?.let { name ->
                    Regex("""(?:va[rl]\s+$name\s*:\s*(\w+))|(?:(\w+)\s+$name\s*[;=])""").find(text)
                        ?.let { d -> d.groupValues[1].ifEmpty { d.groupValues[2] } }
                }
            id to listOf(javaCast, generic, asCast, declared ?: "").firstOrNull { it.isNotEmpty() }
        }.toList()
    }

    /** The class a simple type name in [text] stands for: imported, the file's package, or android's. */
    private fun typeOf(name: String, text: String, file: File): Class<*>? {
        val imported = Regex("""import\s+([\w.]+\.$name)\b""").find(text)?.groupValues?.get(1)
        val pkg = Regex("""package\s+([\w.]+)""").find(text)?.groupValues?.get(1)
        val candidates = listOfNotNull(imported, "$pkg.$name", "android.widget.$name", "android.view.$name")
        return candidates.firstNotNullOfOrNull { runCatching { Class.forName(it) }.getOrNull() }
            ?: if (name[0].isUpperCase() && name !in setOf("T", "V")) error("${file.name}: type $name not found") else null
    }
}
