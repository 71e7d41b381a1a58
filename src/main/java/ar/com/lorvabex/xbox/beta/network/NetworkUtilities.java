/*
 * Tracks device connectivity in static fields read from Android's ConnectivityManager, and calls
 * registered listeners whenever the connected state flips; it also has string helpers for reading
 * streams, URL-encoding and HTML decoding. isOnline and isWifi each refresh the status through
 * setNetworkStatus before answering, while getNetworkType only returns what the last refresh left.
 * Listeners are held in a CopyOnWriteArrayList, so notifyListeners walks a snapshot even if
 * listeners are added or removed on other threads meanwhile.
 */
package ar.com.lorvabex.xbox.beta.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Html;

import ar.com.lorvabex.xbox.beta.XBOXApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkUtilities {

    /**
     * Charset used both for decoding streams and for URL-encoding text.
     */
    private static final String encoding = "UTF-8";
    private static List<IConnectivityListener> mListeners = new CopyOnWriteArrayList<IConnectivityListener>();

    public interface IConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }

    /**
     * Written only by setNetworkStatus; null before the first refresh and whenever there is no
     * active network.
     */
    private static String NetworkType = null;
    /**
     * Last known connected state, compared with the fresh value to decide whether to notify; since
     * it starts false, the first refresh that finds a connection fires
     * onConnectivityChanged(true).
     */
    private static boolean Online = false;
    private static boolean Wifi = false;

    private NetworkUtilities() {

    }

    /**
     * Does not refresh, so call isOnline or isWifi first to get a current value.
     */
    public static String getNetworkType() {
        return NetworkType;
    }

    public static boolean isOnline() {
        setNetworkStatus();
        return Online;
    }

    public static boolean isWifi() {
        setNetworkStatus();
        return Wifi;
    }

    /**
     * Resets the type and Wi-Fi flag before reading, so with no active network they end as null
     * and false and connected stays false; any exception is printed and Online keeps its old
     * value.
     */
    public static void setNetworkStatus() {
        try {
            ConnectivityManager conManag = (ConnectivityManager) XBOXApplication.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkType = null;
            Wifi = false;
            boolean connected = false;
            if (conManag.getActiveNetworkInfo() != null) {
                NetworkType = conManag.getActiveNetworkInfo().getTypeName();
                connected = conManag.getActiveNetworkInfo().isConnected();
                // WiMAX is counted as Wi-Fi as well.
                Wifi = (conManag.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI ||
                        conManag.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIMAX);
            }
            // Listeners run synchronously on the calling thread, before Online is updated to the
            // new value.
            if (connected != Online) {
                notifyListeners(connected);
            }
            Online = connected;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole stream line by line and rejoins the lines with "\n", so "a\r\nb" becomes
     * "a\nb\n"; on a read error the text read so far is returned, and the stream is closed in
     * every case.
     */
    public static String convertStreamToString(InputStream is) {
        InputStreamReader in;
        try {
            in = new InputStreamReader(is, encoding);
        }
        catch (UnsupportedEncodingException e) {
            in = new InputStreamReader(is);
            e.printStackTrace();
        }

        BufferedReader reader = new BufferedReader(in);
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Returns the form-encoded text, e.g. "a b&c" becomes "a+b%26c"; on any exception, including a
     * null argument, the input is returned unchanged.
     */
    public static String encode(String text) {
        String result = text;

        try {
            result = URLEncoder.encode(text, encoding);
        } catch (Exception e) {
        }


        return result;
    }

    /**
     * Html.fromHtml drops tags and resolves entities, so "&lt;b&gt;" yields "<b>" and "<b>x</b>"
     * yields "x".
     */
    public static String HTMLDecode(String htmlString) {
        return Html.fromHtml(htmlString).toString();
    }


    /**
     * The contains check keeps a listener from being added twice, so each state change reaches it
     * once.
     */
    public static void registertListener(IConnectivityListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public static void unRegistertListener(IConnectivityListener listener) {
        mListeners.remove(listener);
    }


    public static void notifyListeners(boolean connected) {
        for (IConnectivityListener listener : mListeners) {
            listener.onConnectivityChanged(connected);
        }
    }


}
