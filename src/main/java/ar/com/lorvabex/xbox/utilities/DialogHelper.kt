/*
 * Creates and shows dialog fragments on an activity's support fragment manager, plus one shared
 * progress dialog. The progress dialog uses the tag "progress" and a singleton flag; showProgress
 * sets the flag and hideProgress clears it, and both lock on this object. The other dialogs use
 * their id as the tag, or "error" for error dialogs, and go through private show helpers. These
 * helpers do nothing for a null activity and ignore an IllegalStateException from the fragment
 * manager, so a dialog can be silently not shown.
 */
package ar.com.lorvabex.xbox.utilities

import androidx.fragment.app.FragmentActivity
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.ui.fragments.CustomChoiceDialogFragment
import ar.com.lorvabex.xbox.ui.fragments.CustomDialogFragment

object DialogHelper {

    /**
     * Dialog ids. PROGRESS is the id of the progress dialog, and GENERIC_ERROR is the default id
     * of error dialogs.
     */
    interface Dialogs {
        companion object {
            const val PROGRESS = 3000
            const val GENERIC_ERROR = -2001
        }
    }

    // Guards against stacking more than one progress dialog at a time
    private var isShowingProgressDialog = false

    /**
     * The public entry point always shows a non-cancellable progress dialog.
     */
    @JvmStatic
    fun showProgress(activity: FragmentActivity?, title: String?, message: String) {
        showProgress(activity, title, message, false)
    }

    /**
     * This lock is shared with hideProgress, so checking and updating the flag cannot interleave
     * between the two.
     */
    @Synchronized
    private fun showProgress(activity: FragmentActivity?, title: String?, message: String?, cancellable: Boolean) {
        // The flag is cleared in hideProgress when a fragment tagged "progress" is found, or when
        // showing fails. A set flag is ignored when this activity holds no progress fragment.
        if (activity != null && (!isShowingProgressDialog
                        || activity.supportFragmentManager.findFragmentByTag("progress") == null)) {
            // The flag is set before the dialog is shown. showNow() commits its transaction at
            // once, so the tag lookup finds a dialog shown by an earlier call.
            isShowingProgressDialog = true
            // The flag alone is not enough: if it was clear but a "progress" fragment still
            // exists, no second dialog is added, though the flag stays set.
            if (activity.supportFragmentManager.findFragmentByTag("progress") == null) {
                try {
                    CustomDialogFragment.newInstance(Dialogs.PROGRESS, title, message, cancellable)
                            .showNow(activity.supportFragmentManager, "progress")
                } catch (e: IllegalStateException) {
                    // Clearing the flag lets a later call try again after showNow was rejected.
                    isShowingProgressDialog = false
                }
            }
        }
    }

    /**
     * Returns the dialog even when the activity is null or showing fails, so the caller may hold a
     * fragment that was never added. For id 42 the tag is "42".
     */
    @JvmStatic
    fun show(activity: FragmentActivity?,
             title: String?,
             message: String?,
             positiveButton: Int,
             negativeButton: Int,
             neutralButton: Int,
             id: Int): CustomDialogFragment {
        val dialog = CustomDialogFragment.newInstance(activity, id, title, message, positiveButton, negativeButton, neutralButton, true)
        show(activity, dialog, id.toString())
        return dialog
    }

    /**
     * Same as the returning overload, except that the caller chooses whether the dialog is
     * cancelable, and nothing is returned.
     */
    fun show(activity: FragmentActivity?,
             title: String?,
             message: String?,
             positiveButton: Int,
             negativeButton: Int,
             neutralButton: Int,
             id: Int,
             cancelable: Boolean) {
        val dialog = CustomDialogFragment.newInstance(activity, id, title, message, positiveButton, negativeButton, neutralButton, cancelable)
        show(activity, dialog, id.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun showError(activity: FragmentActivity?,
                  title: String?,
                  message: String?,
                  id: Int = Dialogs.GENERIC_ERROR) {
        // Only the positive button gets a resource, R.string.ok, and the other two are passed as
        // 0.
        val dialog = CustomDialogFragment.newInstance(activity, id, title, message, R.string.ok, 0, 0, true)
        show(activity, dialog, "error")
    }

    fun show(activity: FragmentActivity?,
             title: String?,
             positiveButton: Int,
             negativeButton: Int,
             neutralButton: Int,
             items: Array<String>,
             id: Int) {
        // Delegates with checkedItem -1.
        show(activity, title, positiveButton, negativeButton, neutralButton, items, -1, id)
    }

    /**
     * Unlike the other show overloads, no message is passed to newInstance.
     */
    @JvmStatic
    @JvmOverloads
    fun showWithCustomView(activity: FragmentActivity?,
                           title: String?,
                           positiveButton: Int,
                           negativeButton: Int,
                           neutralButton: Int,
                           id: Int,
                           cancelable: Boolean = true): CustomDialogFragment {
        val dialog = CustomDialogFragment.newInstance(activity, id, title, positiveButton, negativeButton, neutralButton, cancelable)
        show(activity, dialog, id.toString())
        return dialog
    }

    /**
     * The button labels are strings rather than resource ids, and the dialog is always cancelable.
     */
    fun show(activity: FragmentActivity?,
             title: String?,
             message: String?,
             positiveButton: String?,
             negativeButton: String?,
             neutralButton: String?,
             id: Int) {
        val dialog = CustomDialogFragment.newInstance(id, title, message, positiveButton, negativeButton, neutralButton, true)
        show(activity, dialog, id.toString())
    }

    /**
     * With a null activity, no choice dialog is even created.
     */
    @JvmStatic
    fun show(activity: FragmentActivity?,
             title: String?,
             positiveButton: Int,
             negativeButton: Int,
             neutralButton: Int,
             items: Array<String>,
             checkedItem: Int,
             id: Int) {
        if (activity != null) {
            val dialog = CustomChoiceDialogFragment.newInstance(id, title, positiveButton, negativeButton, neutralButton, items, checkedItem)
            show(activity, dialog, id.toString())
        }
    }

    /**
     * The title and message resources are resolved through the activity. A null activity gives
     * null strings, but show then displays nothing anyway.
     */
    private fun showError(activity: FragmentActivity?, title: Int, message: Int, id: Int) {
        var dialog = CustomDialogFragment.newInstance(activity, id, activity?.getString(title),
                activity?.getString(message), R.string.ok, 0, 0, true)
        show(activity, dialog, "error")
    }

    fun showError(activity: FragmentActivity?, title: Int, message: Int) {
        showError(activity, title, message, Dialogs.GENERIC_ERROR)
    }

    private fun show(activity: FragmentActivity?, dialog: CustomDialogFragment, tag: String) {
        if (activity != null) {
            try {
                dialog.show(activity.supportFragmentManager, tag)
            } catch (ignored: IllegalStateException) {
            }
        }
    }

    private fun show(activity: FragmentActivity, dialog: CustomChoiceDialogFragment, tag: String) {
        try {
            dialog.show(activity.supportFragmentManager, tag)
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * The flag is cleared only when a "progress" fragment is found, even if dismissing it threw.
     * dismissAllowingStateLoss permits the dismissal after state has been saved.
     */
    @JvmStatic
    @Synchronized
    fun hideProgress(activity: FragmentActivity?) {
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("progress") as CustomDialogFragment?
        if (fragment != null) {
            try {
                fragment.dismissAllowingStateLoss()
            } catch (ignored: Exception) {
            }
            isShowingProgressDialog = false
        }
    }

    /**
     * Reads the flag rather than the fragment manager, so a progress dialog removed other than
     * through hideProgress leaves it reporting true.
     */
    fun isShowingProgressDialog() = isShowingProgressDialog

}
