/*
 * Shows a quoted wall message in a horizontal row: who wrote it, its relative date, its text and
 * an optional image. initialize inflates view_quote and looks up the child views, so it must run
 * before setData; the constructor ensures this. setData stores the message, clears any earlier
 * image, strips the attachment URL from the text, then sizes and loads the image with Glide. It
 * hides the body when no text is left.
 */
package ar.com.lorvabex.xbox.ui.views;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.lorvabex.xbox.GlideApp;
import ar.com.lorvabex.xbox.R;
import ar.com.lorvabex.xbox.api.db.entities.Profile;
import ar.com.lorvabex.xbox.api.db.entities.WallMessage;
import ar.com.lorvabex.xbox.helper.DateHelper;
import ar.com.lorvabex.xbox.helper.ResourcesHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class QuoteMessageView extends LinearLayout {


    private final Set<String> mLinks = new HashSet<>();
    Map<String, String> mLinksMap = new HashMap<>();

    public QuoteMessageView(Context context) {
        super(context);
        initialize();
    }


    private TextView txtBody;
    private TextView txtDate;
    private ImageView attachment;
    private View header;
    private TextView txtName;
    private View giphy;


    /**
     * The last message passed to setData; getWallMessage returns null before the first call.
     */
    private WallMessage mWallMessage;

    public WallMessage getWallMessage() {
        return mWallMessage;
    }

    public void initialize() {
        inflate(getContext(), R.layout.view_quote, this);
        setOrientation(LinearLayout.HORIZONTAL);
        txtBody = findViewById(R.id.txtBody);
        txtDate = findViewById(R.id.txtDate);
        attachment = findViewById(R.id.image_attachment);
        header = findViewById(R.id.header);
        txtName = findViewById(R.id.txtName);
        giphy = findViewById(R.id.powered_by_giphy);
    }

    private void processText(String text) {
    }

    public void resizeImageAttachment(int width, int height) {
    }

    public View getContent() {
        return this.header;
    }

    /**
     * Edits the attachment's existing layout params in place, so they must already exist
     * (inflation provides them); requestLayout makes the new size take effect.
     */
    public void setAttachmentSize(int width, int height) {
        attachment.getLayoutParams().width = width;
        attachment.getLayoutParams().height = height;
        attachment.requestLayout();
    }

    public void setData(WallMessage wallMessage, Profile profile) {
        mWallMessage = wallMessage;
        // These resets come first so that a message without an attachment never shows the image of
        // a previous one.
        attachment.setVisibility(View.GONE);
        attachment.setImageDrawable(null);
        attachment.setScaleType(ImageView.ScaleType.CENTER_CROP);

        giphy.setVisibility(View.GONE);

        String message;
        if (wallMessage.getAttachment() != null) {
            attachment.setVisibility(View.VISIBLE);
            String url = wallMessage.getAttachment().getImageUrl();
            // For example, text "Look - " followed by the image URL becomes "Look"; any other text
            // is kept.
            message = wallMessage.getMessage().replace(" - " + wallMessage.getAttachment().getImageUrl(), "");
            // A width of 0 falls back to full width and the wall_attachment_height dimension.
            if (wallMessage.getAttachment().getWidth() != 0) {
                resizeImageAttachment(wallMessage.getAttachment().getWidth(), wallMessage.getAttachment().getHeight());
            } else {
                setAttachmentSize(LayoutParams.MATCH_PARENT, ResourcesHelper.getDimensionPixelSize(R.dimen.wall_attachment_height));
            }
            // The match is case-insensitive, and a null mime type loads as a bitmap.
            if ("image/gif".equalsIgnoreCase(wallMessage.getAttachment().getMime())) {
                GlideApp.with(getContext())
                        .asGif()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(attachment);
            } else {
                GlideApp.with(getContext())
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(attachment);
            }
        } else {
            message = wallMessage.getMessage();
        }
        txtDate.setText(DateHelper.relative(wallMessage.getTimestamp()));
        txtBody.requestLayout();
        // Null or empty text hides the body, so no empty text line is shown.
        if (TextUtils.isEmpty(message)) {
            txtBody.setVisibility(View.GONE);
        } else {
            txtBody.setVisibility(View.VISIBLE);
            processText(message);
        }

        // The real name wins; a null or empty real name falls back to the gamer tag.
        String name = TextUtils.isEmpty(profile.getRealName()) ? profile.getGamerTag() : profile.getRealName();

        txtName.setText(String.format(ResourcesHelper.getString(R.string.user_quote), name));
    }
}
