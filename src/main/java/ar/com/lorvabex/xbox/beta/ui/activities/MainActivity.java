/*
 * Acts as the app's main screen: it routes each incoming Intent to a fragment, handles left-menu
 * choices, and runs the settings and profile-photo flows. processIntent checks in order: a Uri's
 * user and game parameters, then share actions, then a fragment-name extra. It runs on first
 * creation and on every onNewIntent. currentNightMode links startSettings to onActivityResult: it
 * is captured before settings opens, kept across recreation, and compared on return. A change
 * restarts the app through the splash screen. Photo results pass through processPhoto to a crop
 * activity when one exists, or straight to SaveImage.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.helper.FilesHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.model.LeftMenuItem;
import ar.com.lorvabex.xbox.beta.ui.fragments.AnotherUserFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.BlogFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.ConversationFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.ConversationsFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.FriendsFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.LogsFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.MainFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.UserGameFragment;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserGame;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseFragmentActivity {

    private static final String REQUEST_ID_SHARE_BACKGROUND = "requestIdShareBackground";
    private static final String REQUEST_ID_REMOVE_BACKGROUND = "requestIdRemoveBackground";
    private static final String REQUEST_ID_UNSHARE_BACKGROUND = "requestIdUnshareBackground";
    private static final int DIALOG_EDIT_PHOTO = 12005;
    private static final int SELECT_PICTURE = 12006;
    private static final int TAKE_PICTURE = 12007;
    private static final int CROP_IMAGE = 12008;
    private static final int SETTINGS_ACTIVITY = 12009;
    private static final int DIALOG_ID_DEFAULT = 20041;
    private static final String STATE_CURRENT_NIGHT_MODE = "currentNightMode";
    /**
     * Night-mode preference as it was when settings was opened; it is saved in the instance state
     * so the comparison in onActivityResult still works if this activity is recreated while
     * settings is showing.
     */
    private boolean currentNightMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment stack, so only the night-mode
        // snapshot is read back instead of adding another MainFragment.
        if (savedInstanceState == null) {
            setInitialFragment(MainFragment.newInstance());
        } else {
            currentNightMode = savedInstanceState.getBoolean(STATE_CURRENT_NIGHT_MODE);
        }

        // Runs only on first creation; after recreation the launching Intent was already routed.
        if (savedInstanceState == null) {
            processIntent();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_CURRENT_NIGHT_MODE, currentNightMode);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // processIntent reads getIntent(), so the new Intent must replace the stored one first or
        // the old launch Intent would be routed again.
        setIntent(intent);
        processIntent();
    }

    // Returns true when the link parameters were consumed, even if the user is not the current one.
    private boolean navigateFromParameters(String user, String game) {
        // Trace: user matching the current gamertag ignoring case with game "123" opens
        // UserGameFragment for a UserGame with titleId "123" and returns true. A different user
        // returns true and opens nothing, so processIntent stops there. A null user, or a matching
        // user with a null game, returns false and lets the later checks run.
        if (user != null) {
            if (!user.equalsIgnoreCase(getApp().getUser().getGamerTag())) {
                return true;
            } else if (game != null) {
                UserGame userGame = new UserGame();
                userGame.setTitleId(game);
                userGame.setUpdateDate(0);
                fadeInNextFragment(UserGameFragment.newInstance(getApp().getUser(), userGame));
                return true;
            }
        }
        return false;
    }

    private void processIntent() {
        Intent intent = getIntent();

        // Writes each extra key and its value to the internal log.
        if (intent.getExtras() != null) {
            for (String item : intent.getExtras().keySet()) {
                LogInternal.error("EXTRA " + item + " = " + intent.getExtras().get(item));
            }
        }

        // A resolved Uri takes priority: when its parameters are consumed, share and
        // fragment-extra handling are skipped.
        Uri url = IntentUriResolver.instance.resolve(this, getIntent());
        if (url != null) {
            String user = url.getQueryParameter("user");
            String game = url.getQueryParameter("game");

            if (navigateFromParameters(user, game)) {
                return;
            }
        }

        // processIntentShare only classifies the Intent, so an accepted share ends routing here
        // without opening any screen.
        if (processIntentShare(intent)) {
            return;
        }

        String fragment = BundleHelper.fromBundle(intent.getExtras(), Constants.ExtraKeys.FRAGMENT, null);
        // With the key removed, a second pass over the same Intent object finds no fragment name
        // and does not navigate again.
        intent.removeExtra(Constants.ExtraKeys.FRAGMENT);
        if (fragment != null) {
            // Names are compared ignoring case; a name matching none of the branches does nothing.
            if (fragment.equalsIgnoreCase("friend")) {
                UserFriend userFriend = BundleHelper.fromBundle(intent.getExtras(), Constants.ExtraKeys.USER, null);
                if (userFriend != null) {
                    fadeInNextFragment(AnotherUserFragment.newInstance(userFriend));
                } else {
                    fadeInNextFragment(FriendsFragment.newInstance());
                }
            } else if (fragment.equalsIgnoreCase("friends")) {
                // When goToFragment returns false, a new FriendsFragment is faded in, so the
                // friends screen opens either way.
                if (!goToFragment(FriendsFragment.class.getName(), true)) {
                    fadeInNextFragment(FriendsFragment.newInstance());
                }

            } else if (fragment.equalsIgnoreCase("settings")) {
                String screen = BundleHelper.fromBundle(intent.getExtras(), Constants.ExtraKeys.SCREEN, null);
                startSettings(screen);

            } else if (fragment.equalsIgnoreCase("messages")) {
                // A missing compose extra defaults to false, which opens the conversation list
                // rather than a new conversation.
                Boolean compose = BundleHelper.fromBundle(intent.getExtras(), Constants.ExtraKeys.COMPOSE, false);
                if (compose) {
                    fadeInNextFragment(ConversationFragment.newInstance());
                } else {
                    fadeInNextFragment(ConversationsFragment.newInstance());
                }
            } else if (fragment.equalsIgnoreCase("latestTrophies")) {
                UserGame game = BundleHelper.fromBundle(intent.getExtras(), Constants.ExtraKeys.GAME, null);
                if (game != null) {
                    fadeInNextFragment(UserGameFragment.newInstance(getApp().getUser(), game));
                }
            }
        } else {
            Uri data = intent.getData();
            if (data != null) {
                String host = data.getHost();
                if (host != null && host.equalsIgnoreCase("user")) {
                }
            }
        }
    }

    private void startSettings(String screen) {
        // The preference is captured before settings opens, so onActivityResult can tell whether
        // the user changed it there.
        currentNightMode = PreferencesHelper.isNightMode();
        startActivityForResult(IntentFactory.getSettingsActivityIntent(MainActivity.this, screen), SETTINGS_ACTIVITY);
    }

    private boolean processIntentShare(Intent intent) {
        String action = intent.getAction();
        String type = intent.getType();

        // Example: ACTION_SEND with type "image/png" or "text/plain" gives true. "video/mp4", a
        // null type or any other action gives false.
        return (Intent.ACTION_SEND.equals(action) && type != null) && ("text/plain".equals(type) || type.startsWith("image/"));
    }

    @Override
    public boolean onMenuItemClick(View view, LeftMenuItem option) {
        super.onMenuItemClick(view, option);

        // Option ids are compared ignoring case. The ids latestAchievements, allGames, wall and
        // favorites only show a not-available dialog, and the method returns true for every
        // option, known or not.
        if (option.getId().equalsIgnoreCase("home")) {
            goToFragment(MainFragment.class.getName(), true);
        } else if (option.getId().equalsIgnoreCase("latestAchievements")) {
            DialogHelper.show(this, getString(R.string.menu_latest_achievements), getString(R.string.feature_not_available), R.string.ok, 0, 0, DIALOG_ID_DEFAULT);
        } else if (option.getId().equalsIgnoreCase("allGames")) {
            DialogHelper.show(this, getString(R.string.menu_all_games), getString(R.string.feature_not_available), R.string.ok, 0, 0, DIALOG_ID_DEFAULT);
        } else if (option.getId().equalsIgnoreCase("blogs")) {
            if (!goToFragment(BlogFragment.class.getName(), true)) {
                fadeInNextFragment(BlogFragment.newInstance());
            }
        } else if (option.getId().equalsIgnoreCase("wall")) {
            DialogHelper.show(this, getString(R.string.menu_wall), getString(R.string.feature_not_available), R.string.ok, 0, 0, DIALOG_ID_DEFAULT);
        } else if (option.getId().equalsIgnoreCase("favorites")) {
            DialogHelper.show(this, getString(R.string.menu_favorites), getString(R.string.feature_not_available), R.string.ok, 0, 0, DIALOG_ID_DEFAULT);
        } else if (option.getId().equalsIgnoreCase("logs")) {
            if (!goToFragment(LogsFragment.class.getName(), true)) {
                fadeInNextFragment(LogsFragment.newInstance());
            }
        }

        return true;
    }

    @Override
    public void onSettingsClick(View view) {
        super.onSettingsClick(view);
        startSettings(null);
    }

    @Override
    protected void onInternalResultReceived(Intent data) {
        super.onInternalResultReceived(data);
        final APIResponse response = (APIResponse) data.getSerializableExtra(Constants.ExtraKeys.DATA);
    }

    public void shareBackground(boolean dialog) {
    }

    public void removeBackground() {
    }

    @Override
    public void onProfile() {
        super.onProfile();
        // Tapping the profile goes through pickImage, which currently shows the not-available
        // dialog.
        pickImage();
    }

    @SuppressWarnings("unused")
    public void onDonate() {
        PreferencesHelper.setShowDonate(false);
        startActivity(IntentFactory.getDonateIntentActivity(MainActivity.this));
    }

    private void pickImage() {
        DialogHelper.show(this, getString(R.string.change_profile), getString(R.string.feature_not_available), R.string.ok, 0, 0, DIALOG_ID_DEFAULT);
        if (getApp().getUser() != null) {
        }
    }

    @Override
    public void onSelectedItem(int dialog, int which, String text) {
        super.onSelectedItem(dialog, which, text);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK continue. A picked image's Uri goes to processPhoto, a taken
        // picture goes by its profile-picture path, and a finished crop is saved from the temp PNG
        // path that processPhoto set as the crop output.
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri selectedImageUri = data.getData();
                processPhoto(selectedImageUri, null);
            }
        } else if (requestCode == CROP_IMAGE && resultCode == RESULT_OK) {
            new SaveImage().execute(Uri.fromFile(new File(FilesHelper.getTempPicturePNGPath())));
        } else if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            processPhoto(null, FilesHelper.getProfilePicturePath());
        } else if (requestCode == SETTINGS_ACTIVITY && currentNightMode != PreferencesHelper.isNightMode()) {
            getApp().setNightMode();
            finish();
            startActivity(IntentFactory.getSplashActivityIntent(MainActivity.this, true));
        }
    }

    private void processPhoto(Uri uri, String parameterFile) {
        // Clears any earlier temp image before the crop activity writes its output to the same
        // path.
        File temp = new File(FilesHelper.getTempPicturePNGPath());
        temp.delete();

        Intent intent = new Intent("com.android.camera.action.CROP");
        // A file path, when given, replaces the uri argument with a Uri built for that path.
        if (parameterFile != null) {
            uri = FilesHelper.getUriForPath(intent, parameterFile);
        }
        intent.setDataAndType(uri, "image/*");
        // The crop output goes to the temp PNG path that the CROP_IMAGE result branch later reads.
        // aspectX and aspectY of 1 ask for a square crop.
        intent.putExtra("output", FilesHelper.getUriForPath(intent, FilesHelper.getTempPicturePNGPath()));
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The read grant lets the external crop activity open the source image Uri.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> list = getApp().getPackageManager().queryIntentActivities(intent, 0);
        // Without a crop activity the image is saved as is
        if (list.size() == 0) {
            new SaveImage().execute(uri);
        } else {
            startActivityForResult(intent, CROP_IMAGE);
        }
    }

    /**
     * Shows a progress dialog while its background step runs and hides it when the step finishes.
     */
    class DeleteImage extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showProgress(MainActivity.this, null, getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            DialogHelper.hideProgress(MainActivity.this);
        }

        @Override
        protected String doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Takes the image Uri to save and shows a progress dialog for the time the background step
     * runs.
     */
    class SaveImage extends AsyncTask<Uri, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showProgress(MainActivity.this, null, getString(R.string.please_wait));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            DialogHelper.hideProgress(MainActivity.this);
        }

        @Override
        protected String doInBackground(Uri... params) {
            return null;
        }
    }
}
