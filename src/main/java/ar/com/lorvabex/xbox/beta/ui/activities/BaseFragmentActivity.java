/*
 * Hosts fragments in one container, activity_fragment_layout. Each navigation method builds a
 * transaction that adds or replaces a fragment under its class name, with an animation chosen by a
 * numeric style, while the pop-based methods walk back the stack with the static
 * disableFragmentAnimations flag set around the pop. Fragments opt in through
 * registerFragmentforNotifications; dialog clicks, API responses, back-stack changes, keyboard
 * changes, action bar clicks and bottom-sheet picks are then passed to every registered fragment,
 * and any of them can veto the back key. fragmentManager is assigned in onCreate, so no navigation
 * call may come before it.
 */
package ar.com.lorvabex.xbox.beta.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.b.ac;
import android.support.v4.b.r;
import android.support.v4.b.w;
import android.transition.TransitionInflater;
import android.view.View;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.Utilities;
import ar.com.lorvabex.xbox.beta.interfaces.IFragment;
import ar.com.lorvabex.xbox.beta.interfaces.IFragmentNavigation;
import ar.com.lorvabex.xbox.beta.model.BottomSheetItem;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;

import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseFragmentActivity extends BaseActivity implements w.b_2, IFragmentNavigation {
    public final static int ERROR_DIALOG = -1001;
    /**
     * Static and shared by every instance; it is set only around synchronous popBackStackImmediate
     * calls and reset to false right after, so it reads true only while a pop without animation is
     * running.
     */
    public static boolean disableFragmentAnimations;
    /**
     * A HashSet, so each fragment is held once and iteration order is unspecified; every fan-out
     * loop below walks this set.
     */
    private final Set<IFragment> currentFragments = new HashSet<>();
    private w fragmentManager;

    /**
     * Registering twice is ignored, and the clear check is skipped too. A new fragment whose
     * removeFragmentsFromNotifications returns true first empties the set and becomes the only
     * receiver: with {A, B} registered, registering C that returns true leaves {C}.
     */
    public void registerFragmentforNotifications(final IFragment fragment) {
        final boolean contains = currentFragments.contains(fragment);
        if (!contains) {
            if (fragment.removeFragmentsFromNotifications()) {
                currentFragments.clear();
            }
            currentFragments.add(fragment);
        }
    }

    public void unregisterFragmentforNotifications(final IFragment fragment) {
        currentFragments.remove(fragment);
    }

    @Override
    public void onBackStackChanged() {
        // Each fragment gets the count after the change; for example, the initial fragment plus
        // two pushed fragments gives 3.
        for (final IFragment fragment : currentFragments) {
            fragment.onBackStackChanged(fragmentManager.getBackStackEntryCount());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate; every navigation and back-stack method below dereferences
        // it.
        fragmentManager = getSupportFragmentManager();
        fragmentManager.a(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the same activity that onCreate passed to fragmentManager.a, pairing the two
        // calls.
        fragmentManager.b(this);
    }

    @Override
    public void onResultReceived(Intent result) {
        super.onResultReceived(result);
        // The payload is read from the DATA extra and cast to APIResponse; every registered
        // fragment gets it with the intent's action and must decide from the action whether it
        // applies.
        final APIResponse response = (APIResponse) result.getSerializableExtra(Constants.ExtraKeys.DATA);
        final String action = result.getAction();
        // If a fragment registers or unregisters during setResponse, the HashSet iterator throws
        // ConcurrentModificationException; it is caught, and the fragments not yet reached get no
        // response.
        try {
            for (final IFragment fragment : currentFragments) {
                fragment.setResponse(response, action);
            }
        } catch (ConcurrentModificationException ignored) {

        }
    }

    @Override
    public void onActionItemClicked(final BottomSheetItem bottomSheetItem, int position) {
        super.onActionItemClicked(bottomSheetItem, position);
        for (final IFragment fragment : currentFragments) {
            fragment.onActionItemClicked(bottomSheetItem, position);
        }
    }

    /**
     * With an action bar, fragmentLayout's top padding is Utilities.actionBarHeight, otherwise 0.
     * The fake status bar is shown at Utilities.statusBarHeight only when a translucent status bar
     * is requested and the device runs KitKat or later; in every other case it is GONE.
     */
    public void fixTopPadding(final boolean hasActionBar, final boolean hasTranslucentStatusBar) {
        if (hasActionBar) {
            fragmentLayout.setPadding(0, Utilities.actionBarHeight, 0, 0);
        } else {
            fragmentLayout.setPadding(0, 0, 0, 0);
        }
        if ( hasTranslucentStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fakeStatusBar.getLayoutParams().height = Utilities.statusBarHeight;
            fakeStatusBar.setVisibility(View.VISIBLE);
        } else {
            fakeStatusBar.setVisibility(View.GONE);
        }
    }

    private void setFragment(final IFragment fragment, final int animationStyle) {
        setFragment(fragment, animationStyle, null, null);
    }

    /**
     * The fragment's class name is its tag, which is what goToFragment later looks up. The
     * IFragment must also be an r, or the cast throws ClassCastException; that exception, like any
     * other, is printed and the navigation silently does not happen.
     */
    private void setFragment(final IFragment fragment, final int animationStyle, final View view, final String transitionName) {
        try {
            final ac fragmentTransaction = fragmentManager.aO();

            setFragmentAnimation(animationStyle, fragmentTransaction);

            // Styles 5, 6 and 8 add on top of the current fragment, the rest replace it
            if (animationStyle == 5 || animationStyle == 6 || animationStyle == 8) {
                fragmentTransaction.a(R.id.activity_fragment_layout, (r) fragment, fragment.getClass().getName());
            } else {
                fragmentTransaction.b(R.id.activity_fragment_layout, (r) fragment, fragment.getClass().getName());
            }

            // Uses the same class name as the tag, so popping by tag in goToFragment targets this
            // entry.
            fragmentTransaction.d(fragment.getClass().getName());
            // The transition APIs used here need Lollipop, so on older devices, or without a view,
            // the fragment gets no shared-element or fade enter transition and uses only the style
            // animation.
            if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((r) fragment).setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(R.transition.transition_user_game));
                ((r) fragment).setEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.fade));
                fragmentTransaction.a(view, transitionName);
            }
            // Unlike commit, this does not throw once the activity state is saved, but the change
            // can be lost if the activity is restored from that state.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Each case passes four animation resources, where the last two mirror the first two. For
     * example, style 1 passes appear from right and disappear to left, then appear from left and
     * disappear to right. Styles 0 and 5 match no case, so no animation is set on the transaction.
     */
    private void setFragmentAnimation(final int animationStyle, final ac fragmentTransaction) {
        switch (animationStyle) {
            case 1:
                fragmentTransaction.b(R.anim.fragment_appears_from_right, R.anim.fragment_disappears_to_left,
                        R.anim.fragment_appears_from_left, R.anim.fragment_disappears_to_right);
                break;
            case 2:
                fragmentTransaction.b(R.anim.fragment_appears_from_bottom, R.anim.fragment_disappears_to_top,
                        R.anim.fragment_appears_from_top, R.anim.fragment_disappears_to_bottom);
                break;
            case 4:
                fragmentTransaction.b(R.anim.fragment_appears_from_top, R.anim.fragment_disappears_to_bottom,
                        R.anim.fragment_appears_from_bottom, R.anim.fragment_disappears_to_top);
                break;
            case 3:
                fragmentTransaction.b(R.anim.fragment_appears_from_left, R.anim.fragment_disappears_to_right,
                        R.anim.fragment_appears_from_right, R.anim.fragment_disappears_to_left);
                break;
            case 6:
            case 7:
                fragmentTransaction.b(R.anim.fragment_fade_in, R.anim.fragment_fade_out,
                        R.anim.fragment_fade_in, R.anim.fragment_fade_out);
                break;
            case 8:
                // Style 8 passes 0 in the third position, so only three of its four slots name an
                // animation.
                fragmentTransaction.b(R.anim.fragment_appears_from_right_no_interpolator, R.anim.animation_fade_out,
                        0, R.anim.fragment_disappears_to_right_no_interpolator);
                break;
            case 9:
                fragmentTransaction.b(R.anim.fragment_appears_scale_up, R.anim.fragment_fade_out,
                        R.anim.fragment_fade_in, R.anim.fragment_disappears_scale_down);
                break;
        }
    }

    /**
     * Returns false and does nothing unless fragmentManager.g(tag) is non-null, where the tag is a
     * fragment class name as set in setFragment. With flags 0 the pop stops at that entry and
     * keeps it showing. Animations are disabled unless withPopUpAnimation is true.
     */
    @Override
    public boolean goToFragment(final String tag, final boolean withPopUpAnimation) {
        if (fragmentManager.g(tag) != null) {
            disableFragmentAnimations = !withPopUpAnimation;
            fragmentManager.popBackStackImmediate(tag, 0);
            disableFragmentAnimations = false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void goToFragmentRemovingCurrent(final IFragment fragment) {
        // The pop runs synchronously before the new transaction is built, so the new fragment
        // takes the place of the current one on the stack.
        removeCurrentFragment(false);
        setFragment(fragment, 0);
    }

    @Override
    public void slideNextFragment(final IFragment fragment) {
        setFragment(fragment, 1);
    }

    @Override
    public void slideNextFragmentAdd(final IFragment fragment) {
        setFragment(fragment, 8);
    }

    @Override
    public void fadeInNewFragment(final IFragment fragment) {
        setFragment(fragment, 6);
    }

    @Override
    public void fadeInNextFragmentWithSharedElement(final IFragment fragment, View view, String transitionName) {
        setFragment(fragment, 7, view, transitionName);
    }

    @Override
    public void fadeInNextFragment(final IFragment fragment) {
        setFragment(fragment, 7);
    }

    @Override
    public void fadeInAndGrowNextFragment(final IFragment fragment) {
        setFragment(fragment, 9);
    }

    @Override
    public void setNextFragment(final IFragment fragment) {
        setFragment(fragment, 0);
    }

    @Override
    public void setInitialFragment(final IFragment fragment) {
        // Empties the back stack first, so the new fragment becomes the only entry and a later
        // back press finishes the activity (see onBackPressed).
        removeAllFragments();
        setFragment(fragment, 0);
    }

    @Override
    public void slideNextFragmentRemovingCurrent(final IFragment fragment, final boolean withPopUpAnimation) {
        removeCurrentFragment(withPopUpAnimation);
        setFragment(fragment, 1);
    }

    @Override
    public void slideBottomFragment(final IFragment fragment) {
        setFragment(fragment, 2);
    }

    @Override
    public void slideBottomFragmentRemovingCurrent(final IFragment fragment, final boolean withPopUpAnimation) {
        removeCurrentFragment(withPopUpAnimation);
        setFragment(fragment, 2);
    }

    @Override
    public void slideTopFragment(final IFragment fragment) {
        setFragment(fragment, 4);
    }

    @Override
    public void slideTopFragmentRemovingCurrent(final IFragment fragment, final boolean withPopUpAnimation) {
        removeCurrentFragment(withPopUpAnimation);
        setFragment(fragment, 4);
    }

    @Override
    public void popFragment(final IFragment fragment) {
        setFragment(fragment, 5);
    }

    @Override
    public void removeCurrentFragment(final boolean withPopUpAnimation) {
        // The flag is true only during the synchronous pop; reset right after so later
        // transactions animate normally.
        disableFragmentAnimations = !withPopUpAnimation;
        fragmentManager.popBackStackImmediate();
        disableFragmentAnimations = false;
    }

    @Override
    public void goHome() {
        // With an empty stack there is nothing to pop and the method does nothing.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            disableFragmentAnimations = true;
            // Pops back to the first entry's id with flags 0, keeping that first entry, without
            // animation.
            fragmentManager.popBackStackImmediate(fragmentManager.C(0).getId(), 0);
            disableFragmentAnimations = false;
        }
    }

    /**
     * Differs from goHome only in the flag, so the first entry is removed as well and the
     * container is left empty.
     */
    private void removeAllFragments() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            disableFragmentAnimations = true;
            // Flag 1 pops the first back stack entry as well
            fragmentManager.popBackStackImmediate(fragmentManager.C(0).getId(), 1);
            disableFragmentAnimations = false;
        }
    }

    @Override
    public void slidePreviousFragment() {
        // Unlike removeCurrentFragment, this leaves disableFragmentAnimations untouched, so the
        // pop animates.
        fragmentManager.popBackStackImmediate();
    }

    /**
     * Each dialog callback goes to every registered fragment with the requestCode, so each
     * fragment must check the code itself; the dialog callbacks in this group do not call super.
     */
    @Override
    public void onPositiveClick(final int requestCode) {
        for (final IFragment fragment : currentFragments) {
            fragment.onPositiveClick(requestCode);
        }
    }

    @Override
    public void onNegativeClick(final int requestCode) {
        for (final IFragment fragment : currentFragments) {
            fragment.onNegativeClick(requestCode);
        }
    }

    @Override
    public void onNeutralClick(final int requestCode) {
        for (final IFragment fragment : currentFragments) {
            fragment.onNeutralClick(requestCode);
        }
    }

    @Override
    public void onSelectedItem(final int requestCode, final int which, final String text) {
        for (final IFragment fragment : currentFragments) {
            fragment.onSelectedItem(requestCode, which, text);
        }
    }

    @Override
    public void onCancel(final int requestCode) {
        for (final IFragment fragment : currentFragments) {
            fragment.onCancel(requestCode);
        }
    }

    @Override
    public void onDismiss(final int requestCode) {
        for (final IFragment fragment : currentFragments) {
            fragment.onDismiss(requestCode);
        }
    }

    @Override
    protected void stickersLoaded(final boolean success) {
        super.stickersLoaded(success);
        for (final IFragment fragment : currentFragments) {
            fragment.stickersLoaded(success);
        }
    }

    /**
     * Returns the first non-null view and stops asking. Because HashSet order is unspecified, if
     * two fragments supply a view for the same requestCode, registration order does not decide
     * which one is used. With no fragments, or none answering, it returns null.
     */
    @Override
    public View getCustomDialogView(final int requestCode) {
        View view = null;
        for (final IFragment fragment : currentFragments) {
            view = fragment.getCustomDialogView(requestCode);
            if (view != null) {
                break;
            }
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Both the parent class and every registered fragment must allow going back, or the press
        // is ignored.
        if (super.canIGoBack() && canIGoBack()) {
            // With exactly one entry, the activity finishes instead of popping it, so the
            // container is never left empty by the back key.
            if (fragmentManager.getBackStackEntryCount() == 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean canIGoBack() {
        // Starts true, so with no registered fragments going back is allowed.
        boolean back = true;
        try {
            for (final IFragment fragment : currentFragments) {
                // The non-short-circuit &= still calls canIGoBack on every fragment after one
                // returns false; for example, true then false gives false.
                back &= fragment.canIGoBack();
            }
        } catch (ConcurrentModificationException ignored) {
            // A set changed during the loop counts as a refusal.
            back = false;
        }
        return back;
    }

    @Override
    public void showError(final String title, final String message, final int requestCode) {
        // DialogHelper.showError is skipped whenever fragmentManager.g("error") returns non-null.
        if (fragmentManager.g("error") == null) {
            DialogHelper.showError(this, title, message, requestCode);
        }
    }

    @Override
    public void onKeyboardChanged(int keyboardHeight, int availableHeight, boolean landscape) {
        super.onKeyboardChanged(keyboardHeight, availableHeight, landscape);
        for (final IFragment fragment : currentFragments) {
            fragment.onKeyboardChanged(keyboardHeight, availableHeight, landscape);
        }
    }

    @Override
    public void onActionbarClicked() {
        super.onActionbarClicked();
        for (final IFragment fragment : currentFragments) {
            fragment.onActionbarClicked();
        }
    }

    /**
     * Maps an int position to an IFragment and receives the position that becomes selected.
     */
    public interface IFragmentAdapter {
        void setSelectedFragment(int position);
        IFragment getFragment(int position);
    }
}
