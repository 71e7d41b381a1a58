/*
 * Builds CustomDialogFragment and CustomChoiceDialogFragment dialogs and shows them through the
 * activity's support fragment manager, tagging each with "error", "progress" or its id as text. A
 * static flag, guarded by the class lock on showProgress and hideProgress, stops later
 * showProgress calls from adding another progress dialog until hideProgress clears it.
 * IllegalStateException from showing is swallowed, so a dialog that cannot be shown is silently
 * dropped.
 */
package ar.com.lorvabex.xbox.beta.utilities;

import android.support.v4.b.s;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.ui.fragments.CustomChoiceDialogFragment;
import ar.com.lorvabex.xbox.beta.ui.fragments.CustomDialogFragment;

public class DialogHelper {

    private static boolean isShowingProgressDialog = false;

    /**
     * Ids passed to the fragments: error ids are negative, and in the show overloads the id also
     * becomes the fragment tag.
     */
    public interface Dialogs {

        int GENERIC = 2000;
        int PROGRESS = 3000;

        int GENERIC_ERROR = -2001;
        int ABORT_ERROR = -2002;
        int HALT_ERROR = -2003;
        int SERVICE_ERROR = -2004;
        int INFORMATION_ERROR = -2005;
        int USER_CHOICE_ERROR = -2006;

    }

    public static void showError(s activity, String title, String messsage) {
        showError(activity, title, messsage, Dialogs.GENERIC_ERROR);
    }

    public static void showError(s activity, String title, String messsage, int id) {
        // All error dialogs share the tag "error" and use R.string.ok as the first button, with 0
        // for the other two button arguments.
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(id, title, messsage, R.string.ok, 0, 0, true);
        DialogHelper.show(activity, fragment, "error");
    }

    public static void showError(s activity, int title, int messsage) {
        showError(activity, title, messsage, Dialogs.GENERIC_ERROR);
    }

    public static void showError(s activity, int title, int messsage, int id) {
        // The resource ids are resolved to strings through the activity before the fragment is
        // built.
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(id, activity.getString(title), activity.getString(messsage), R.string.ok, 0, 0, true);
        DialogHelper.show(activity, fragment, "error");
    }

    public static void showProgress(s activity, String title, String message) {
        showProgress(activity, title, message, false);
    }

    public static synchronized void showProgress(s activity, String title, String message, boolean cancelable) {
        if (!isShowingProgressDialog) {
            // If a fragment tagged "progress" already exists, no second one is added, but the flag
            // is still set.
            CustomDialogFragment fragment = (CustomDialogFragment) activity.getSupportFragmentManager().g("progress");
            if (fragment == null) {
                fragment = CustomDialogFragment.newInstance(Dialogs.PROGRESS, title, message, cancelable);
                fragment.show(activity.getSupportFragmentManager(), "progress");
                // The dialog is added now, so a hideProgress that follows finds it.
                activity.getSupportFragmentManager().executePendingTransactions();
            }
            // Set only once the dialog is shown: a show that throws leaves later ones possible.
            isShowingProgressDialog = true;
        }
    }

    /**
     * Synchronized on the class like showProgress, so a hide cannot interleave with a show's
     * check-and-set of the flag.
     */
    public static synchronized void hideProgress(s activity) {
        if (activity != null) {
            CustomDialogFragment fragment = (CustomDialogFragment) activity.getSupportFragmentManager().g("progress");
            // The flag is cleared only when a progress fragment is found; dismissAllowingStateLoss
            // dismisses even after the activity has saved its state, and any other failure is
            // ignored.
            if (fragment != null) {
                try {
                    fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                }
                isShowingProgressDialog = false;
            }
        }
    }

    public static void show(s activity, String title, String message, int b1, int b2, int b3, int id) {
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(id, title, message, b1, b2, b3, true);
        // The tag is the id as text, for example 2000 gives "2000", so dialogs with distinct ids
        // can be shown together.
        DialogHelper.show(activity, fragment, String.valueOf(id));
    }

    public static void show(s activity, String title, String message, String b1, String b2, String b3, int id) {
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(id, title, message, b1, b2, b3, true);
        DialogHelper.show(activity, fragment, String.valueOf(id));

    }

    public static void show(s activity, String title, String message, int b1, int b2, int b3, int id, boolean cancelable) {
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(id, title, message, b1, b2, b3, cancelable);
        DialogHelper.show(activity, fragment, String.valueOf(id));

    }

    public static CustomDialogFragment showWithCustomView(s activity, String title, int layout, int b1, int b2, int id) {
        return showWithCustomView(activity, title, layout, b1, b2, id, true);
    }

    public static CustomDialogFragment showWithCustomView(s activity, String title, int layout, int b1, int b2, int id, boolean cancelable) {
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(id, title, layout, b1, b2, cancelable);
        DialogHelper.show(activity, fragment, String.valueOf(id));
        return fragment;
    }

    public static void show(s activity, String title, int b1, int b2, int b3, String[] choices, int mode) {
        // mode serves as both the choice fragment's id and its tag, and -1 is passed as the
        // selected index.
        DialogHelper.show(activity, title, b1, b2, b3, choices, -1, mode);
    }

    public static void show(s activity, String title, int b1, int b2, int b3, String[] choices, int selected, int mode) {
        CustomChoiceDialogFragment fragment = CustomChoiceDialogFragment.newInstance(mode, title, b1, b2, b3, choices, selected);
        DialogHelper.show(activity, fragment, String.valueOf(mode));
    }

    /**
     * Showing after the activity has saved its state throws IllegalStateException, which is caught
     * here, so the dialog simply does not appear.
     */
    private static void show(s activity, CustomDialogFragment fragment, String tag) {
        try {
            fragment.show(activity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
        }
    }

    private static void show(s activity, CustomChoiceDialogFragment fragment, String tag) {
        try {
            fragment.show(activity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
        }
    }

    public static boolean isShowingProgressDialog() {
        return isShowingProgressDialog;
    }
}
