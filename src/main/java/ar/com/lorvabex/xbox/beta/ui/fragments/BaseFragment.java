/*
 * Serves as the abstract base for the app's screens. The final onCreateView sets up the host
 * activity (options menu, keyboard, top padding) and then hands layout creation to the abstract
 * onCreateCustomView. On attach it casts the host once to IServiceActivity and IFragmentNavigation
 * and keeps both references, so most other methods are thin forwarders for navigation, network
 * requests, dialogs, titles and toasts. It registers itself with BaseFragmentActivity for
 * notifications on attach and on each resume, unregisters on stop, and resets the action bar and
 * runs initialize on each resume. It also supplies FAB scale animations, a circular reveal and an
 * exit animation that follows a parent being removed.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.b.r;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.helper.Utilities;
import ar.com.lorvabex.xbox.beta.interfaces.IFragment;
import ar.com.lorvabex.xbox.beta.interfaces.IFragmentNavigation;
import ar.com.lorvabex.xbox.beta.interfaces.IServiceActivity;
import ar.com.lorvabex.xbox.beta.interfaces.OnDialogClickListener;
import ar.com.lorvabex.xbox.beta.model.BottomSheetItem;
import ar.com.lorvabex.xbox.beta.services.arguments.ServiceArguments;
import ar.com.lorvabex.xbox.beta.ui.activities.BaseFragmentActivity;
import ar.com.lorvabex.xbox.beta.ui.activities.MainActivity;
import ar.com.lorvabex.xbox.beta.ui.activities.ServiceActivity;
import ar.com.lorvabex.xbox.model.APIResponse;

import com.c.a.a.k;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Subclasses must implement onCreateCustomView, and the host activity must be a
 * BaseFragmentActivity, ServiceActivity, AppCompatActivity, IServiceActivity and
 * IFragmentNavigation at once, because getActivity() is cast to each of these. A host missing any
 * of them fails with ClassCastException at the first cast that needs it.
 */
public abstract class BaseFragment extends r implements IFragment,
        OnDialogClickListener {

    /**
     * Host activity seen as IServiceActivity. It is null until onAttach, and every method that
     * uses it dereferences it without a check except removeResponse.
     */
    private IServiceActivity activity;

    /**
     * The same host object as activity, cast to IFragmentNavigation; the navigation helpers below
     * all forward to it.
     */
    private IFragmentNavigation navigationActivity;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Both fields come from the same host instance here, so they always refer to one object.
        activity = (IServiceActivity) getActivity();
        navigationActivity = (IFragmentNavigation) activity;
        ((BaseFragmentActivity) getActivity()).registerFragmentforNotifications(this);
        try {
            // Passes the concrete subclass's simple name into this call, so a subclass named
            // HomeFragment passes "HomeFragment". Any exception is printed and swallowed, so
            // attaching continues regardless.
            com.c.a.a.a_2.gZ().a(new k().t(this.getClass().getSimpleName()));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseFragmentActivity) getActivity()).unregisterFragmentforNotifications(this);
        // Pairs with the registrations in onAttach and onResume; after stopping, the fragment also
        // asks the activity to clear its request ids.
        clearRequestId();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Final so every subclass gets the same setup; subclasses build their view in
     * onCreateCustomView instead.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        hideKeyboard();
        ((BaseFragmentActivity) getActivity()).fixTopPadding(fixActionBarHeight(), fixStatusBarHeight());
        return onCreateCustomView(inflater, container, savedInstanceState);
    }

    @Override
    public void setResponse(final APIResponse response, final String requestId) {
        // Removes the stored response using the id carried by the response itself; subclasses that
        // override this can call super to consume the response.
        removeResponse(response.getRequestId());

    }

    /**
     * Returns null when called before onAttach, while activity is still unset; otherwise returns
     * the activity's result.
     */
    public final APIResponse removeResponse(final String requestId) {
        if (activity != null)
            return activity.removeResponse(requestId);
        else return null;
    }

    public boolean isMyRequest(final APIResponse response,
                               final String requestId) {
        return activity.isMyRequest(response, requestId);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseFragmentActivity) getActivity()).registerFragmentforNotifications(this);
        // Registration happens before pending responses are fired, so this fragment is already on
        // the activity's notification list when they go out.
        activity.firePendingResponses();
        setActionBar(getSupportActionBar());
        // initialize runs after setActionBar has reset the title and colours, so a subclass can
        // set its own title and colours in initialize without them being overwritten.
        initialize();
    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean canIGoBack() {
        return true;
    }

    @Override
    public void setActionBar(final ActionBar bar) {
        // Does nothing when there is no support action bar or it is hidden, so this method never
        // brings back a hidden bar.
        if (bar != null && bar.isShowing()) {

            // Clears title and subtitle so values left by a previous fragment do not remain, then
            // reapplies the default primary colours.
            setTitle("");
            setSubtitle(null);
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(false);
            bar.setHomeButtonEnabled(true);
            bar.setDisplayShowTitleEnabled(true);

            setActionBarColors(getResources().getColor(R.color.primary_dark), getResources().getColor(R.color.primary));

            // ActionBar elevation is set only on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                bar.setElevation(ResourcesHelper.getDimensionPixelSize(R.dimen.small_spacing));

            bar.show();
        }
    }

    /**
     * Requires an AppCompatActivity host; the result may be null, which setActionBar tolerates.
     */
    protected ActionBar getSupportActionBar() {
        final ActionBar actionBar = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        return actionBar;
    }

    protected Toolbar getToolbar() {
        return ((ServiceActivity) getActivity()).getToolbar();
    }

    protected View getToolbarContainer() {
        return ((ServiceActivity) getActivity()).getToolbarContainer();
    }

    /**
     * This and the navigation helpers down to showError forward unchanged to navigationActivity,
     * so they can only be used after onAttach.
     */
    protected void removeCurrentFragment(final boolean animated) {
        navigationActivity.removeCurrentFragment(animated);
    }

    protected void goHome() {
        navigationActivity.goHome();
    }

    protected void setInitialFragment(final IFragment fragment) {
        navigationActivity.setInitialFragment(fragment);
    }

    protected void fadeInNewFragment(final IFragment fragment) {
        navigationActivity.fadeInNewFragment(fragment);
    }

    protected void fadeInAndGrowNextFragment(final IFragment fragment) {
        navigationActivity.fadeInAndGrowNextFragment(fragment);
    }

    public void fadeInNextFragmentWithSharedElement(final IFragment fragment,
                                                    final View sharedView, final String transitionName) {
        navigationActivity.fadeInNextFragmentWithSharedElement(fragment,
                sharedView, transitionName);
    }

    public void fadeInNextFragment(final IFragment fragment) {
        navigationActivity.fadeInNextFragment(fragment);
    }

    protected void slideNextFragment(final IFragment fragment) {
        navigationActivity.slideNextFragment(fragment);
    }

    protected void slideNextFragmentAdd(final IFragment fragment) {
        navigationActivity.slideNextFragmentAdd(fragment);
    }

    protected void slidePreviousFragment() {
        navigationActivity.slidePreviousFragment();
    }

    protected void setNextFragment(final IFragment fragment) {
        navigationActivity.setNextFragment(fragment);
    }

    protected void slideBottomFragment(final IFragment fragment) {
        navigationActivity.slideBottomFragment(fragment);
    }

    public void slideBottomFragmentRemovingCurrent(final IFragment fragment,
                                                   final boolean notifiyActivity) {
        navigationActivity.slideBottomFragmentRemovingCurrent(fragment,
                notifiyActivity);
    }

    public void goToFragment(final String tag, final boolean addCurrentToStack) {
        navigationActivity.goToFragment(tag, addCurrentToStack);
    }

    public void goToFragmentRemovingCurrent(final IFragment fragment) {
        navigationActivity.goToFragmentRemovingCurrent(fragment);
    }

    protected void slideTopFragment(final IFragment fragment) {
        navigationActivity.slideTopFragment(fragment);
    }

    public void slideTopFragmentRemovingCurrent(final IFragment fragment,
                                                final boolean notifiyActivity) {
        navigationActivity.slideTopFragmentRemovingCurrent(fragment,
                notifiyActivity);
    }

    protected void popFragment(final IFragment fragment) {
        navigationActivity.popFragment(fragment);
    }

    protected void showError(final String title, final String message,
                             final int requestCode) {
        navigationActivity.showError(title, message, requestCode);
    }

    @Override
    public void stickersLoaded(final boolean success) {
    }

    @Override
    public void onViewPagerSelected(final r fragment) {
    }

    @Override
    public void onViewPagerUnSelected(final r fragment) {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = false;
        // The home/up button hides the keyboard first and then removes this fragment with
        // animation, reporting the item as handled; every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            removeCurrentFragment(true);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    protected void showFab(final View fab) {
        // Scale starts at 0, so the button stays invisible during the 200 ms start delay. Scale X,
        // scale Y and alpha then grow from 0 to 1 together over the platform short animation time,
        // slowing toward the end.
        fab.setScaleX(0);
        fab.setScaleY(0);

        final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fab,
                "scaleX", 0, 1);
        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(fab,
                "scaleY", 0, 1);
        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(fab,
                "alpha", 0, 1);

        final AnimatorSet animator = new AnimatorSet();
        animator.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(getResources().getInteger(
                android.R.integer.config_shortAnimTime));
        animator.setStartDelay(200);
        animator.start();
    }

    protected void hideFab(final View fab) {
        // Reverses showFab with no start delay; the view ends at scale 0 and alpha 0 but keeps its
        // visibility and layout space.
        fab.setScaleX(1);
        fab.setScaleY(1);

        final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fab,
                "scaleX", 1, 0);
        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(fab,
                "scaleY", 1, 0);
        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(fab,
                "alpha", 1, 0);

        final AnimatorSet animator = new AnimatorSet();
        animator.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(getResources().getInteger(
                android.R.integer.config_shortAnimTime));
        animator.start();
    }

    @Override
    public void onKeyboardChanged(final int state, int statusBarHeight,
                                  final boolean portrait) {

    }

    /**
     * Both processError overloads pass straight to the host activity, one with a whole response
     * and one with a plain message.
     */
    protected void processError(final APIResponse response) {
        activity.processError(response);
    }

    protected void showToast(final String s) {
        activity.showToast(s);
    }

    protected void processError(final String error) {
        activity.processError(error);
    }

    /**
     * Makes the same activity call as showToast.
     */
    protected void displayToast(final String errorMessage) {
        activity.showToast(errorMessage);
    }

    protected void displayError(final String errorMessage, final int requestCode) {
        activity.displayError(errorMessage, requestCode);
    }

    /**
     * Request tracking is held by the activity: makeNetworkCall, isRunning, getRequestId,
     * removeRequestId and clearRequestId all pass the same request id strings to it, and this
     * class keeps no request state of its own.
     */
    public final String makeNetworkCall(final ServiceArguments arguments,
                                        final String requestId) {
        return activity.makeNetworkCall(arguments, requestId);
    }

    public final boolean isRunning(final String requestId) {
        return activity.isRunning(requestId);
    }

    public final String getRequestId(final String requestId) {
        return activity.getRequestId(requestId);
    }

    public final void removeRequestId(final String requestId) {
        activity.removeRequestId(requestId);
    }

    public final void clearRequestId() {
        activity.clearRequestId();
    }

    public void loadStickers() {
        activity.loadStickers();
    }

    /**
     * Dialog and bottom sheet callbacks do nothing here, so subclasses override only the ones they
     * need; getCustomDialogView returns null by default.
     */
    @Override
    public void onDismiss(final int dialogId) {
    }

    @Override
    public void onPositiveClick(final int dialogId) {
    }

    @Override
    public void onNegativeClick(final int dialogId) {
    }

    @Override
    public void onNeutralClick(final int dialogId) {
    }

    @Override
    public void onActionItemClicked(final BottomSheetItem item, int requestCode) {
    }

    @Override
    public void onSelectedItem(final int requestCode, final int index,
                               final String text) {
    }

    @Override
    public View getCustomDialogView(final int dialogId) {
        return null;
    }

    @Override
    public void onCancel(final int dialogId) {
    }

    protected XBOXApplication getApp() {
        return ((ServiceActivity) getActivity()).getApp();
    }

    public void hideKeyboard() {
        ((ServiceActivity) getActivity()).hideKeyboard();
    }

    public void showKeyboard(final View v) {
        ((ServiceActivity) getActivity()).showKeyboard(v);
    }

    @Override
    public void onBackStackChanged(final int stackTops) {
    }

    /**
     * Calculate the duration of a fragment's next animation
     *
     * @param fragment
     *          The fragment that is removing
     * @param defValue
     *          A default value if we can't find the animation value
     * @return The duration of the fragment's next animation
     */
    private static long getNextAnimationDuration(r fragment, long defValue) {
        // Falls back to defValue when the field is absent, access is refused, or the animation
        // resource cannot be found.
        long duration = defValue;
        int animType = 0;
        try {
            Class<?> cls = r.class;
            // Reads the private int field mNextAnim declared on class r through reflection,
            // turning off access checks first.
            Field nextAnim = cls.getDeclaredField("mNextAnim");
            nextAnim.setAccessible(true);

            animType = nextAnim.getInt(fragment);
            // animType is used as an animation resource id, and the loaded animation's duration
            // becomes the result; a 300 ms animation, for example, yields 300.
            Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), animType);
            if (animation != null) {
                duration = animation.getDuration();
            }

        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException e) {
            // Nothing to do since default is already set
        }
        return duration;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // When the activity's static flag is set, every enter and exit animation becomes an empty
        // Animation with zero duration, so fragment transitions finish at once.
        if (BaseFragmentActivity.disableFragmentAnimations) {
            Animation noAnimation = new Animation() {
            };
            noAnimation.setDuration(0);
            return noAnimation;
        } else {

            Animation result;

            r parent = getParentFragment();

            // Apply an empty animation only when we hide the current fragment and its container
            if (!enter && parent != null && parent.isRemoving()) {
                // AlphaAnimation(1, 1) keeps the child fully opaque, so it stays on screen while
                // the parent plays its own removal animation. If the parent's duration cannot be
                // read, the platform medium animation time is used.
                result = new AlphaAnimation(1, 1);

                // Set the duration to the one of the container's animation
                result.setDuration(getNextAnimationDuration(parent, getResources().getInteger(android.R.integer.config_mediumAnimTime)));
            } else {
                result = super.onCreateAnimation(transit, enter, nextAnim);
            }

            return result;
        }

    }

    /**
     * Package-private, so implementing subclasses must be in this package; the returned view is
     * what onCreateView returns.
     */
    abstract View onCreateCustomView(final LayoutInflater inflater,
                                     final ViewGroup container, final Bundle savedInstanceState);

    @Override
    public boolean removeFragmentsFromNotifications() {
        return true;
    }

    public void showBottomSheet(final ArrayList<BottomSheetItem> items, final int requestCode) {
        activity.showBottomSheet(items, requestCode);
    }

    @Override
    public boolean fixActionBarHeight() {
        return true;
    }

    @Override
    public boolean fixStatusBarHeight() {
        // True only when the host is MainActivity, so only there does onCreateView ask the
        // activity to allow for the status bar height.
        return getActivity() instanceof MainActivity;
    }

    public void hideMenu() {
        ((IServiceActivity) getActivity()).hideMenu();
    }

    public void unlockMenu() {
        ((IServiceActivity) getActivity()).unlockMenu();
    }

    @Override
    public void onActionbarClicked() {
    }

    /**
     * The title and colour setters forward to the host. setActionBar calls setTitle("") and
     * setSubtitle(null) on each resume, so values set before onResume are overwritten.
     */
    public void setTitle(final String title) {
        activity.setTitle(title);
    }

    public void setSubtitle(final String subtitle) {
        activity.setSubtitle(subtitle);
    }

    public void setTitle(final int resource) {
        activity.setTitle(resource);
    }

    public void setSubtitle(final int resource) {
        activity.setSubtitle(resource);
    }

    public void setTitleTextColor(final int color) {
        activity.setTitleTextColor(color);
    }

    public void setSubtitleTextColor(final int color) {
        activity.setSubtitleTextColor(color);
    }

    public void hideActionBarAnimated() {
        activity.hideActionBarAnimated();
    }

    public void showActionBarAnimated() {
        activity.showActionBarAnimated();
    }

    public void setActionBarColors(final int statusBarDarkColor, final int actionBarColor) {
        activity.setActionBarColors(statusBarDarkColor, actionBarColor);
    }

    /**
     * Shared listener used by revealAnimation; it turns the end of the reveal into the
     * onRevealAnimationEnded hook.
     */
    Animator.AnimatorListener revealAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(final Animator animator) {
        }

        @Override
        public void onAnimationEnd(final Animator animator) {
            // Detaches all listeners before running the hook, so this animator sends no more
            // callbacks. On cancel the listeners are removed too, but onRevealAnimationEnded is
            // not called.
            animator.removeAllListeners();
            onRevealAnimationEnded();
        }

        @Override
        public void onAnimationCancel(final Animator animator) {
            animator.removeAllListeners();
        }

        @Override
        public void onAnimationRepeat(final Animator animator) {
            // Nothing to do
        }
    };

    /**
     * Hook for subclasses, called when the reveal ends or, below Lollipop, straight away; it does
     * nothing by default.
     */
    protected void onRevealAnimationEnded() {

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void showRevealEffect(final View rootView, final int centerX,
                                 final int centerY,
                                 final Animator.AnimatorListener listener) {

        // The view is made visible first because the reveal animates its clipping circle. The
        // radius grows from 0 to the view's height over 350 ms, so a 1920 px tall root ends with
        // radius 1920 around (centerX, centerY).
        rootView.setVisibility(View.VISIBLE);

        final Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                rootView, centerX, centerY, 0, rootView.getHeight()
        );
        circularReveal.setDuration(350);
        circularReveal.addListener(listener);
        circularReveal.start();
    }

    protected void revealAnimation(final View sourceView, final FloatingActionButton fab, final View rootView) {

        final int revealCenter[] = new int[2];
        sourceView.getLocationOnScreen(revealCenter);

        // Centre X is the horizontal midpoint of sourceView on screen, while centre Y is its top
        // edge plus half the status bar height. For example, a view at (100, 40) that is 48 px
        // wide, with a 24 px status bar, gives (124, 52).
        final int centerX = revealCenter[0] + (sourceView.getWidth() / 2);
        final int centerY = revealCenter[1] + (Utilities.statusBarHeight / 2);

        // The FAB shrinks away at the same time as the reveal starts.
        hideFab(fab);

        // Below Lollipop there is no circular reveal: the hook runs at once and rootView's
        // visibility is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showRevealEffect(rootView, centerX, centerY, revealAnimationListener);
        } else {
            onRevealAnimationEnded();
        }
    }

}
