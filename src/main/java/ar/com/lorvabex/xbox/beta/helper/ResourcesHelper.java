/*
 * Gives static access to the application's resources, strings and display facts, and measures the
 * screen once when the class loads. The static block fills the shared metrics and screenSize
 * through setScreenSize and sets hasHardwareKeys. scale, getScreenSize and hasHardwareKeys
 * therefore read values cached at that moment. Calling setScreenSize again refreshes metrics and
 * screenSize in place.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.model.Color;
import ar.com.lorvabex.xbox.beta.network.NetworkUtilities;

public class ResourcesHelper {

	/**
	 * Set once, by checkHardwareKeys in the static block.
	 */
	static boolean hasHardwareKeys;
	
	/**
	 * Filled by setScreenSize with the display's usable metrics; scale reads its density.
	 */
	static DisplayMetrics metrics = new DisplayMetrics();
	
	static Point screenSize = new Point();
	
	public static int getColor(Color color, int defaultColor) {
		if (color != null) {
			// Only a null Color gets the default; parseColor throws IllegalArgumentException for a
			// string it cannot parse.
			return android.graphics.Color.parseColor(color.getColor());
		}
		return defaultColor;
	}
	
	public static int getColor(String color, int defaultColor) {
		if (color != null) {
			return android.graphics.Color.parseColor(color);
		}
		return defaultColor;
	}
	
	static {
		// This block must stay below the metrics and screenSize initializers: static initializers
		// run in source order, and setScreenSize writes into both objects.
		setScreenSize();
		checkHardwareKeys();
	}
	
	/**
	 * Fills the shared metrics and screenSize in place and returns that same Point, so callers
	 * holding it see later updates.
	 */
	@SuppressWarnings("deprecation")
	public static Point setScreenSize() {
		WindowManager wm = (WindowManager) XBOXApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
	    wm.getDefaultDisplay().getMetrics(metrics);
	    // Above Jelly Bean, getRealSize gives the full display size including system bars; older
	    // versions use getSize, which excludes them.
	    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
	    	wm.getDefaultDisplay().getRealSize(screenSize);
	    } else {
	    	wm.getDefaultDisplay().getSize(screenSize);
	    }
	    return screenSize;
	}
	
	private static void checkHardwareKeys() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
		    Display display = ((WindowManager) XBOXApplication.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		    DisplayMetrics realMetrics = new DisplayMetrics();
		    display.getRealMetrics(realMetrics);
		    int realHeight = realMetrics.heightPixels;
		    int realWidth = realMetrics.widthPixels;

		    DisplayMetrics displayMetrics = new DisplayMetrics();
		    display.getMetrics(displayMetrics);
		    int displayHeight = displayMetrics.heightPixels;
		    int displayWidth = displayMetrics.widthPixels;

		    // No on-screen navigation bar takes space when real and usable sizes match
		    hasHardwareKeys = (realWidth == displayWidth) && (realHeight == displayHeight);
		} else {
		    // Before API 17 there are no real metrics to compare, so a permanent menu key or a
		    // hardware back key counts as having hardware keys.
		    boolean hasMenuKey = ViewConfiguration.get(XBOXApplication.getApplication()).hasPermanentMenuKey();
		    boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		    hasHardwareKeys = hasMenuKey || hasBackKey;
		}
	}
	
	public static boolean hasHardwareKeys() {
		return hasHardwareKeys;
	}
	
	public static int scale(float dps) {
		// Converts dp to pixels and truncates toward zero: at density 1.5, 10 dp gives 15 and 3 dp
		// gives 4 (from 4.5).
		return (int) (metrics.density * dps);
	}
	
	public static Point getScreenSize() {
		return screenSize;
	}
		
	public static String getString(int resId) {
		return XBOXApplication.getApplication().getString(resId);
	}
	
	public static String formatString(int resId, Object... formatArgs) {
		return String.format(XBOXApplication.getApplication().getString(resId), formatArgs);
	}
	
	public static String getString(int resId, int quantity) {
		// The quantity both selects the plural form and is its only format argument: a form "%d
		// friends" with quantity 3 gives "3 friends".
		return String.format(XBOXApplication.getApplication().getResources().getQuantityString(resId, quantity), quantity);
	}
	
	public static String getString(int resId, int quantity, Object... formatArgs) {
		return XBOXApplication.getApplication().getResources().getQuantityString(resId, quantity, formatArgs);
	}
	
	public static Resources getResources() {
		return XBOXApplication.getApplication().getResources();
	}
	
	public static AssetManager getAssets() {
		return XBOXApplication.getApplication().getResources().getAssets();
	}
	
	public static String[] getStringArray(int resId) {
		return XBOXApplication.getApplication().getResources().getStringArray(resId);
	}
	
	public static int getDimensionPixelSize(int resId) {
		return XBOXApplication.getApplication().getResources().getDimensionPixelSize(resId);
	}
	
	public static Drawable getDrawable(int resId) {
		return XBOXApplication.getApplication().getResources().getDrawable(resId);
	}
	
	public static String getNotNullString(String string) {
		// Returns null for null, for an empty string, and for the literal text "null" in any
		// letter case.
		if (!TextUtils.isEmpty(string) && !"null".equalsIgnoreCase(string)) {
			return string;
		}
		return null;
	}
	
	public static String getCountryCode() {
		return "en";
	}
	
	public static String getGameGuide(String game) {
		return String.format("http://www.google.com/search?hl=en&q=Threads in Forum : %1$s+xboxachievements.com/forum+xbox&btnI=I", NetworkUtilities.encode(game));
	}
	
	public static String getGameYouTube(String game) {
		return String.format("http://m.youtube.com/results?search_query=%1$s+achievements&oq=%2$s&aq=f&aqi=&aql=&gs_sm=3", NetworkUtilities.encode(game), NetworkUtilities.encode(game));
	}
}
