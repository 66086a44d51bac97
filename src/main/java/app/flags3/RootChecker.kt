/*
 * Decides whether the device looks rooted by running a chain of checks and stopping at the first
 * positive one. checkRoot drives the chain: installed-package lookups through hasRootPackages, a
 * PATH search through existsInPath, parsing of getprop and mount output, the build tags, a which
 * su call, an optional native lookup and a scan of running process names. Every step logs through
 * CacheHolder.instance after setting the shared TAG. The process, native and activity-manager
 * steps catch their failures, log them and count them as negative.
 */
package app.flags3

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.tasks.PackageManagerFlags
import cache.CacheHolder
import lazyref.LazyRef
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Scanner

/**
 * Holds the Application used to reach the package manager and activity manager, and a lazy
 * reference to the native checker that is resolved only when checkRoot asks for the native step.
 */
class RootChecker(private val appProvider : Application, private val rootCheckerNative : LazyRef<NativeRootChecker>) : TagMarker
{
    companion object
    {
        // Looks for the file name in every directory from pathDirectories and returns true if it
        // exists in any of them; the loop does not stop at the first hit, so each match is logged.
        fun existsInPath(fileName : String) : Boolean
        {
            var path_executable = false
            for (x in pathDirectories())
            {
                val executablePath = "$x$fileName"
                val file = File(x, fileName)
                if (file.exists())
                {
                    CacheHolder.instance.apply {
                        setTag(TAG)
                        log("file $executablePath detected in PATH")
                    }
                    if (!path_executable){ path_executable = true }
                }
            }
            return path_executable
        }
        // The canonical name is null for local and anonymous classes, so the simple name is the
        // fallback.
        val TAG = RootChecker::class.java.canonicalName?:RootChecker::class.java.simpleName
    }

    // Returns true when at least one name in packages resolves to an installed package; every name
    // is looked up and logged, and an empty list returns false. Only NameNotFoundException means
    // not installed, so other exceptions from the package manager reach the caller.
    fun hasRootPackages(checkMessage : String, detectionMessage : String, errorMessage : String, packages : List<String>) : Boolean
    {
        var appDetected = false
        val pm = appProvider.applicationContext.packageManager
        for (packagename in packages)
        {
            try
            {
                CacheHolder.instance.apply {
                    setTag(TAG)
                    log("$checkMessage $packagename")
                }
                // From Android 13 the lookup goes through PackageManagerFlags with its flags;
                // older versions use the int overload with no flags.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
                {
                    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
                    PackageManagerFlags.getPackageInfo(pm,packagename, PackageManagerFlags.flags())
                }
                else
                {
                    pm.getPackageInfo(packagename, 0)
                }
                CacheHolder.instance.apply {
                    setTag(TAG)
                    log("$detectionMessage: $packagename")
                }
                if (!appDetected){ appDetected = true }
            }
            catch (e : PackageManager.NameNotFoundException)
            {
                CacheHolder.instance.apply {
                    setTag(TAG)
                    log("$errorMessage: $packagename, more information: ${e.message}")
                }
            }
        }
        return appDetected
    }

    fun checkRoot(checkNative : Boolean) : Boolean
    {
        // Each positive result returns immediately, so a later check runs only when all earlier
        // ones were negative.
        val appDetectPossibleRoot = hasRootPackages("checking ROOT management application existence", "ROOT management application detected", "ROOT management application not found", rootManagementApps)
        if (appDetectPossibleRoot){ return true }
        val appDetectDangerousApp = hasRootPackages("checking ROOT dangerous application existence", "ROOT dangerous application detected", "ROOT dangerous application not found", dangerousApps)
        if (appDetectDangerousApp){ return true }
        if (existsInPath("su")) { return true }
        var rootSystemProperty = false
        var rootDirectory = false
        // The labelled block lets the mount, test-keys and which su branches return true early;
        // otherwise it yields rootSystemProperty.
        val systemPropertySU = run the@{
            // Duplicate keys in dangerousProperties collapse to their last value.
            val dangerousPropertiesMap = dangerousProperties.associate { (key, value) -> key to value }
            val systemProperties = try {
                val propProcess = Runtime.getRuntime().exec("getprop")
                try {
                // The \A delimiter reads the whole output as one token; empty output makes next
                // throw, which the catch logs as a read failure.
                propProcess.inputStream?.use { stream ->
                    val process_response = Scanner(stream).useDelimiter("\\A").next()
                    process_response.split("\n").associate {
                        val keyValue = it.split(":")
                        // A line becomes a key with a value only when splitting on ':' gives
                        // exactly two parts, so 'a:b:c' maps 'a' to ''. Nothing is trimmed, and a
                        // repeated key keeps its last value.
                        if (keyValue.size == 2) keyValue[0] to keyValue[1] else keyValue[0] to ""
                    }
                }
                } finally { propProcess.destroy() }
            } catch (e: Exception) {
                CacheHolder.instance.apply {
                    setTag(TAG)
                    log("Failed to read system properties: ${e.message}")
                }
                null
            }
            // A property counts only when both name and value match exactly; when getprop failed,
            // systemProperties is null and nothing matches.
            for (property in dangerousPropertiesMap) {
                systemProperties?.forEach { (name, value) ->
                    if (name == property.key && value == property.value) {
                        CacheHolder.instance.apply {
                            setTag(TAG)
                            log("Dangerous property found: $property")
                        }
                        rootSystemProperty = true
                    }
                }
            }
            // The mount, test-keys and which su checks run only when no dangerous property was
            // found; otherwise the block falls through and returns true.
            if (!rootSystemProperty) {
                val mountDirectories = try {
                    val mountProcess = Runtime.getRuntime().exec("mount")
                    try {
                    mountProcess.inputStream?.use { stream ->
                        val process_response = Scanner(stream).useDelimiter("\\A").next()
                        process_response.split("\n")
                    }
                    } finally { mountProcess.destroy() }
                } catch (e: Exception) {
                    CacheHolder.instance.apply {
                        setTag(TAG)
                        log("Failed to read mount directories: ${e.message}")
                    }
                    null
                }
                mountDirectories?.let { firstDirectoryList ->
                    for (line in firstDirectoryList) {
                        // Fields are split on single spaces. For example, '/dev/block/dm-0 on
                        // /system type ext4 (ro,seclabel)' gives mount point '/system' at index 2
                        // and, once the parentheses are removed, options 'ro,seclabel' at index 5.
                        val directoryFlags = line.split(" ")
                        if (directoryFlags.size<6)
                        {
                            CacheHolder.instance.apply {
                                setTag(TAG)
                                log("mount directory $line wrong format")
                            }
                            continue
                        }
                        val mountPoint = directoryFlags[2]
                        val mountOptions = directoryFlags[5].replace("(", "").replace(")", "")
                        var searchRWPermissions = false
                        if (watchedMountPoints.contains(mountPoint))
                        {
                            for (rwOption in mountOptions.split(","))
                            {
                                // Only a whole 'rw' option matches, ignoring case, so 'ro' does
                                // not count.
                                if (rwOption.equals("rw",true))
                                {
                                    CacheHolder.instance.apply {
                                        setTag(TAG)
                                        log("path $mountPoint with rw permissions")
                                    }
                                    if (!searchRWPermissions) { searchRWPermissions = true }
                                }
                            }
                        }
                        // rootDirectory stays true once any watched mount point is writable.
                        if (searchRWPermissions) { rootDirectory = true }
                    }
                }
                val buildTags = Build.TAGS
                // A writable watched mount returns true at once; otherwise a build whose tags
                // contain test-keys does.
                if (!rootDirectory) {
                    if (buildTags != null && buildTags.contains("test-keys",true)) { return@the true }
                } else return@the true
                var process : Process? = null
                val suBinaryFound = try {
                    process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                    val inFromProcess = BufferedReader(InputStreamReader(process?.inputStream))
                    // With no output, readLine gives null, which fails the non-null declaration;
                    // the catch then logs it and reports no su binary.
                    val line : String = inFromProcess.readLine()
                    line.isNotEmpty()
                } catch (e: Exception) {
                    CacheHolder.instance.apply {
                        setTag(TAG)
                        log("Error checking for su binary: ${e.message}")
                    }
                    false
                } finally {
                    // The process is destroyed on every path; it is still null when exec itself
                    // threw.
                    process?.destroy()
                }
                if (suBinaryFound) { return@the true }
            }
            rootSystemProperty
        }
        if (systemPropertySU){ return true }
        val nativeDetect = if (checkNative)
        {
            val nativeCheckerBridge = rootCheckerNative.get()
            // Without a loaded native library this step is false and only the magisk PATH search
            // can still detect root.
            val nativeLibraryDetect = if (nativeCheckerBridge.isEnabled)
            {
                val dirPaths = ArrayList<String>()
                // Each candidate is the PATH entry with 'su' appended directly, with no separator
                // added.
                for (paths in pathDirectories()) { dirPaths.add("${paths}su") }
                try {
                    // isEnabled is cleared before matchesAny is called, so a later checkRoot with
                    // the same bridge takes the else branch unless something sets it back.
                    nativeCheckerBridge.isEnabled = false
                    val nativeRootingCheck = nativeCheckerBridge.matchesAny(dirPaths.toTypedArray())
                    CacheHolder.instance.apply {
                        setTag(TAG)
                        log("native rooting check = $nativeRootingCheck")
                    }
                    nativeRootingCheck
                } catch (e : UnsatisfiedLinkError) {
                    // A missing native method surfaces as UnsatisfiedLinkError and counts as not
                    // rooted.
                    CacheHolder.instance.apply {
                        setTag(TAG)
                        log("Failed to link native lib with message: ${e.message}")
                    }
                    false
                }
            }
            else
            {
                CacheHolder.instance.apply {
                    setTag(TAG)
                    log("Native library failed to load, diagnosis of rooting Natively is not possible")
                }
                false
            }
            // The magisk PATH search runs only when native detection was negative, because ||
            // short-circuits; with checkNative false, neither runs.
            nativeLibraryDetect || existsInPath("magisk")
        }
        else
        {
            false
        }
        if (nativeDetect) { return true }
        var systemServiceSuperUser = false
        try {
            // Any running process whose name contains 'superuser' or 'supersu' (case-sensitive)
            // counts as root. A null process list fails the !!, and like a failed cast it is a
            // RuntimeException, so it is logged and the result stays false.
            systemServiceSuperUser = ((appProvider.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as
                    ActivityManager).runningAppProcesses!!.any { info ->
                val deepProcessCheck = (info.processName.contains("superuser") || info.processName.contains("supersu"))
                deepProcessCheck
            })
        } catch (e : RuntimeException) {
            CacheHolder.instance.apply {
                setTag(TAG)
                log("Error checking for root in running services: ${e.message}")
            }
        }
        if (systemServiceSuperUser) { return true }
        // Reached only when every check above was negative.
        return false
    }
}
