/*
 * Runs a compose bar for messaging screens: it inflates one shared layout with a text field, send,
 * picture, sticker and private buttons and an attachment preview, then lets a subclass fill the
 * area above through fillContentView. Typing switches the bar between the send and picture
 * buttons, and the picture button opens a bottom sheet whose camera or gallery result is resized
 * by SaveImage on a background thread and then handed to processSavedPicture on the UI thread.
 * Editing tries an edit activity, then a crop activity, then a plain resize. Image-load callbacks
 * size the preview and animate it in, and keyboard changes re-pad the root layout. Subclasses must
 * set showGiphy before onCreate and canHandleImages and canHandleStickers before the view is
 * created, because those flags are read there.
 */
package ar.com.lorvabex.xbox.beta.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.FilesHelper;
import ar.com.lorvabex.xbox.beta.helper.ImagesHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.helper.Utilities;
import ar.com.lorvabex.xbox.beta.model.BottomSheetItem;
import ar.com.lorvabex.xbox.beta.utilities.DialogHelper;
import ar.com.lorvabex.xbox.model.APIResponse;

import com.b.a.i.b.j;
import com.b.a.i.f;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessagingFragment extends BaseFragment implements View.OnClickListener, f<File, Bitmap> {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * the camera, gallery, edit and crop results apart.
     */
    private static final int TAKE_PICTURE = 9006;
    private static final int SELECT_PICTURE = 9007;
    private static final int CROP_PICTURE = 9008;
    private static final int EDIT_PICTURE = 9009;
    private static final int GIPHY_ACTIVITY = 9010;
    /**
     * Request ids that setResponse checks with isMyRequest to route API responses to the sticker
     * or metadata branch.
     */
    private static final String REQUEST_ID_STICKERS_MANIFEST = "requestIdStickersManifest";
    private static final String REQUEST_ID_METADATA = "requestIdMetadata";
    /**
     * Code passed to showBottomSheet and checked in onActionItemClicked, so clicks from any other
     * bottom sheet the parent shows are ignored here.
     */
    protected static final int BOTTOM_SHEET_ID = 9005;
    protected EditText txtMessage;
    protected View btnPrivate;
    private ImageView imageAttachment;
    private View layoutAttachment;
    protected View layoutMessage;
    private FrameLayout content;
    protected View btnOk;
    private View btnDeleteImage;
    private View btnEditImage;
    private View btnEmoji;
    private View btnPicture;
    /**
     * Path of the last resized JPEG. It is written by SaveImage on a background thread, then read
     * by processSavedPicture and by the edit button. It stays null when the resize gives no path.
     */
    private String originalPicture;
    private View rootLayout;
    /**
     * Set by onKeyboardChanged. While it is true, resizeImageAttachment caps the preview height at
     * the saved keyboard height instead of a third of the screen.
     */
    private boolean isKeyboardOpened;
    /**
     * Captured once by the layout listener in onCreateCustomView, taken from the first layout pass
     * of the root layout.
     */
    private int bottom;
    /**
     * Height of one tap target. onKeyboardChanged adds it to the bottom padding so the compose row
     * stays above the keyboard.
     */
    private int bottomLayoutDefaultHeight = ResourcesHelper.getDimensionPixelSize(R.dimen.tap_size);
    /**
     * Bottom sheet entries. Their ids 0, 1 and 2 are the values onActionItemClicked switches on.
     */
    private ArrayList<BottomSheetItem> actions = new ArrayList<>();
    protected boolean isPrivateMessage = false;
    protected int messageType = 0;
    protected boolean showGiphy = true;
    protected boolean canHandleImages = true;
    protected boolean canHandleStickers = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids fix the meaning of each entry: 0 opens the camera, 1 opens the gallery and 2 is
        // the optional giphy entry. showGiphy is read only here, once per fragment instance.
        actions.add(new BottomSheetItem(0, 0, getString(R.string.take_photos)));
        actions.add(new BottomSheetItem(1, 0, getString(R.string.your_photos)));
        if (showGiphy) {
            actions.add(new BottomSheetItem(2, 0, getString(R.string.giphy)));
        }
    }

    @Override
    View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_base_messaging, container, false);
        btnOk = view.findViewById(R.id.btnOk);
        // Send and picture share one slot. With image support, the picture button shows until text
        // is typed; without it, send is always visible and the picture button never is.
        btnOk.setVisibility(canHandleImages ? View.GONE : View.VISIBLE);
        btnOk.setOnClickListener(this);

        btnPicture = view.findViewById(R.id.btnPicture);
        btnPicture.setVisibility(canHandleImages ? View.VISIBLE : View.GONE);
        btnPicture.setOnClickListener(this);
        btnEmoji = view.findViewById(R.id.btn_emoji);
        btnEmoji.setVisibility(canHandleStickers ? View.VISIBLE : View.GONE);
        btnEmoji.setOnClickListener(this);
        txtMessage = (EditText) view.findViewById(R.id.txtFeedback);
        txtMessage.setTypeface(XBOXApplication.Fonts.ROBOTO_REGULAR);
        layoutMessage = view.findViewById(R.id.layoutSendMessage);
        imageAttachment = (ImageView) view.findViewById(R.id.image_attachment);
        layoutAttachment = view.findViewById(R.id.layout_attachment);
        // The preview starts hidden. showImage animates it in only while it is not VISIBLE.
        layoutAttachment.setVisibility(View.GONE);

        btnPrivate = view.findViewById(R.id.btnPrivate);
        btnPrivate.setOnClickListener(this);
        // Stays hidden until checkMessageLayout finds isPrivateMessage set.
        btnPrivate.setVisibility(View.GONE);

        btnDeleteImage = view.findViewById(R.id.delete_image);
        btnDeleteImage.setOnClickListener(this);
        btnEditImage = view.findViewById(R.id.edit_image);
        btnEditImage.setOnClickListener(this);
        // setTextListeners runs checkSendButton once before attaching the watcher, so the first
        // button state matches the empty field. It runs before checkMessageLayout, which may open
        // the keyboard for a nonzero messageType.
        setTextListeners();
        checkImage();
        checkMessageLayout();

        rootLayout = view.findViewById(R.id.layout);
        // Captures the initial bottom position once, then stops listening
        rootLayout.findViewById(R.id.layout).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                bottom = b;
                v.removeOnLayoutChangeListener(this);
            }
        });

        content = (FrameLayout) view.findViewById(R.id.content);
        // Runs after every compose view is bound, so fillContentView can already use txtMessage,
        // btnOk and the other protected views.
        fillContentView(content);

        return view;
    }

    protected abstract void fillContentView(ViewGroup contentView);

    protected abstract void onSendClicked();

    protected abstract void onUploadFinished();

    protected abstract void onContentLayoutChanged();

    protected void checkSendButton() {
        // Repeated blank lines and spaces are collapsed before checking for content
        if (txtMessage.getText().toString().trim().replaceAll("\n\n+", "\n\n").replaceAll(" +", " ").length() > 0) {
            btnOk.setVisibility(View.VISIBLE);
            btnPicture.setVisibility(View.GONE);
        } else {
            btnOk.setVisibility(canHandleImages ? View.GONE : View.VISIBLE);
            btnPicture.setVisibility(canHandleImages ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        LogInternal.error("ON CLICK " + v);
        if (v.getId() == R.id.btnOk) {
            onSendClicked();
        } else if (v.getId() == R.id.btnPrivate) {
            // Clears the whole draft, including the text and attachment. Because reset sets
            // isPrivateMessage to false, the following checkMessageLayout hides the private
            // button.
            reset();
            checkMessageLayout();
        } else if (v.getId() == R.id.btnPicture) {
            // The keyboard is closed first so the bottom sheet is not covered by it.
            hideKeyboard();
            addImage();
        } else if (v.getId() == R.id.delete_image) {
            deleteImage();
        } else if (v.getId() == R.id.edit_image) {
            editPicture(originalPicture);
        } else if (v.getId() == R.id.btn_emoji) {
        }
    }

    protected void deleteImage() {
        // Clears the drawable, then refreshes the layout and the send/picture slot before the
        // preview animates out.
        imageAttachment.setImageDrawable(null);
        checkMessageLayout();
        checkSendButton();
        hideImage();
        checkAttachmentVisibility();
    }

    private void setTextListeners() {
        checkSendButton();
        txtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkMessageLayout();
                checkSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void checkImage() {
    }

    protected void reset() {
        // The flags are cleared before deleteImage, so its checkMessageLayout sees type 0 and does
        // not reopen the keyboard. Setting the text to null afterwards fires the watcher, which
        // re-runs both checks on the empty field.
        isPrivateMessage = false;
        messageType = 0;
        deleteImage();
        txtMessage.setText(null);
    }

    private void addImage() {
        // The result comes back through onActionItemClicked with BOTTOM_SHEET_ID as the request
        // code.
        showBottomSheet(actions, BOTTOM_SHEET_ID);
    }

    @Override
    public void onActionItemClicked(BottomSheetItem item, int actionRequestCode) {
        super.onActionItemClicked(item, actionRequestCode);
        // Ignores a null item and any sheet other than this one.
        if (BOTTOM_SHEET_ID == actionRequestCode && item != null) {
            if (item.getId() == 0) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes its full-size image to the camera picture path. On
                // TAKE_PICTURE that file is resized, and the returned data intent is not read.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FilesHelper.getUriForPath(cameraIntent, FilesHelper.getCameraPicturePath()));
                startActivityForResult(cameraIntent, TAKE_PICTURE);
            } else if (item.getId() == 1) {
                // A gallery pick returns a content Uri in data.getData(), which SaveImage resizes.
                Intent pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pictureIntent.setType("image/*");
                startActivityForResult(pictureIntent, SELECT_PICTURE);
            } else if (item.getId() == 2) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result needs RESULT_OK and non-null data. Edit and crop results are handled
        // for any resultCode and read the image from the wall picture path the editor was asked to
        // write.
        if (requestCode == SELECT_PICTURE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                new SaveImage().execute(data.getData());
            }
        } else if (requestCode == CROP_PICTURE || requestCode == EDIT_PICTURE) {
            setImageAttachment(FilesHelper.getWallPicturePath());
        } else if (requestCode == TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            new SaveImage().execute(Uri.fromFile(new File(FilesHelper.getCameraPicturePath())));
        }
    }

    private void setImageAttachment(String filePath) {
    }

    private void editPicture(String fileName) {
        // The output file is deleted first so a file left by an earlier edit is not read as this
        // edit's result.
        File output = new File(FilesHelper.getWallPicturePath());
        output.delete();
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(FilesHelper.getUriForPath(intent, fileName), "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FilesHelper.getUriForPath(intent, FilesHelper.getWallPicturePath()));
        // These extras are only requests to the receiving editor; the image it writes to
        // EXTRA_OUTPUT is what onActivityResult picks up.
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // An empty list means no installed activity handles ACTION_EDIT for this Uri. Starting the
        // intent would then throw ActivityNotFoundException, so the crop path is tried instead.
        List<ResolveInfo> resolveInfos = getApp().getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos.size() == 0) {
            cropPicture(fileName);
        } else {
            startActivityForResult(intent, EDIT_PICTURE);
        }
    }

    private void cropPicture(String fileName) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(FilesHelper.getUriForPath(intent, fileName), "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FilesHelper.getUriForPath(intent, FilesHelper.getWallPicturePath()));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Same resolve check as editPicture. When no cropper exists, the source file is resized
        // directly, so the attachment still comes through SaveImage.
        List<ResolveInfo> resolveInfos = getApp().getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos.size() == 0) {
            new SaveImage().execute(Uri.fromFile(new File(fileName)));
        } else {
            startActivityForResult(intent, CROP_PICTURE);
        }
    }

    private void processSavedPicture() {
        // Runs on the UI thread after SaveImage. A null path means the resize produced nothing, so
        // the user sees an error toast instead of a preview.
        if (originalPicture != null) {
            setImageAttachment(originalPicture);
        } else {
            Toast.makeText(getActivity(), getString(R.string.wall_image_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setResponse(APIResponse response, String requestId) {
        super.setResponse(response, requestId);
        // If the sticker manifest fails, the stickers are loaded again. Metadata responses are
        // only handled on failure, through processError.
        if (isMyRequest(response, REQUEST_ID_STICKERS_MANIFEST)) {
            if (response.isSuccess()) {
                showStickers();
            } else {
                loadStickers();
            }
        } else if (isMyRequest(response, REQUEST_ID_METADATA)) {
            if (!response.isSuccess()) {
                processError(response);
            }
        }
    }

    @Override
    public boolean canIGoBack() {
        // The keyboard is hidden before the parent decides whether back navigation may proceed.
        hideKeyboard();
        return super.canIGoBack();
    }

    /**
     * Resizes one image Uri off the UI thread while a progress dialog is shown. onPreExecute shows
     * the dialog, doInBackground writes the JPEG and stores its path, and onPostExecute builds the
     * preview and then hides the dialog.
     */
    class SaveImage extends AsyncTask<Uri, Void, String> {

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            processSavedPicture();
            DialogHelper.hideProgress(getActivity());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showProgress(getActivity(), null, getString(R.string.please_wait));
        }

        @Override
        protected String doInBackground(Uri... params) {
            // Only params[0] is used. getNewPictureName(true) gives a fresh file name, and the
            // returned path, possibly null, becomes originalPicture.
            originalPicture = ImagesHelper.resizeImage(params[0], FilesHelper.getNewPictureName(true), Bitmap.CompressFormat.JPEG);
            return originalPicture;
        }
    }

    @Override
    public void stickersLoaded(boolean success) {
        super.stickersLoaded(success);
        // Once stickers finish loading, whether or not they succeeded, the manifests are requested
        // next.
        getStickerManifests();
    }

    private void getStickerManifests() {
    }

    private void showStickers() {
        hideKeyboard();
    }

    @Override
    public boolean onException(Exception e, File model, j<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, File model, j<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The decoded bitmap's pixel size drives the preview size. Returning false means this
        // callback does not claim the load as handled.
        resizeImageAttachment(resource.getWidth(), resource.getHeight());
        return false;
    }

    private void resizeImageAttachment(int width, int height) {
        // The limits are the full screen width and a third of the screen height. For example, a
        // 1080x1920 screen gives 1080 by 640.
        float maxWidth = ResourcesHelper.getScreenSize().x;
        float maxHeight = ResourcesHelper.getScreenSize().y / 3.0f;
        if (isKeyboardOpened) {
            // While the keyboard is open, the height cap becomes the saved keyboard height, which
            // can be larger than a third of the screen.
            maxHeight = PreferencesHelper.getKeyboardHeight();
        }
        float minValue;
        // A square image takes the height branch. On a 1080x1920 screen, 2000x1000 scales by 0.54
        // to 1080x540, 1000x2000 by 0.32 to 320x640, and 800x800 by 0.8 to 640x640. An image that
        // already fits keeps a scale of 1.
        if (width > height) {
            if (maxWidth < width) {
                minValue = maxWidth / width;
            } else {
                minValue = 1;
            }
        } else {
            if (maxHeight < height) {
                minValue = maxHeight / height;
            } else {
                minValue = 1;
            }
        }
        float newWidth = width * minValue;
        float newHeight = minValue * height;
        // This check always uses a third of the screen, even when the keyboard cap applied. For
        // example, 1000x900 fits the width and keeps its size, but 900 exceeds 640, so it is
        // halved to 500x450. With a 900px keyboard cap, 1000x2000 becomes 450x900 and then
        // 225x450.
        if (newHeight > ResourcesHelper.getScreenSize().y / 3.0f) {
            newWidth /= 2;
            newHeight /= 2;
        }
        imageAttachment.getLayoutParams().width = (int) newWidth;
        imageAttachment.getLayoutParams().height = (int) newHeight;
        imageAttachment.requestLayout();
        // The new size is applied before showImage, so the pop-in animation runs at the final
        // dimensions.
        showImage();
    }

    private void checkAttachmentVisibility() {
    }

    @Override
    public void onKeyboardChanged(int bottom, int keyboardHeight, boolean show) {
        super.onKeyboardChanged(bottom, keyboardHeight, show);
        isKeyboardOpened = show;
        if (show) {
            // The passed keyboardHeight is replaced by the saved preference minus the status bar.
            // For example, 900 - 60 = 840, plus a 144 tap size, minus a 120 navigation bar, gives
            // a bottom padding of 864.
            keyboardHeight = PreferencesHelper.getKeyboardHeight() - Utilities.statusBarHeight;
            rootLayout.setPadding(0, 0, 0, keyboardHeight + bottomLayoutDefaultHeight - Utilities.navigationBarHeight);
            // Subclasses are told in both branches so they can re-layout their content after the
            // padding changes.
            onContentLayoutChanged();
        } else {
            rootLayout.setPadding(0, 0, 0, 0);
            onContentLayoutChanged();
        }
        checkAttachmentVisibility();
    }

    private void showImage() {
        // Runs only while the preview is not visible, so loading another image into a shown
        // preview does not replay the pop-in.
        if (layoutAttachment.getVisibility() != View.VISIBLE) {

            layoutAttachment.setScaleX(0f);
            layoutAttachment.setScaleY(0f);
            layoutAttachment.setAlpha(0f);

            // Scale and alpha start at 0 while the view stays GONE. The listener makes it VISIBLE
            // only once the animation starts, so the first frame drawn is already at zero scale.
            layoutAttachment.setVisibility(View.GONE);

            ObjectAnimator scaleXGrow = ObjectAnimator.ofFloat(layoutAttachment, "scaleX", 0f, 1.1f);
            ObjectAnimator scaleYGrow = ObjectAnimator.ofFloat(layoutAttachment, "scaleY", 0f, 1.1f);

            ObjectAnimator scaleXShrink = ObjectAnimator.ofFloat(layoutAttachment, "scaleX", 1.1f, 1f);
            ObjectAnimator scaleYShrink = ObjectAnimator.ofFloat(layoutAttachment, "scaleY", 1.1f, 1f);

            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(layoutAttachment, "alpha", 0f, 1f);

            AnimatorSet grow = new AnimatorSet();
            grow.setInterpolator(new DecelerateInterpolator());
            grow.setDuration(200);
            grow.playTogether(scaleXGrow, scaleYGrow);

            AnimatorSet shrink = new AnimatorSet();
            shrink.setInterpolator(new DecelerateInterpolator());
            shrink.setDuration(300);
            shrink.playTogether(scaleXShrink, scaleYShrink);

            AnimatorSet growAndShrink = new AnimatorSet();
            // The scale grows 0 to 1.1 over 200ms, then settles 1.1 to 1 over 300ms. Together that
            // takes 500ms, while the fade-in runs alongside with the default ObjectAnimator
            // duration.
            growAndShrink.playSequentially(grow, shrink);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(growAndShrink, fadeIn);

            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    layoutAttachment.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Listeners are dropped at end or cancel so this animator set keeps no
                    // reference to the callback.
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            set.start();
        }
    }

    private void hideImage() {
        // Runs even when the preview is already hidden. It starts from full scale, grows to 1.1
        // over 100ms and shrinks to 0 over 200ms while fading out, and it sets the view to GONE
        // only when the animation ends.
        layoutAttachment.setScaleX(1f);
        layoutAttachment.setScaleY(1f);

        ObjectAnimator scaleXGrow = ObjectAnimator.ofFloat(layoutAttachment, "scaleX", 1f, 1.1f);
        ObjectAnimator scaleYGrow = ObjectAnimator.ofFloat(layoutAttachment, "scaleY", 1f, 1.1f);

        AnimatorSet grow = new AnimatorSet();
        grow.setInterpolator(new DecelerateInterpolator());
        grow.setDuration(100);
        grow.playTogether(scaleXGrow, scaleYGrow);

        ObjectAnimator scaleXShrink = ObjectAnimator.ofFloat(layoutAttachment, "scaleX", 1.1f, 0f);
        ObjectAnimator scaleYShrink = ObjectAnimator.ofFloat(layoutAttachment, "scaleY", 1.1f, 0f);

        AnimatorSet shrink = new AnimatorSet();
        shrink.setInterpolator(new DecelerateInterpolator());
        shrink.setDuration(200);
        shrink.playTogether(scaleXShrink, scaleYShrink);

        AnimatorSet growAndShrink = new AnimatorSet();
        growAndShrink.playSequentially(grow, shrink);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(layoutAttachment, "alpha", 1f, 0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(growAndShrink, fadeOut);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                layoutAttachment.setVisibility(View.GONE);
                animator.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animator.removeAllListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        set.start();
    }

    protected void checkMessageLayout() {
        LogInternal.error("MESSAGE "+messageType+" - "+isPrivateMessage);
        // Runs on every text change through the watcher as well as on reset. With a nonzero
        // messageType it asks again to show the keyboard on the text field, and the private button
        // follows isPrivateMessage each time.
        layoutMessage.setVisibility(View.VISIBLE);
        if (messageType != 0) {
            showKeyboard(txtMessage);
        }
        if (isPrivateMessage)
            btnPrivate.setVisibility(View.VISIBLE);
        else
            btnPrivate.setVisibility(View.GONE);
    }
}
