/*
 * Runs requests described by ServiceArguments on a cached thread pool and reports each result
 * through an in-process broadcast. A NetworkTask first tries the DBHelper cache, then calls the
 * API through processDataResponse when no cache is used or the cached value needs an update,
 * stores successful fresh results, optionally keeps the result keyed by request id, and broadcasts
 * it. onStartCommand must run before makeNetworkCall or getData, because it creates the executor,
 * the response map and the cache reference. The connections counter and the responses map are
 * guarded by the service instance's lock, and every counter change is followed by a CONNECTIONS
 * broadcast.
 */
package ar.com.lorvabex.xbox.beta.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import ar.com.lorvabex.xbox.api.XBOXApi;
import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.network.NetworkUtilities;
import ar.com.lorvabex.xbox.beta.services.arguments.BlogArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.BlogItemsArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.ConversationsArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.FriendsArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.LogItemsArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.LogItemsSaveArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.MyProfileArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.ServerParametersArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.ServiceArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.TokenArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.UserAchievementsArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.UserArguments;
import ar.com.lorvabex.xbox.beta.services.arguments.UserGamesArguments;
import ar.com.lorvabex.xbox.beta.utilities.DBHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.LogItems;
import ar.com.lorvabex.xbox.model.UserConversations;
import ar.com.lorvabex.xbox.model.UserFriends;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataService extends Service {

    /**
     * Returned from onBind so clients in the same process get the service object and call its
     * methods directly.
     */
    private final IBinder mBinder = new DataBinder();
    private ExecutorService executor;
    private DataManager dataManager;
    /**
     * Results kept for clients that may have missed the broadcast; removeResponse hands each out
     * once, and firePendingResponses sends them again.
     */
    private HashMap<String, APIResponse> responses;
    /**
     * Number of API calls in flight, raised before and lowered after each call in NetworkTask.
     */
    private int connections = 0;
    private DBHelper dbHelper;

    public static void sendBroadCast(Context context, String message, Serializable data) {
        Intent intent = new Intent();
        intent.setAction(message);
        intent.setData(Uri.withAppendedPath(Uri.parse("pstrophies://data/"), String.valueOf(System.currentTimeMillis())));
        intent.putExtra(Constants.ExtraKeys.DATA, data);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public synchronized int getConnections() {
        return connections;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command builds a new executor and an empty map, so responses stored before a
        // later start are no longer reachable.
        executor = Executors.newCachedThreadPool();
        responses = new HashMap<>();
        dataManager = XBOXApplication.getApplication().getDataManager();
        dbHelper = dataManager.getDBHelper();
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // it is started again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task stops the service, which then reaches onDestroy.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets queued tasks finish but rejects new ones, so a makeNetworkCall after this
        // throws RejectedExecutionException.
        executor.shutdown();
    }

    public void makeNetworkCall(ServiceArguments args, String requestId) {
        // The request id is stamped on the arguments before queuing so the result can carry it
        // back to the caller.
        args.setRequestId(requestId);
        NetworkTask worker = new NetworkTask(args);
        executor.execute(worker);
    }

    /**
     * Returns null when nothing is stored under the id; removing the entry means a response is
     * handed out once by this method.
     */
    public synchronized APIResponse removeResponse(String requestId) {
        APIResponse result = responses.remove(requestId);
        return result;
    }

    /**
     * Broadcasts every stored response again with the DATA action, without removing them;
     * exceptions are swallowed.
     */
    public synchronized void firePendingResponses() {
        try {
            for (APIResponse response : responses.values()) {
                sendBroadCast(getApplicationContext(), Constants.Actions.DATA, response);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DataBinder extends Binder {
        public DataService getService() {
            return DataService.this;
        }
    }

    /**
     * Reads the cache synchronously on the caller's thread, with no network call.
     */
    public APIResponse getData(String key, Type type, long TTL) {
        return dbHelper.getData(key, type, TTL);
    }

    public class NetworkTask implements Runnable {

        /**
         * The request this task runs; also decides caching, saving, storing and broadcasting.
         */
        ServiceArguments args;


        NetworkTask(ServiceArguments args) {
            this.args = args;
        }

        @Override
        public void run() {
            APIResponse result;

            result = new APIResponse();
            String message = Constants.Actions.DATA;

            // On a cache miss, log item requests get an empty LogItems and all others a plain
            // APIResponse, so preProcess and needsUpdate never see null.
            if (args.useCache()) {
                LogInternal.error("ARGUMENTS " + args);
                result = dbHelper.getData(args.getCacheKey(), args.getType(), args.getTTL());
                if (args instanceof LogItemsArguments && result == null) {
                    result = new LogItems();
                }

                if (result == null) {
                    result = new APIResponse();
                }
            }

            // preProcess may adjust or replace the cached result before the update decision below.
            result = args.preProcess(result);

            // Without cache the API is always called; with cache only when the result needs an
            // update. Offline, the action becomes NETWORK and the status -1, while any cached data
            // stays in the result.
            if (!args.useCache() || result.needsUpdate()) {
                if (NetworkUtilities.isOnline()) {
                    // The counter change and the broadcast after it let listeners read the new
                    // value through getConnections.
                    synchronized (DataService.this) {
                        connections++;
                    }
                    networkActivity();
                    result = processDataResponse(args);
                    synchronized (DataService.this) {
                        connections--;
                    }
                    networkActivity();

                    // A null result from the API is turned into a response with status 500.
                    if (result == null) {
                        result = new APIResponse();
                        result.setStatusCode(500);
                    }

                } else {
                    message = Constants.Actions.NETWORK;
                    result.setStatusCode(-1);
                }
            }

            LogInternal.error("DATA SERVICE HERE " + result);

            result.setRequestId(args.getRequestId());
            result.setAction(message);

            // beforeSave runs on every success, but the cache write and afterSave only happen for
            // results not flagged as cached and when the arguments ask for saving.
            if (result.isSuccess()) {
                result = args.beforeSave(result);
                if (!result.isCache() && args.saveToDb()) {
                    dbHelper.insert(args.getCacheKey(), result);
                    result = args.afterSave(result);
                }
            }

            // Stored under the request id set just above, which matches the id passed to
            // makeNetworkCall.
            if (args.saveResponse()) {
                synchronized (DataService.this) {
                    responses.put(result.getRequestId(), result);
                }
            }

            if (args.broadcastResult()) {
                sendBroadCast(getApplicationContext(), message, result);
            }

        }
    }

    private void networkActivity() {
        DataService.sendBroadCast(getApplicationContext(), Constants.Actions.CONNECTIONS, new APIResponse());
    }

    /**
     * Chooses the API call from the runtime type of the arguments, the first matching instanceof
     * branch winning; unmatched types, including log item requests, return a default APIResponse,
     * and any exception becomes status 500.
     */
    private APIResponse processDataResponse(ServiceArguments args) {

        APIResponse result = new APIResponse();

        XBOXApi api = XBOXApplication.getApplication().getApi();
        // The API is told the current user's gamertag only when a user exists; otherwise it keeps
        // its previous setting.
        if(XBOXApplication.getApplication().getUser_2() != null) {
            api.setUser(XBOXApplication.getApplication().getUser_2().getGamerTag());
        }

        try {

            if (!(args instanceof LogItemsSaveArguments) && !(args instanceof LogItemsArguments)) {
                LogInternal.log("API " + args.getCacheKey(), args.getClass().getName(), 0);
            }

            if (args instanceof TokenArguments) {
                result = dataManager.authenticate(((TokenArguments) args).getRefreshToken());
            } else if (args instanceof MyProfileArguments) {
                result = dataManager.getMyProfile();
            } else if (args instanceof UserGamesArguments) {
                result = dataManager.getUserGames(((UserGamesArguments) args).getXid());
            } else if (args instanceof UserArguments) {
                result = dataManager.getUser(((UserArguments) args).getXuid());
            } else if (args instanceof UserAchievementsArguments) {
                result = dataManager.getUserAchievements(((UserAchievementsArguments) args).getXid(), ((UserAchievementsArguments) args).getTitleId(), ((UserAchievementsArguments) args).getVersion());
            } else if (args instanceof FriendsArguments) {
                // Friends and conversations are not fetched here: an initialised empty object
                // flagged as cached is returned, so the save step skips it.
                result = new UserFriends();
                result.setCache(true);
                ((UserFriends) result).initialize();
            } else if (args instanceof ConversationsArguments) {
                result = new UserConversations();
                result.setCache(true);
                ((UserConversations) result).initialize();
            } else if (args instanceof LogItemsSaveArguments || args instanceof LogItemsArguments) {
            } else if (args instanceof ServerParametersArguments) {
                result = api.getServerParameters();
            } else if (args instanceof BlogArguments) {
                result = dataManager.getBlogs();
            } else if (args instanceof BlogItemsArguments) {
                int id = ((BlogItemsArguments) args).getBlogId();
                long sinceDate = ((BlogItemsArguments) args).getSinceDate();
                // Blog items are always requested with isPrivate false.
                result = dataManager.getBlogItems(id, sinceDate, false);
            }


        } catch (Exception e) {
            result = new APIResponse();
            result.setStatusCode(500);
        }

        return result;

    }

}
