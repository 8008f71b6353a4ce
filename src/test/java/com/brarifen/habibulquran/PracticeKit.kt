package com.brarifen.habibulquran

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

/** Helpers for the practice tests: the stub backend over HTTP, the microphone, the media player. */
object PracticeKit {
    fun http(url: String, json: String? = null): String = (URL(url).openConnection() as HttpURLConnection).run {
        if (json != null) {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(json.toByteArray()) }
        }
        inputStream.use { String(it.readBytes()) }
    }

    /** Taps record, lets the microphone hear [said] once, taps again and returns the result sheet. */
    fun record(screen: Activity, button: Int, said: String): Dialog {
        val mic = ByteArrayInputStream(said.toByteArray())
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(b: ByteArray, off: Int, n: Int, blocking: Boolean) = maxOf(mic.read(b, off, n), 0)
            }
        }
        val before = ShadowDialog.getLatestDialog()
        screen.findViewById<View>(button).performClick()
        TestApp.waitUntil("microphone read") { mic.available() == 0 }
        screen.findViewById<View>(button).performClick()
        TestApp.waitUntil("result sheet") { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** Watches the media players created from now on; the function answers the last one. */
    fun mediaPlayer(): () -> ShadowMediaPlayer? {
        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        return { player }
    }

    /** Without the microphone permission a tap on record shows the sheet whose button opens the app's settings. */
    fun assertMicSheetOpensSettings(screen: Activity, button: Int) {
        screen.findViewById<View>(button).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.btn_set_permission).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:${screen.packageName}", intent.dataString)
    }

    fun Dialog.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The screens a test opens, as Android stacks them: the one below stops, back restarts it; [close] ends them all. */
    class Screens {
        private val stack = ArrayList<ActivityController<out Activity>>()

        fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
            stack.lastOrNull()?.pause()?.stop()
            return Robolectric.buildActivity(type, intent).setup().also { stack += it }.get()
        }

        /** The screen that the top one started last. */
        fun <T : Activity> next(type: Class<T>): T =
            open(type, shadowOf(stack.last().get()).nextStartedActivity.also { assertEquals(type.name, it.component?.className) })

        fun back() {
            stack.removeAt(stack.lastIndex).pause().stop().destroy()
            stack.last().restart().resume()
        }

        fun close() = stack.asReversed().forEach { it.destroy() }.also { stack.clear() }
    }
}
