/*
 * Shows the sign-in screen, where the login button and an underlined privacy-policy link fade in
 * while the logo slides up from under the status bar. Tapping login starts an external login
 * activity for a result. onActivityResult turns a returned Profile into the stored user, registers
 * for notifications, sets the update alarm and shows a welcome dialog. A cancelled login shows a
 * toast, and a missing or unsuccessful profile shows an error dialog. The welcome dialog's
 * callbacks share alreadyRedirect so that onDismiss and onCancel don't call goToMain on the
 * hosting InitialActivity after OK has already done so.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.BundleHelper;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.TrackingHelper;
import ar.com.lorvabex.xbox.beta.helper.Utilities;
import ar.com.lorvabex.xbox.beta.services.UpdateDataService;
import ar.com.lorvabex.xbox.beta.ui.activities.InitialActivity;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.Profile;

public class InitialFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code that lets onActivityResult recognise the external login activity's reply.
     */
    private static final int EXTERNAL_LOGIN = 8303;

    private TextView privacy;
    private View logo, xboxLogin;
    private CustomDialogFragment loginDialog;
    /**
     * Dialog request codes passed to DialogHelper.show so the dialog callbacks can tell the two
     * dialogs apart. Only LOGIN_SUCCESS leads to navigation.
     */
    private static final int ERROR_LOGIN = 1003;
    private static final int LOGIN_SUCCESS = 1004;
    /**
     * Stays true until the first setActionBar call, so the action bar animates in only once. Later
     * calls simply show it.
     */
    private boolean animateActionBar = true;
    /**
     * Set when OK on the welcome dialog has already navigated, so the dismiss and cancel callbacks
     * for that dialog skip goToMain.
     */
    private boolean alreadyRedirect;

    public static InitialFragment newInstance() {
        InitialFragment fragment = new InitialFragment();
        return fragment;
    }


    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_initial, container, false);
        logo = v.findViewById(R.id.logo);
        xboxLogin = v.findViewById(R.id.xbox_login);
        xboxLogin.setOnClickListener(this);
        privacy = (TextView) v.findViewById(R.id.privacy);
        // The underline spans the whole string, from 0 to its length, so the entire label is
        // styled like a link.
        SpannableString content = new SpannableString(getString(R.string.privacy_policy));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        privacy.setText(content);
        privacy.setOnClickListener(this);

        animateAlpha();

        animateLogo();

        return v;
    }

    @Override
    public String getAnalyticsTitle() {
        return "splashFragment";
    }


    private void animateAlpha() {
        // Alpha is zeroed before the animators are built so the views don't show at full opacity
        // before the first frame. Both then fade from 0 to 1 together over 1000 ms with
        // acceleration.
        xboxLogin.setAlpha(0);
        privacy.setAlpha(0);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(xboxLogin, "alpha", 0, 1);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(privacy, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(1000);
        animatorSet.playTogether(objectAnimator1, objectAnimator2);
        animatorSet.start();
    }

    private void animateLogo() {
        // The logo's top padding is enlarged by the status bar height and then animated back down
        // to 0, so the logo slides up. For example, padding 40 with a status bar of 24 gives 64,
        // which animates from 64 to 0. Left, right and bottom padding are forced to 0.
        logo.setPadding(0, logo.getPaddingTop() + Utilities.statusBarHeight, 0, 0);
        ValueAnimator va = ValueAnimator.ofInt(logo.getPaddingTop(), 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                logo.setPadding(0, (Integer) animation.getAnimatedValue(), 0, 0);
            }
        });
        va.setInterpolator(new AccelerateInterpolator());
        // The duration comes from the platform's long animation time rather than a fixed value.
        va.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        va.start();
    }

    @Override
    public boolean fixActionBarHeight() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.privacy) {
            TrackingHelper.trackPrivacyPolicy();
            Intent intent = IntentFactory.getWebIntent("https://secure.example/app/pp.html");
            startActivity(intent);
        } else {
            if (v.getId() == R.id.xbox_login) {
                TrackingHelper.trackAuthorizeUser();
                // The reply arrives in onActivityResult under EXTERNAL_LOGIN.
                startActivityForResult(IntentFactory.getExternalLoginActivityIntent(getActivity()), EXTERNAL_LOGIN);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EXTERNAL_LOGIN) {
            // Only RESULT_CANCELED and RESULT_OK are handled; any other result code is ignored.
            if (resultCode == Activity.RESULT_CANCELED) {
                showToast(getString(R.string.error_login));
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the Profile from the result's extras under Constants.ExtraKeys.DATA
                    // and casts it.
                    Bundle bundle = data.getExtras();
                    finishLogin((Profile) BundleHelper.fromBundle(bundle, Constants.ExtraKeys.DATA));
                }
            }
        }
    }

    private void finishLogin(Profile user) {
        // A null profile or one whose isSuccess is false takes the error branch, which shows
        // ERROR_LOGIN.
        if (user != null && user.isSuccess()) {
            // The user is stored in the app and its xuid is persisted before notification
            // registration and the update alarm.
            getApp().setUser(user);
            PreferencesHelper.setUserXuid(user.getUserXuid());
            TrackingHelper.trackAuthorizeUserOK();
            getApp().registerForNotifications();
            UpdateDataService.setAlarm();
            // The gamer tag is formatted into the welcome title. LOGIN_SUCCESS routes the dialog's
            // buttons to navigation.
            DialogHelper.show(getActivity(), String.format(getString(R.string.welcome_user), user.getGamerTag()), getString(R.string.welcome_message), R.string.ok, 0, 0, LOGIN_SUCCESS);
        } else {
            TrackingHelper.trackAuthorizeUserWrong();
            DialogHelper.show(getActivity(), getString(R.string.unexpected_error), getString(R.string.error_login), R.string.ok, 0, 0, ERROR_LOGIN);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar) {
        super.setActionBar(actionBar);
        // The menu is hidden even when no action bar is supplied.
        hideMenu();
        if (actionBar != null) {
            setTitle(R.string.login);
            // Home and up are disabled because this is the entry screen.
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            if (animateActionBar) {
                animateActionBar = false;
                showActionBarAnimated();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public void onPositiveClick(int requestCode) {
        super.onPositiveClick(requestCode);
        if (requestCode == LOGIN_SUCCESS) {
            alreadyRedirect = true;
            ((InitialActivity) getActivity()).goToMain();
        }
    }

    @Override
    public void onDismiss(int requestCode) {
        super.onDismiss(requestCode);
        if (requestCode == LOGIN_SUCCESS && !alreadyRedirect) {
            ((InitialActivity) getActivity()).goToMain();
        }
    }

    @Override
    public void onCancel(int requestCode) {
        super.onCancel(requestCode);
        if (requestCode == LOGIN_SUCCESS && !alreadyRedirect) {
            ((InitialActivity) getActivity()).goToMain();
        }
    }

    @Override
    public boolean canIGoBack() {
        // Back finishes the hosting activity outright instead of returning to a previous screen.
        getActivity().finish();
        return false;
    }
}
