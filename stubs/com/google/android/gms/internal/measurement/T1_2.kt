// Stand-in for com.google.android.gms.internal.measurement.T1_2, a lost-name class the obfuscator
// merged from several classes (not Play services API). Only the form a built caller uses:
// DiagnosticActivity keeps one built with (kind 0, value 6) in its customTabs field and calls no
// member of it.
package com.google.android.gms.internal.measurement

class T1_2(val kind: Int, val value: Int)
