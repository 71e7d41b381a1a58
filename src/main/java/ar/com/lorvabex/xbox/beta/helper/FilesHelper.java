/*
 * Manages the app's image files. A private "images" folder under the internal files directory
 * holds cached and temporary pictures, and a public folder named after the app inside a shared
 * storage directory holds saved images. Any file whose name contains the do_not_purge marker
 * survives both the age-based purgeCache and the extension-based clearFiles, so callers choose
 * persistence through getNewPictureName(false) or getBackgroundPicture. purgeCache and clearImages
 * run on their own threads. downloadFile caches remote files into the private folder, and
 * getUriForPath shares a file with the activities that handle an intent.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.network.NetworkUtilities;
import ar.com.lorvabex.xbox.beta.utilities.ExtensionFilter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilesHelper {
    /**
     * Shared Gson instance that leaves HTML characters unescaped.
     */
    public static Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PROFILE_PICTURE = "profile_picture.png";
    private static final String TEMP_PICTURE = "picture.jpg";
    private static final String CAMERA_PICTURE = "camera.jpg";
    private static final String TEMP_PICTURE_PNG = "picture.png";
    private static final String WALL_PICTURE = "wall_picture.jpg";
    /**
     * Marker in a file name that exempts the file from purgeCache and clearFiles.
     */
    private static final String DO_NOT_PURGE = "do_not_purge";
    /**
     * Filled with the game id by getGamePicturePath.
     */
    private static final String GAME_PICTURE = "game_%1$s.png";
    private static final String BACKGROUND_PICTURE = "background";
    private static final String MESSAGE_PICTURE = "message_picture.jpg";

    public static String getPathFiles() {
        File path = new File(XBOXApplication.getApplication().getFilesDir(), "images");
        // mkdir creates only the last level and its result is ignored.
        if (!path.exists()) {
            path.mkdir();
        }
        // The trailing slash lets callers append a bare file name.
        return path.getAbsolutePath() + "/";
    }

    public static void purgeCache(final int time) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // time is an age in milliseconds. Example: 86400000 deletes files last modified
                // more than a day ago.
                long deleteBefore = System.currentTimeMillis() - time;
                LogInternal.error("PURGE CACHE OLD THAN " + new Date(deleteBefore));
                File file = new File(getPathFiles());
                File[] files = file.listFiles();
                if (files != null) {
                    for (int j = 0; j < files.length; j++) {
                        // Only plain files are considered; subfolders are left alone.
                        if (files[j].isFile()) {
                            if (files[j].lastModified() < deleteBefore) {
                                String filename = files[j].getName();
                                if (!filename.contains(DO_NOT_PURGE)) {
                                    LogInternal.error("PURGE FILE " + files[j]);
                                    files[j].delete();
                                }
                            }
                        }
                    }
                }
            }
        });
        thread.start();
    }

    public static String getNewPictureName(boolean purge) {
        if (purge) {
            // The name is the current time to the millisecond, so two calls in the same
            // millisecond return the same path.
            return getPathFiles() + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg";
        }
        // The marker sits before the extension, so the file is kept by purges and clears.
        return getPathFiles() + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + DO_NOT_PURGE + ".jpg";
    }

    public static String getBackgroundPicture() {
        return getPathFiles() + BACKGROUND_PICTURE + DO_NOT_PURGE + ".jpg";
    }

    public static String getNewImageFile(boolean isPng) {
        return getEnvironmentFolder(Environment.DIRECTORY_PICTURES) + "/" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + (isPng ? ".png" : ".jpg");
    }

    public static String getEnvironmentFolder(String environment) {
        // A subfolder named after the app_name string inside the requested public directory; only
        // its last level is created.
        File folder = new File(Environment.getExternalStoragePublicDirectory(environment), ResourcesHelper.getString(R.string.app_name));
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder.getAbsolutePath();
    }

    public static String getTempPicturePath() {
        return getPathFiles() + TEMP_PICTURE;
    }

    public static String getTempPicturePNGPath() {
        return getPathFiles() + TEMP_PICTURE_PNG;
    }

    public static String getCameraPicturePath() {
        return getPathFiles() + CAMERA_PICTURE;
    }

    public static String getWallPicturePath() {
        return getPathFiles() + WALL_PICTURE;
    }

    public static Uri getUriForPath(Intent intent, String path) {
        Uri uri = FileProvider.a(XBOXApplication.getApplication(), "ar.com.lorvabex.xbox.provider", new File(path));
        // Every package with an activity matching the intent at MATCH_DEFAULT_ONLY is granted
        // write permission on the uri.
        List<ResolveInfo> resInfoList = XBOXApplication.getApplication().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            XBOXApplication.getApplication().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return uri;
    }

    public static String getProfilePicturePath() {
        return getPathFiles() + PROFILE_PICTURE;
    }

    public static void clearImages() {
        Thread clear = new Thread(new Runnable() {
            @Override
            public void run() {
                // Both patterns are cleared in sequence on one background thread.
                clearFiles("*.png");
                clearFiles("*.jpg");
            }
        });
        clear.start();
    }

    public static void clearFiles(String type) {
        File file = new File(getPathFiles());
        // ExtensionFilter selects the files matching the given pattern. A null listing, for
        // example on an I/O error, is skipped.
        File[] files = file.listFiles(new ExtensionFilter(new String[]{type}));
        if (files != null) {
            for (int j = 0; j < files.length; j++) {
                String filename = files[j].getName();
                if (!filename.contains(DO_NOT_PURGE)) {
                    LogInternal.error(files[j].getName());
                    files[j].delete();
                }
            }
        }
    }

    public static void delete(String path) {
        // Null or empty paths are ignored, and the result of delete is not checked.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            file.delete();
        }
    }

    public static String downloadFile(String url, String name) {
        // The file is placed in the private images folder under the given name.
        File image = new File(getPathFiles(), name);
        return downloadFile(url, image);
    }

    public static String downloadFile(String url, File image) {
        // An existing file is returned without downloading. When offline and the file is missing,
        // its path is still returned although nothing exists there.
        if (image.exists() == false && NetworkUtilities.isOnline()) {
            InputStream is = null;
            OutputStream os = null;
            try {
                try {
                    is = new URL(url).openStream();
                    os = new FileOutputStream(image);
                    copyStream(is, os);
                    LogInternal.error("SAVED " + image.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A non-null output stream means the file was created, so the partial file is
                    // removed before returning null.
                    if (os != null) {
                        image.delete();
                    }
                    // The finally block still runs before this return and closes both streams.
                    return null;
                }
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }
            return image.getAbsolutePath();
        } else {
            return image.getAbsolutePath();
        }
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the
        // caller owns them.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    public static String getGamePicturePath(String idGame) {
        // Example: idGame "123" gives the images folder path followed by "game_123.png".
        return getPathFiles() + String.format(GAME_PICTURE, idGame);
    }
}
