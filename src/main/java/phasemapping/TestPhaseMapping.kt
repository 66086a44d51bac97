package phasemapping

import app.analytics8.AppScreen
import app.diagnostic.brightness.TestPhase

/**
 * The screen reported for a brightness test phase; the intro and the running sweep share the
 * start screen, and the closing question is the end screen.
 */
fun TestPhase.brightnessFor(): AppScreen = when (this) {
    TestPhase.PERMISSION -> AppScreen.BRIGHTNESS_PERMISSION
    TestPhase.INTRO, TestPhase.RUNNING -> AppScreen.BRIGHTNESS_START
    TestPhase.DECLARATIVE -> AppScreen.BRIGHTNESS_END
}

/**
 * The phase after this one in declaration order, or null after the last one.
 */
fun TestPhase.nextPhase(): TestPhase? = when (this) {
    TestPhase.PERMISSION -> TestPhase.INTRO
    TestPhase.INTRO -> TestPhase.RUNNING
    TestPhase.RUNNING -> TestPhase.DECLARATIVE
    TestPhase.DECLARATIVE -> null
}
