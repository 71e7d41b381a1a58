/*
 * Shows a single-choice list dialog whose title, buttons, icon, items and preselected row all come
 * from the arguments Bundle filled by newInstance. Every user action is forwarded to the host
 * activity as an OnDialogClickListener call tagged with dialogId. That lets one activity tell
 * several dialogs apart. Selection, buttons, back-key release, cancel and show each map to their
 * own callback.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.interfaces.OnDialogClickListener

class CustomChoiceDialogFragment : DialogFragment() {

    /**
     * This is set from the arguments in onCreateDialog, and onCancel and every listener read it
     * afterwards.
     */
    private var dialogId = 0

    /**
     * The safe cast means a host that does not implement OnDialogClickListener gets no cancel
     * callback, and no error is raised.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (activity as? OnDialogClickListener)?.onCancel(dialogId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = requireArguments().getString("title")
        val ok = requireArguments().getInt("ok", 0)
        val cancel = requireArguments().getInt("cancel", 0)
        val icon = requireArguments().getInt("icon", 0)
        dialogId = requireArguments().getInt("dialogId", 0)
        val items = requireArguments().getStringArray("items")
        val selected = requireArguments().getInt("selected", 0)

        val builder = AlertDialog.Builder(activity)

        // This reports the tapped index together with its text and then dismisses the dialog. For
        // example, with items ["A","B"], tapping the second row sends which=1 and "B".
        val listener = DialogInterface.OnClickListener { dialog, which ->
            items?.let {
                (activity as OnDialogClickListener).onSelectedItem(
                    dialogId,
                    which,
                    it[which]
                )
            }
            dialog.dismiss()
        }
        // A selected value of 0 or more uses the array overload with that row checked. The default
        // of -1 falls through to an adapter with the custom row layout and no row checked.
        if (selected > -1) {
            @Suppress("CAST_NEVER_SUCCEEDS")
            builder.setSingleChoiceItems(
                items as? Array<CharSequence>,
                selected,
                listener
            )
        } else {
            // When the items are null, no list is set in this branch.
            items?.let {
                builder.setSingleChoiceItems(
                    ArrayAdapter<String>(requireActivity(), R.layout.select_dialog_item, it),
                    selected, listener
                )
            }
        }


        builder.setIcon(icon)
        if (title != null) {
            builder.setTitle(title)
        }

        // A resource id of 0, which is the getInt default, leaves the button out entirely.
        if (ok > 0) {
            builder.setPositiveButton(ok) { _: DialogInterface?, _: Int ->
                (activity as OnDialogClickListener).onPositiveClick(
                    dialogId
                )
            }
        }
        if (cancel > 0) {
            builder.setNegativeButton(cancel) { _: DialogInterface?, _: Int ->
                (activity as OnDialogClickListener).onNegativeClick(
                    dialogId
                )
            }
        }
        // This reports only the release of the back key. Returning false lets the dialog still
        // handle the key itself, so the normal cancel path and onCancel can follow.
        builder.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                (activity as OnDialogClickListener).onDismiss(dialogId)
            }
            false
        }
        val dialog = builder.create()
        // The listener passes the shown dialog and its id, with a fixed third argument of 0.
        dialog.setOnShowListener {
            (activity as? OnDialogClickListener)?.onShow(it, dialogId, 0)
        }

        return dialog
    }

    companion object {
        /**
         * The keys written here must match the ones read in onCreateDialog. If a key were renamed
         * on one side only, that value would silently fall back to its default.
         */
        fun newInstance(
            dialogId: Int,
            title: String?,
            ok: Int,
            cancel: Int,
            icon: Int,
            items: Array<String>,
            selected: Int = -1
        ): CustomChoiceDialogFragment {
            val fragment = CustomChoiceDialogFragment()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putInt("ok", ok)
            bundle.putInt("cancel", cancel)
            bundle.putInt("dialogId", dialogId)
            bundle.putStringArray("items", items)
            bundle.putInt("selected", selected)
            bundle.putInt("icon", icon)
            fragment.arguments = bundle
            return fragment
        }
    }
}
