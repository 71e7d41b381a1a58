package ar.com.lorvabex.xbox

import ar.com.lorvabex.xbox.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** The resource table keeps the numbers R_2 pins. */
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
}
