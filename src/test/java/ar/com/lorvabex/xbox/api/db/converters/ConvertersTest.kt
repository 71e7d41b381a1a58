/*
 * Checks, under Robolectric with a plain Application, that HashSetLongConverter turns a set of
 * longs into its stored form and back without change, that a null stored value gives null, and
 * that the app's resource table is loaded with R.string.app_name at its pinned number.
 */
package ar.com.lorvabex.xbox.api.db.converters

import android.app.Application
import ar.com.lorvabex.xbox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConvertersTest {

    @Test
    fun hashSetOfIdsSurvivesTheDatabaseColumn() {
        val ids = hashSetOf(2533274800000001L, 42L)
        // Both values are passed through fromHashSet and then fromString; HashSet equality ignores
        // order, so only the members must survive.
        assertEquals(ids, HashSetLongConverter.fromString(HashSetLongConverter.fromHashSet(ids)))
        assertNull(HashSetLongConverter.fromString(null))
        // the resource apk is loaded: the app's own table answers with the pinned id
        val app = RuntimeEnvironment.getApplication()
        assertEquals(0x7f130043, R.string.app_name)
        assertEquals("app_name", app.resources.getResourceEntryName(R.string.app_name))
    }
}
