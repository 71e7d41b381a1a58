/*
 * Manages the app's file storage: it finds public pictures and videos folders and the private
 * cache and files directories, builds named paths inside them, and moves bytes between URLs,
 * content URIs, assets and local files. init must run before any path getter or clear, because it
 * sets the lateinit folder fields; clearOnStart, called before init, makes init empty the cache
 * once. Downloads, saves and album copies all go through copyStream and release their streams with
 * close, which flushes first and swallows errors. Deletion runs on a private IO coroutine scope,
 * and JSON conversion shares one Gson instance.
 */
package ar.com.lorvabex.xbox.helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.utilities.AppUtilities
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Type
import java.net.URL
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The utilities dependency is read here only for its online flag, which decides whether
 * downloadFile may use the network.
 */
class FilesHelper(private val context: Context, private val utilities: AppUtilities) {

    private val gson: Gson = Gson()
    /**
     * Set only by init; reading this or the other lateinit folders before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var picturesFolder: String
    private lateinit var videosFolder: String
    private lateinit var internalFolder: String
    /**
     * SupervisorJob keeps one failing delete job from cancelling the other jobs launched on this
     * scope; Dispatchers.IO keeps file work off the caller's thread.
     */
    private val applicationScope: kotlinx.coroutines.CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set by clearOnStart and read and reset by init, so it only matters when clearOnStart is
     * called before init.
     */
    private var clearOnStart = false
    private lateinit var cacheFolder: String

    /**
     * Moving the modification time to now protects the file from purge and clear, which delete
     * only files last modified before their cutoff.
     */
    private fun updateLastModified(file: File) {
        file.setLastModified(System.currentTimeMillis())
    }

    /**
     * Using the current time as the cutoff deletes every regular file in the cache folder modified
     * before this call, which in practice empties it.
     */
    fun clear() {
        val currentTimeMillis = System.currentTimeMillis()
        clear(currentTimeMillis, cacheFolder)
    }

    /**
     * JvmOverloads also produces a Java overload without cookies, which then defaults to null.
     */
    @JvmOverloads
    fun downloadFile(
        address: String, destination: String, downloadAlways: Boolean, cookies: String? = null
    ): Boolean {
        Timber.d("Download $address to $destination")
        val file = File(destination)
        // An existing file is reused and reported as success without any network access unless
        // downloadAlways is true; a missing file while offline falls through to false.
        if (!file.exists() || downloadAlways) {
            if (utilities.online) {
                var `in`: InputStream? = null
                var out: OutputStream? = null
                try {
                    val url = URL(address)
                    val connection = url.openConnection()
                    if (cookies != null) {
                        // Request properties have to be set before the connection is made, or
                        // URLConnection throws IllegalStateException.
                        connection.setRequestProperty("cookie", cookies)
                    }
                    connection.connect()
                    `in` = connection.getInputStream()
                    // Files.newOutputStream creates the destination or truncates an existing one,
                    // so a forced re-download replaces the old content.
                    out = Files.newOutputStream(file.toPath())
                    connection.connect()
                    copyStream(`in`, out)
                    // The finally block still runs, so both streams are closed before true reaches
                    // the caller.
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A partial copy is removed so a later call does not reuse it.
                    if (out != null) {
                        close(out)
                        file.delete()
                    }
                } finally {
                    close(out)
                    close(`in`)
                }
            }
        } else {
            return true
        }
        // Reached when the copy throws or when the device is offline and the file is missing or
        // downloadAlways is set.
        return false
    }

    fun updateLastModified(filePath: String) {
        updateLastModified(File(filePath))
    }

    /**
     * Logs the raw input under a key holding the type, then parses; malformed JSON surfaces to the
     * caller as JsonSyntaxException, and Gson returns null for a null string.
     */
    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(string: String?, type: Class<T?>?): T? {
        Crashlytics.logCustomValue("From JSON $type", string ?: "null")
        return gson.fromJson(string, type)
    }

    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(string: String?, type: Type): T? {
        Crashlytics.logCustomValue("From JSON $type", string ?: "null")
        return gson.fromJson(string, type)
    }

    /**
     * Only regular files directly inside the folder are considered; subfolders and their contents
     * are left alone, and a missing or unreadable folder makes listFiles return null, so nothing
     * happens. Matching files are collected first and deleted in a second pass, and a failed
     * delete is not reported.
     */
    fun clear(maxTime: Long, folderToDelete: String) {
        Timber.d("Purge cache older than %s", Date(maxTime))

        val files = File(folderToDelete).listFiles()
        if (files != null) {
            val filesToDelete = ArrayList<File>()
            for (child in files) {
                if (child.isFile) {
                    val lastModified = child.lastModified()
                    if (lastModified < maxTime) {
                        filesToDelete.add(child)
                    }
                }
            }
            for (deleteFile in filesToDelete) {
                Timber.d("Purge File %s", deleteFile)
                deleteFile.delete()
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1, the end of stream. Closing both streams is left
     * to the caller, and a null stream makes this return without copying anything.
     */
    private fun copyStream(`in`: InputStream?, out: OutputStream?) {
        if (`in` == null) return
        if (out == null) return

        val buffer = ByteArray(1024)
        while (true) {
            val read = `in`.read(buffer)
            if (read == -1) {
                break
            }
            out.write(buffer, 0, read)
        }
    }

    /**
     * Builds a folder named after the app inside the public Pictures directory and returns its
     * absolute path; the result of mkdirs is not checked.
     */
    private fun getPicturesEnvironmentFolder(): String {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            context.getString(R.string.app_name)
        )
        //Create Dir if not Exists
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * Same as the pictures folder, but inside the public Movies directory.
     */
    private fun getVideoEnvironmentFolder(): String {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            context.getString(R.string.app_name)
        )
        //Create Dir if not Exists
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * Only flags the request; the cache is cleared later by init, so this must be called before
     * init to take effect.
     */
    fun clearOnStart() {
        this.clearOnStart = true
    }

    /**
     * flush is looked up by reflection so that any Closeable with a public no-argument flush is
     * flushed before closing; every failure there, and an IOException from close, is ignored, and
     * null is a no-op.
     */
    fun close(closeable: Closeable?) {
        if (closeable == null) return

        try {
            val flush = closeable.javaClass.getMethod("flush")
            flush.invoke(closeable)
        } catch (e: Exception) {
            // Do nothing
        }

        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * From Android Q on, the copy goes into a new MediaStore row and destination only supplies the
     * display name and MIME type; on older versions the bytes are written straight to destination.
     * Returns false when the source is missing, the row or stream cannot be created, or the copy
     * throws.
     */
    fun copyFileToAlbum(source: String, destination: String, folder: String): Boolean {
        var result = false
        val sourceFile = File(source)
        val destinationFile = File(destination)
        if (sourceFile.exists()) {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                inputStream = Files.newInputStream(sourceFile.toPath())
                outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver
                    val contentValues = ContentValues()
                    val now = System.currentTimeMillis()
                    // MediaStore keeps DATE_ADDED and DATE_MODIFIED in seconds but DATE_TAKEN in
                    // milliseconds, so for example 5,250 ms becomes 5 s here.
                    val nowSecond = now / 1000L
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, File(destination).name)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(destination))
                    contentValues.put(MediaStore.Images.Media.DATE_TAKEN, now)
                    contentValues.put(MediaStore.MediaColumns.DATE_ADDED, nowSecond)
                    contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, nowSecond)
                    // The relative path puts the file in a subfolder named after the app inside
                    // the given public folder, such as Pictures/<app name>.
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        folder + "/" + context.getString(R.string.app_name)
                    )
                    // The match ignores case, and any folder other than Pictures, such as Movies
                    // or DCIM, goes to the video collection.
                    val externalContentUri: Uri =
                        if (folder.equals(Environment.DIRECTORY_PICTURES, ignoreCase = true)) {
                            MediaStore.Images.Media.getContentUri(
                                MediaStore.VOLUME_EXTERNAL_PRIMARY
                            )
                        } else {
                            MediaStore.Video.Media.getContentUri(
                                MediaStore.VOLUME_EXTERNAL_PRIMARY
                            )
                        }
                    val uri = resolver.insert(externalContentUri, contentValues)
                    if (uri == null) {
                        return false
                    }
                    resolver.openOutputStream(uri) ?: return false
                } else {
                    Files.newOutputStream(destinationFile.toPath())
                }
                copyStream(inputStream, outputStream)
                return true
            } catch (t: Exception) {
                t.printStackTrace()
            } finally {
                close(inputStream)
                close(outputStream)
            }
        }
        return result
    }

    /**
     * Deletion runs asynchronously on the IO scope, so the file may still exist when this returns;
     * a null path is ignored and a failed delete is not reported.
     */
    fun delete(file: String?) {
        if (file != null) {
            applicationScope.launch {
                Timber.d("Delete File -> $file")
                val file1 = File(file)
                file1.delete()
            }
        }
    }

    /**
     * Returns null when the asset cannot be opened or read. readLine strips each line ending and
     * the loop appends a single newline, so CRLF input comes back with plain newlines and any
     * non-empty result ends with one.
     */
    fun getAssetFile(file: String?): String? {
        Timber.d("Get asset file %s", file)
        val reader: BufferedReader
        try {
            reader = BufferedReader(
                InputStreamReader(ResourcesHelper.assets.open(file!!))
            )
        } catch (e: IOException) {
            Timber.d("Error reading asset file %s", file)
            return null
        }

        try {
            //Wrap with a try-with-resources statement to simplify closing the I/O resources
            reader.use { bufferedReader ->
                val stringBuilder = StringBuilder()
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    stringBuilder.append(line).append('\n')
                }
                return stringBuilder.toString()
            }
        } catch (e: IOException) {
            Timber.d("Error reading asset file %s", file)
            return null
        }
    }

    /**
     * The tag fills the format placeholder, so a tag of 42 gives <files dir>/background_42.jpg.
     */
    fun getBackgroundPicture(tag: Long): String {
        val fileName: String = BACKGROUND_PICTURE.format(tag)
        return "$internalFolder/$fileName"
    }

    val cacheCamera: String
        get() = "$cacheFolder/$CACHE_CAMERA"

    /**
     * The name is fixed, so each caller that writes to this path overwrites the previous cached
     * picture of the same format.
     */
    fun getCacheFile(isPng: Boolean): String {
        return "$cacheFolder/" + (if (isPng) CACHE_PICTURE_PNG else CACHE_PICTURE_JPG)
    }

    val cacheFileGIF: String
        get() = "$cacheFolder/$CACHE_PICTURE_GIF"

    val cacheGames: String
        get() = "$cacheFolder/$GAMES_JSON"

    /**
     * File.length returns 0 when the path does not exist, so a missing file and an empty one look
     * the same.
     */
    fun getFileLength(path: String): Long {
        return File(path).length()
    }

    /**
     * The name is a 17-digit timestamp from year down to milliseconds; a new SimpleDateFormat is
     * made on each call because instances are not thread-safe, and two calls in the same
     * millisecond yield the same name.
     */
    val galleryFileGIF: String
        get() = "$picturesFolder/${
            SimpleDateFormat(
                "yyyyMMddHHmmssSSS", Locale.US
            ).format(
                Date()
            )
        }$GIF"

    fun getGalleryPictureFile(isPng: Boolean): String {
        return "$picturesFolder/${
            SimpleDateFormat(
                "yyyyMMddHHmmssSSS", Locale.US
            ).format(
                Date()
            )
        }${if (isPng) PNG else JPEG}"
    }

    /**
     * Builds the path only; nothing checks that the file exists.
     */
    fun getInternalPath(file: String): String {
        return "$internalFolder/$file"
    }

    /**
     * The extension comes from the trailing part of the string, so "clip.mp4" maps to "video/mp4";
     * a missing or unknown extension gives null.
     */
    fun getMimeType(url: String): String? {
        var type: String? = null
        val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * The temp names differ from the cache names, so a temp picture and a cached picture of the
     * same format can coexist.
     */
    fun getTempFile(isPng: Boolean): String {
        return "$cacheFolder/" + (if (isPng) TEMP_PICTURE_PNG else TEMP_PICTURE_JPG)
    }

    /**
     * Gets a content URI for the file through FileProvider, whose authority must match a provider
     * declared by the app. Read and write access is granted to the package of each activity able
     * to handle the intent, and the same flags are also added to the intent itself.
     */
    fun getUriForPath(intent: Intent, path: String): Uri {
        val uri: Uri =
            FileProvider.getUriForFile(context, "ar.com.lorvabex.xbox.provider", File(path))
        val resInfoList: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName: String = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri,
                (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            )
        }
        intent.addFlags((Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        return uri
    }

    fun getVideoCacheFile(): String {
        return "$cacheFolder/cache.mp4"
    }

    /**
     * The file name comes from Utilities.hash of the URL, so the same URL always maps to the same
     * path in the videos folder.
     */
    fun getVideoFile(url: String): String {
        val name = Utilities.hash(url)
        return "$videosFolder/$name.mp4"
    }

    /**
     * The id fills the placeholder, so an id of 7 gives <cache dir>/widget_7.jpg.
     */
    fun getWidgetFile(notificationId: Int): String {
        val name = WIDGET_PICTURE_JPG.format(notificationId)
        return "$cacheFolder/$name"
    }

    /**
     * The folder fields are assigned first because clear reads cacheFolder.
     */
    fun init() {
        picturesFolder = getPicturesEnvironmentFolder()
        videosFolder = getVideoEnvironmentFolder()
        cacheFolder = context.getCacheDir().absolutePath
        internalFolder = context.getFilesDir().absolutePath

        Timber.d("Clear on Start $clearOnStart")
        if (clearOnStart) {
            clear()
            // Reset so that a later init call does not empty the cache again.
            clearOnStart = false
        }
    }

    fun purge() {
        // Delete the cache older than 1 day
        val maxTime = System.currentTimeMillis() - 24L * 60 * 60 * 1000
        clear(maxTime, cacheFolder)
    }

    /**
     * Sizes a byte array from the file length, fills it from one read call and decodes it as
     * UTF-8; an IOException is logged and null is returned.
     */
    fun readTextFile(file: File): String? {
        var result: String? = null
        var fileInputStream: FileInputStream? = null
        try {
            val len = file.length().toInt()
            val stringBuilder = ByteArray(len)
            fileInputStream = FileInputStream(file)
            fileInputStream.read(stringBuilder)
            result = String(stringBuilder, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            Crashlytics.logException(e)
        } finally {
            close(fileInputStream)
        }
        return result
    }

    /**
     * Opens the content URI read-only through its file descriptor and copies it into destination,
     * which is created or truncated. A null descriptor or any exception yields false, and the
     * descriptor and both streams are closed on every path.
     */
    fun saveFile(source: Uri, destination: String): Boolean {
        Timber.i("Save File $source -> $destination")
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        var inputStream: FileInputStream? = null
        var outputStream: OutputStream? = null
        try {
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(source, "r")
            if (parcelFileDescriptor == null) {
                return false
            }
            inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            outputStream = Files.newOutputStream(Paths.get(destination))
            copyStream(inputStream, outputStream)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close(parcelFileDescriptor)
            close(inputStream)
            close(outputStream)
        }
        return false
    }

    /**
     * Writes the text as UTF-8 and replaces any existing content; true is returned only after the
     * write succeeds, while an IOException is logged and gives false.
     */
    fun saveTextFile(text: String, file: File?): Boolean {
        var result = false
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            val buffer = text.toByteArray(StandardCharsets.UTF_8)
            fileOutputStream.write(buffer)
            result = true
        } catch (e: IOException) {
            Crashlytics.logException(e)
        } finally {
            close(fileOutputStream)
        }
        return result
    }

    /**
     * Uses the same Gson instance as fromJson, so both directions share one configuration.
     */
    fun toJson(`object`: Any): String {
        return gson.toJson(`object`)
    }

    /**
     * Constants containing %s or %1$s are String.format templates filled by calls such as
     * BACKGROUND_PICTURE.format(tag) in the methods above.
     */
    companion object {
        private const val CAMERA_PICTURE = "camera.png"
        const val PNG: String = ".png"
        const val JPEG: String = ".jpg"
        private const val GIF = ".gif"
        private const val MESSAGE_PICTURE = "message_picture.jpg"
        private const val PROFILE_PICTURE = "profile_picture_%1\$s.png"
        private const val GAME_PICTURE = "game_%1\$s.png"
        private const val WALL_PICTURE = "wall_picture"
        private const val CACHE_CAMERA = "camera.jpg"
        private const val CACHE_PICTURE_GIF = "cache.gif"
        private const val CACHE_PICTURE_JPG = "cache.jpg"
        private const val CACHE_PICTURE_PNG = "cache.png"
        private const val TEMP_PICTURE = "picture.jpg"
        private const val TEMP_PICTURE_JPG = "picture.jpg"
        private const val TEMP_PICTURE_PNG = "picture.png"
        private const val GAMES_JSON = "games_%s_%s.json"
        private const val DO_NOT_PURGE = "do_not_purge"
        private const val WIDGET_PICTURE_JPG = "widget_%s.jpg"
        private const val BACKGROUND_PICTURE = "background_%s.jpg"
        private const val EMOJIS = "emojis.json"
        private const val AVATARS = "avatars.json"
        private const val SHORTCUTS = "shortcuts.json"
    }
}
