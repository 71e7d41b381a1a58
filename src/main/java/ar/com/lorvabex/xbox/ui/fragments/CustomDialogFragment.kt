/*
 * Builds either an indeterminate progress dialog or an alert dialog from values stored in the
 * fragment's arguments. It forwards the user's actions to the hosting activity through
 * OnDialogClickListener, tagged with a dialog id. Callers create it through one of the companion
 * factories, which fill the argument bundle. onCreateDialog later reads that bundle back, so the
 * keys must match on both sides. Cancel and dismiss notifications reach the activity only when the
 * dialog was built as cancelable, and an extra dismiss listener can be attached before the dialog
 * closes.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment

import ar.com.lorvabex.xbox.interfaces.OnDialogClickListener
import ar.com.lorvabex.xbox.network.NetworkUtilities

class CustomDialogFragment : DialogFragment() {

    /**
     * Read from the arguments in onCreateDialog and passed to every activity callback, so one
     * activity can tell several dialogs apart.
     */
    private var dialogId: Int = 0
    /**
     * Defaults to true only when the bundle lacks the key, and every factory below sets it
     * explicitly; it also gates the cancel and dismiss callbacks.
     */
    private var canCancel = false
    /**
     * One-shot listener: onDismiss calls it at most once and then drops the reference.
     */
    private var listener: DialogInterface.OnDismissListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The safe cast means a host that does not implement OnDialogClickListener simply gets no
        // cancel notification.
        if (canCancel) {
            (activity as? OnDialogClickListener)?.onCancel(dialogId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val useCustomView = requireArguments().getBoolean("useCustomView")
        val title = requireArguments().getString("title")
        val message = requireArguments().getString("message")
        val ok = requireArguments().getString("ok")
        val neutral = requireArguments().getString("neutral")
        val cancel = requireArguments().getString("cancel")
        // These fields are filled here from the arguments because the bundle survives fragment
        // recreation while plain fields do not, and onCreateDialog runs again after recreation.
        canCancel = requireArguments().getBoolean("cancelable", true)
        dialogId = requireArguments().getInt("dialogId")
        // The progress key is set only by the four-argument factory; every other factory yields an
        // alert dialog.
        return if (requireArguments().getBoolean("progress")) {
            val dialog = ProgressDialog(activity)
            if (title != null) {
                dialog.setTitle(title)
            }
            if (message != null) {
                // Only the progress variant passes the message through NetworkUtilities.decode;
                // the alert variant shows it unchanged.
                dialog.setMessage(NetworkUtilities.decode(message))
            }
            // DialogFragment applies its own isCancelable to the dialog when it is shown, so it is
            // set to the same value as the dialog to keep the two in step.
            isCancelable = canCancel
            dialog.setCancelable(canCancel)
            dialog.isIndeterminate = true
            dialog
        } else {
            val builder = AlertDialog.Builder(activity)
            if (title != null) {
                builder.setTitle(title)
            }
            // A custom view takes the place of the message, which is ignored even if present; the
            // host activity must implement OnDialogClickListener here because this cast is not a
            // safe one.
            if (useCustomView) {
                builder.setView((activity as OnDialogClickListener).getCustomDialogView(dialogId))
            } else if (message != null) {
                builder.setMessage(message)
            }
            // A null or empty label leaves the button out entirely; the same rule holds for the
            // neutral and negative buttons, whose handlers also require the host to implement
            // OnDialogClickListener.
            if (!ok.isNullOrEmpty()) {
                builder.setPositiveButton(ok) { _: DialogInterface?, _: Int ->
                    (activity as OnDialogClickListener).onPositiveClick(dialogId)
                }
            }
            if (!neutral.isNullOrEmpty()) {
                builder.setNeutralButton(neutral) { _: DialogInterface?, _: Int ->
                    (activity as OnDialogClickListener).onNeutralClick(dialogId)
                }
            }
            if (!cancel.isNullOrEmpty()) {
                builder.setNegativeButton(cancel) { _: DialogInterface?, _: Int ->
                    (activity as OnDialogClickListener).onNegativeClick(dialogId)
                }
            }
            builder.setCancelable(canCancel)
            isCancelable = canCancel
            val dialog = builder.create()
            dialog.setCancelable(canCancel)
            // Outside touches follow the same flag, so a non-cancelable dialog ignores both the
            // back key and taps outside it.
            dialog.setCanceledOnTouchOutside(canCancel)
            // Reports the shown dialog together with its id; the progress variant has no show
            // listener.
            dialog.setOnShowListener { dialog -> (activity as? OnDialogClickListener)?.onShow(dialog, dialogId, 0) }
            dialog
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The activity check keeps the fragment from calling back into a host it is no longer
        // attached to; with canCancel false neither the host nor the extra listener hears of the
        // dismissal.
        if (canCancel && activity != null) {
            (activity as? OnDialogClickListener)?.onDismiss(dialogId)
            listener?.onDismiss(dialog)
            listener = null
        }
    }

    /**
     * Must be set on this instance before it is dismissed; the listener is not kept in the
     * arguments, so it is lost if the fragment is recreated.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.listener = listener
    }

    companion object {

        /**
         * Custom-view variant: no message is stored, a resource id of 0 means no such button, and
         * labels are resolved through the given activity, staying null when that activity is null.
         */
        fun newInstance(
            activity: FragmentActivity?,
            dialogId: Int,
            title: String?,
            okRes: Int,
            cancelRes: Int,
            neutralRes: Int,
            cancelable: Boolean
        ): CustomDialogFragment {
            val customDialog = CustomDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            if (okRes != 0) bundle.putString("ok", activity?.getString(okRes))
            if (cancelRes != 0) bundle.putString("cancel", activity?.getString(cancelRes))
            if (neutralRes != 0) bundle.putString("neutral", activity?.getString(neutralRes))
            bundle.putInt("dialogId", dialogId)
            bundle.putBoolean("cancelable", cancelable)
            bundle.putBoolean("useCustomView", true)
            customDialog.arguments = bundle
            return customDialog
        }

        /**
         * Message variant: only positive resource ids add a button label, so 0 or a negative id
         * leaves that button out.
         */
        fun newInstance(
            activity: FragmentActivity?,
            dialogId: Int,
            title: String?,
            message: String?,
            okRes: Int,
            cancelRes: Int,
            neutralRes: Int,
            cancelable: Boolean
        ): CustomDialogFragment {
            val customDialog = CustomDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            if (okRes > 0) bundle.putString("ok", activity?.getString(okRes))
            if (cancelRes > 0) bundle.putString("cancel", activity?.getString(cancelRes))
            if (neutralRes > 0) bundle.putString("neutral", activity?.getString(neutralRes))
            bundle.putInt("dialogId", dialogId)
            bundle.putBoolean("cancelable", cancelable)
            customDialog.arguments = bundle
            return customDialog
        }

        /**
         * Takes ready-made label strings, so a null or empty value drops the matching button in
         * onCreateDialog.
         */
        fun newInstance(
            dialogId: Int,
            title: String?,
            message: String?,
            ok: String?,
            cancel: String?,
            neutral: String?,
            cancelable: Boolean
        ): CustomDialogFragment {
            val customDialog = CustomDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("ok", ok)
            bundle.putString("cancel", cancel)
            bundle.putString("neutral", neutral)
            bundle.putInt("dialogId", dialogId)
            bundle.putBoolean("cancelable", cancelable)
            customDialog.arguments = bundle
            return customDialog
        }

        /**
         * Progress variant: no buttons are stored, and the dialog id still reaches the cancel and
         * dismiss callbacks.
         */
        fun newInstance(
            dialogId: Int,
            title: String?,
            message: String?,
            cancelable: Boolean
        ): CustomDialogFragment {
            val customDialog = CustomDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putBoolean("progress", true)
            bundle.putInt("dialogId", dialogId)
            bundle.putBoolean("cancelable", cancelable)
            customDialog.arguments = bundle
            return customDialog
        }
    }
}
