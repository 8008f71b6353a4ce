/*
 * Checks that each integer field of R, for a resource the built app also defines, equals the
 * identifier resources resolve at run time.
 */
package com.brarifen.habibulquran

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every number of the committed R.java whose resource res/ defines is that resource's number in the built APK. */
@RunWith(RobolectricTestRunner::class)
class ResourcePinTest {
    @Test
    fun committedNumbersResolveToTheirResources() {
        val resources = TestApp.context.resources
        var checked = 0
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                // Style fields use underscores where style names use dots: field
                // Theme_HabibulQuran names style Theme.HabibulQuran.
                val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                val built = resources.getIdentifier(name, type.simpleName, BuildConfig.APPLICATION_ID)
                // getIdentifier answers 0 for names the built resources lack; those fields are
                // skipped, not failed.
                if (built == 0) continue
                assertEquals("${type.simpleName}/$name", field.getInt(null), built)
                checked++
            }
        }
        // Guards against the loops matching almost nothing and passing vacuously.
        assertTrue("only $checked resources checked", checked > 300)
    }
}
