/*
 * Builds an AlertDialog with a single-choice list whose settings travel in the fragment's
 * arguments Bundle: newInstance writes them and onCreateDialog reads them back. Every item click,
 * button press, cancel and back-key release is reported to the hosting activity through
 * OnDialogClickListener, tagged with dialogId so one activity can tell several dialogs apart. Each
 * callback casts getActivity() to that interface, so the host activity has to implement it.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.interfaces.OnDialogClickListener;

/**
 * Shows a single-choice list Dialog with optional "OK" and "Cancel" Buttons
 */
public class CustomChoiceDialogFragment extends DialogFragment {

    public static CustomChoiceDialogFragment newInstance(int dialogId,
                                                         String title,
                                                         int ok,
                                                         int cancel,
                                                         int android_R_drawable_name,
                                                         String[] items) {
        // A selected value of -1 means no item is preselected, which also makes onCreateDialog use
        // the plain item layout instead of the checked list.
        return newInstance(dialogId, title, ok, cancel, android_R_drawable_name, items, -1);
    }

    public static CustomChoiceDialogFragment newInstance(int dialogId,
                                                         String title,
                                                         int ok,
                                                         int cancel,
                                                         int android_R_drawable_name,
                                                         String[] items,
                                                         int selected) {
        CustomChoiceDialogFragment frag = new CustomChoiceDialogFragment();
        // Settings go through the arguments Bundle rather than fields because the framework keeps
        // arguments when it recreates the fragment, so onCreateDialog can rebuild the same dialog.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("ok", ok);
        args.putInt("cancel", cancel);
        args.putInt("dialogId", dialogId);
        args.putStringArray("items", items);
        args.putInt("selected", selected);
        args.putInt("icon", android_R_drawable_name);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        final int ok = getArguments().getInt("ok");
        final int cancel = getArguments().getInt("cancel");
        int iconName = getArguments().getInt("icon");
        final int dialogId = getArguments().getInt("dialogId");
        final String[] items = getArguments().getStringArray("items");
        int selected = getArguments().getInt("selected");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ((OnDialogClickListener) getActivity()).onSelectedItem(dialogId, which, items[which]);
                // Dismissed on tap, so choosing an item closes the dialog without needing the OK
                // button.
                dialog.dismiss();
            }
        };

        // Example: selected 2 shows the items with the third one checked; selected -1 goes to the
        // else branch, where the select_dialog_item layout is used and -1 leaves nothing checked.
        if (selected > -1) {
            builder.setSingleChoiceItems(items, selected, clickListener);
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getActivity(), R.layout.select_dialog_item, items);
            builder.setSingleChoiceItems(adapter, selected, clickListener);
        }

        builder.setIcon(iconName);

        if (title != null) {
            builder.setTitle(title);
        }

        // Resource ids are positive, so passing 0 for ok or cancel leaves that button out.
        if (ok > 0) {
            builder.setPositiveButton(ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            ((OnDialogClickListener) getActivity()).onPositiveClick(dialogId);
                        }
                    });
        }

        if (cancel > 0) {
            builder.setNegativeButton(cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            ((OnDialogClickListener) getActivity()).onNegativeClick(dialogId);
                        }
                    });
        }

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((OnDialogClickListener) getActivity()).onCancel(dialogId);
            }
        });

        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key is reported, so one press gives one onDismiss
                // call rather than one for the press and one for the release.
                if (event.getAction() == KeyEvent.ACTION_UP &&
                        keyCode == KeyEvent.KEYCODE_BACK) {
                    ((OnDialogClickListener) getActivity()).onDismiss(dialogId);
                }
                // Returning false leaves the key unconsumed, so the dialog still applies its
                // normal back-key handling after the callback.
                return false;
            }
        });

        return builder.create();
    }
}
