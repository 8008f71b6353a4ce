/*
 * Robolectric tests of the splash screen's routing. With no stored user it goes to onboarding, and
 * with a stored user id it goes to the main screen. The first test also saves a screenshot of the
 * onboarding screen.
 */
package com.brarifen.habibulquran

import com.brarifen.habibulquran.ui.SplashActivity
import com.brarifen.habibulquran.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: README's start command runs this class. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun splashGoesOnToOnboardingWithoutStoredUser() {
        TestApp.fresh()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peek leaves the intent in place; TestApp.next then takes it and builds the started
        // activity.
        TestApp.waitUntil("splash delay") { shadowOf(splash).peekNextStartedActivity() != null }
        val screen = TestApp.next(splash, OnBoardingActivity::class.java)
        // Writes target/start.png and prints its path.
        val png = TestApp.screenshot(screen, "start")
        println("On screen: ${screen.javaClass.name}; screenshot: ${png.path}")
        assertEquals(OnBoardingActivity::class.java, screen.javaClass)
    }

    @Test
    fun splashOpensMainScreenWhenUserIdStored() {
        // A stored user id and token send the splash to MainActivity instead of onboarding.
        TestApp.fresh(userId = "uid-1", token = "token-1")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.waitUntil("splash delay") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
