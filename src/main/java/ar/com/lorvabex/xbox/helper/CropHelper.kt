/*
 * Launches an external image app to crop or edit the picture at a source path, with the result
 * written to a destination path. Both public methods first delete the destination. They then try
 * two fixed packages by turning each package's launch intent into a crop or edit intent. Only if
 * neither launches do they fall back to a generic implicit intent, which is checked first with a
 * package-manager query. setIntentData is the shared step that fills in URIs, MIME type, crop
 * extras and grant flags; KotlinActivity.tryToLaunch does the launch and its Boolean is what
 * callers get back.
 */
package ar.com.lorvabex.xbox.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap.CompressFormat
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity

/**
 * filesHelper turns paths into URIs for the intents and deletes stale destination files.
 */
class CropHelper(private val filesHelper: FilesHelper) {
    /**
     * Uses the package's launch intent only to pin the target package, and returns false without
     * launching when getLaunchIntentForPackage finds no launchable activity there.
     */
    private fun editPictureWithPackage(
        packageName: String,
        action: String,
        source: String,
        destination: String,
        aspectX: Int,
        aspectY: Int,
        outputFormat: CompressFormat,
        activity: Activity,
        fragment: Fragment?,
        requestCode: Int
    ): Boolean {
        var res = false
        var intent = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // A launch intent carries CATEGORY_LAUNCHER, which the package's crop or edit activity
            // would also have to declare to match.
            intent.categories.clear()
            // Without the explicit main-activity component, resolution inside the package goes by
            // action, data and type.
            intent.component = null
            intent.action = action
            setIntentData(intent, source, destination, aspectX, aspectY, outputFormat)
            res = KotlinActivity.tryToLaunch(intent, activity, fragment, requestCode)
        }
        return res
    }

    /**
     * True when at least one activity matches the intent. API 33+ queries with MATCH_DEFAULT_ONLY,
     * while older versions pass GET_META_DATA, so the two branches match with different flags.
     */
    private fun hasAppToOpen(context: Context, intent: Intent): Boolean {
        val resInfo = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager
                .queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
        } else {
            context.packageManager
                .queryIntentActivities(intent, PackageManager.GET_META_DATA)
        }
        return !resInfo.isEmpty()
    }

    /**
     * MIME type is image/png only for PNG; any other format, for example WEBP, is sent as
     * image/jpeg.
     */
    private fun setIntentData(
        intent: Intent,
        source: String,
        destination: String,
        aspectX: Int,
        aspectY: Int,
        outputFormat: CompressFormat
    ) {
        intent.setDataAndType(
            filesHelper.getUriForPath(intent, source),
            if (outputFormat === CompressFormat.PNG) "image/png" else "image/jpeg"
        )
        // aspectX of 0 means a free crop: no crop or aspect extras are sent and aspectY is
        // ignored; (16, 9) sends crop=true, aspectX=16, aspectY=9.
        if (aspectX != 0) {
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", aspectX)
            intent.putExtra("aspectY", aspectY)
        }
        intent.putExtra("scale", true)
        // With return-data false, the app is asked to write to EXTRA_OUTPUT instead of returning a
        // bitmap in the result.
        intent.putExtra("return-data", false)
        // The extra holds the enum name, for example "PNG" or "JPEG".
        intent.putExtra("outputFormat", outputFormat.toString())
        // Plain assignment drops flags copied from a launch intent, such as
        // FLAG_ACTIVITY_NEW_TASK, which would make startActivityForResult report a cancel at once.
        // The grants are then added on top.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(MediaStore.EXTRA_OUTPUT, filesHelper.getUriForPath(intent, destination))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The write grant lets the target app store its result at the destination URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    /**
     * Tries, in order, the Photos package, the second package, any CROP handler, then any EDIT
     * handler, and stops at the first launch that succeeds.
     */
    fun cropPicture(
        context: Context,
        source: String,
        destination: String,
        aspectX: Int,
        aspectY: Int,
        format: CompressFormat,
        activity: Activity,
        fragment: Fragment,
        request: Int
    ): Boolean {
        var res = false
        // Runs before any app is looked up, so the old destination file is removed even when the
        // method returns false.
        filesHelper.delete(destination)
        if (editPictureWithPackage(
                "com.google.android.apps.photos",
                "com.android.camera.action.CROP",
                source,
                destination,
                aspectX,
                aspectY,
                format,
                activity,
                fragment,
                request
            )
        ) {
            return true
        }
        if (editPictureWithPackage(
                "com.google.android.apps.plus",
                "com.android.camera.action.CROP",
                source,
                destination,
                aspectX,
                aspectY,
                format,
                activity,
                fragment,
                request
            )
        ) {
            return true
        }

        // Try the generic crop action before falling back to edit
        var intent = Intent("com.android.camera.action.CROP")
        // The probe has a type but no data, so the query matches on action and MIME type alone.
        intent.type = if (format === CompressFormat.PNG) "image/png" else "image/jpeg"
        if (hasAppToOpen(context, intent)) {
            // The launch uses a fresh intent rather than the probe; setIntentData supplies data
            // and type.
            intent = Intent("com.android.camera.action.CROP")
            setIntentData(intent, source, destination, aspectX, aspectY, format)
            res = KotlinActivity.tryToLaunch(intent, activity, fragment, request)
        } else {
            // EDIT is tried only when no CROP handler exists; a CROP handler whose launch fails
            // returns false without trying EDIT.
            intent = Intent("android.intent.action.EDIT")
            intent.type = if (format === CompressFormat.PNG) "image/png" else "image/jpeg"
            if (hasAppToOpen(context, intent)) {
                setIntentData(intent, source, destination, aspectX, aspectY, format)
                res = KotlinActivity.tryToLaunch(intent, activity, fragment, request)
            }
        }
        return res
    }

    /**
     * Same order as cropPicture but with the EDIT action throughout and no generic CROP step; crop
     * extras are still sent when aspectX is not 0.
     */
    fun editPicture(
        context: Context,
        source: String,
        destination: String,
        aspectX: Int,
        aspectY: Int,
        format: CompressFormat,
        activity: Activity,
        fragment: Fragment,
        request: Int
    ): Boolean {
        filesHelper.delete(destination)
        if (editPictureWithPackage(
                "com.google.android.apps.photos",
                "android.intent.action.EDIT",
                source,
                destination,
                aspectX,
                aspectY,
                format,
                activity,
                fragment,
                request
            )
        ) {
            return true
        }
        if (editPictureWithPackage(
                "com.google.android.apps.plus",
                "android.intent.action.EDIT",
                source,
                destination,
                aspectX,
                aspectY,
                format,
                activity,
                fragment,
                request
            )
        ) {
            return true
        }
        val intent = Intent("android.intent.action.EDIT")
        intent.type = if (format === CompressFormat.PNG) "image/png" else "image/jpeg"
        return if (hasAppToOpen(context, intent)) {
            val internal_intent = Intent("android.intent.action.EDIT")
            setIntentData(internal_intent, source, destination, aspectX, aspectY, format)
            KotlinActivity.tryToLaunch(internal_intent, activity, fragment, request)
        } else {
            false
        }
    }
}
