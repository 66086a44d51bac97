// Stand-in for firebase-crashlytics-ktx's `Firebase.crashlytics` extension (the -ktx artifact is
// not served here); it returns the FirebaseCrashlytics instance of firebase-crashlytics 18.4.3.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
