/*
 * Wraps one activity feed entry (Item, with an optional Author) in an API result. initialize
 * cascades from the base class into the Item, which turns its date string into the lDate number
 * through DateHelper.parse, so lDate stays 0 until initialize has run. The outer getters delegate
 * to the Item and return null, false or 0 when no Item was set, so callers need no null checks.
 * The entry's kind comes from comparing activityItemType with the VIDEO, SCREENSHOT and
 * ACHIEVEMENT constants, ignoring case.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.Serializable;

public class ActivityContent extends APIResponse
{
    /**
     * The single payload; null when the response carried no item, which every outer accessor
     * guards against.
     */
    Item item;

    @Override
    public void initialize()
    {
        super.initialize();
        // Base fields are set first, so the status is 200 even when no item is present.
        if(this.item != null)
        {
            // Item.initialize only touches lDate, so calling this twice just parses the same date
            // again.
            this.item.initialize();
        }
    }

    public Item getItem()
    {
        return this.item;
    }

    public String getSmallImage()
    {
        return this.item != null ? this.item.getSmallImage() : null;
    }

    public String getItemText()
    {
        return this.item != null ? this.item.getItemText() : null;
    }

    public String getLargeImage()
    {
        return this.item != null ? this.item.getLargeImage() : null;
    }

    public String getVideoUrl()
    {
        return this.item != null ? this.item.getVideoUrl() : null;
    }

    public boolean isVideo()
    {
        return this.item != null ? this.item.isVideo() : false;
    }

    public boolean isScreenshot()
    {
        return this.item != null ? this.item.isScreenshot() : false;
    }

    public boolean isAchievement()
    {
        return this.item != null ? this.item.isAchievement() : false;
    }

    /**
     * Maps to the item's contentTitle, not to any achievement or clip title.
     */
    public String getTitle()
    {
        return this.item != null ? this.item.getContentTitle() : null;
    }

    public String getAchievementName()
    {
        return this.item != null ? this.item.getAchievementName() : null;
    }

    /**
     * Reads the item's gamerscore field; 0 means either no item or a zero score.
     */
    public int getAchievementScore()
    {
        return this.item != null ? this.item.getGamerscore() : 0;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ActivityContent. Which
     * group of media fields matters (screenshot, clip or achievement) depends on activityItemType.
     */
    @SuppressWarnings({"unused", "MismatchedReadAndWriteOfArray"})
    public class Item implements Serializable
    {
        public static final String VIDEO = "GameDVR";
        public static final String SCREENSHOT = "Screenshot";
        public static final String ACHIEVEMENT = "Achievement";
        public static final String XBOX_ONE = "XboxOne";
        public static final String GAME = "Game";
        String achievementDescription;
        String achievementIcon;
        String achievementId;
        String achievementName;
        String achievementScid;
        String achievementType;
        String activityItemType;
        Author authorInfo;
        String clipId;
        String clipThumbnail;
        String contentImageUri;
        String contentTitle;
        String contentType;
        String date;
        String description;
        String downloadUri;
        int gamerscore;
        String itemImage;
        String itemText;
        // Parsed form of date, filled only by initialize; left at 0 when date is null.
        long lDate;
        String platform;
        String screenshotId;
        String screenshotThumbnail;
        String screenshotUri;
        String shortDescription;
        String titleId;
        String userXuid;

        public void initialize()
        {
            if(this.date != null)
            {
                this.lDate = DateHelper.parse(this.date);
            }
        }

        public boolean isVideo()
        {
            // Calling equalsIgnoreCase on the constant returns false for a null type instead of
            // throwing, so an untyped item is none of the three kinds.
            return VIDEO.equalsIgnoreCase(this.activityItemType);
        }

        public boolean isScreenshot()
        {
            return SCREENSHOT.equalsIgnoreCase(this.activityItemType);
        }

        public boolean isAchievement()
        {
            return ACHIEVEMENT.equalsIgnoreCase(this.activityItemType);
        }

        public String getSmallImage()
        {
            // Checks screenshot first, then video, then achievement. For example, type "gamedvr"
            // returns clipThumbnail, and an achievement returns achievementIcon with the literal
            // "&w=720" appended. Any other type returns null.
            return this.isScreenshot() ? this.screenshotThumbnail :
                    (this.isVideo() ? this.clipThumbnail :
                            (this.isAchievement() ? this.achievementIcon + "&w=720" : null));
        }

        public String getLargeImage()
        {
            // Returns itemImage whatever the kind, unlike getSmallImage, which picks a field per
            // kind.
            return this.itemImage;
        }

        public String getVideoUrl()
        {
            // Same value as getDownloadUri; nothing checks that the item is a video.
            return this.downloadUri;
        }

        public String getGameImage()
        {
            return this.contentImageUri;
        }

        public String getAchievementDescription()
        {
            return this.achievementDescription;
        }

        public String getAchievementIcon()
        {
            return this.achievementIcon;
        }

        public String getAchievementId()
        {
            return this.achievementId;
        }

        public String getAchievementName()
        {
            return this.achievementName;
        }

        public String getAchievementScid()
        {
            return this.achievementScid;
        }

        public String getAchievementType()
        {
            return this.achievementType;
        }

        public String getActivityItemType()
        {
            return this.activityItemType;
        }

        public Author getAuthorInfo()
        {
            return this.authorInfo;
        }

        public String getClipId()
        {
            return this.clipId;
        }

        public String getClipThumbnail()
        {
            return this.clipThumbnail;
        }

        public String getContentImageUri()
        {
            return this.contentImageUri;
        }

        public String getContentTitle()
        {
            return this.contentTitle;
        }

        public String getContentType()
        {
            return this.contentType;
        }

        public String getDate()
        {
            return this.date;
        }

        public String getDescription()
        {
            return this.description;
        }

        public String getDownloadUri()
        {
            return this.downloadUri;
        }

        public int getGamerscore()
        {
            return this.gamerscore;
        }

        public String getItemImage()
        {
            return this.itemImage;
        }

        public String getItemText()
        {
            return this.itemText;
        }

        // Returns the number set by initialize; the getter keeps the field's lowercase l.
        public long getlDate()
        {
            return this.lDate;
        }

        public String getPlatform()
        {
            return this.platform;
        }

        public String getScreenshotId()
        {
            return this.screenshotId;
        }

        public String getScreenshotThumbnail()
        {
            return this.screenshotThumbnail;
        }

        public String getScreenshotUri()
        {
            return this.screenshotUri;
        }

        public String getShortDescription()
        {
            return this.shortDescription;
        }

        public String getTitleId()
        {
            return this.titleId;
        }

        public String getUserXuid()
        {
            return this.userXuid;
        }

        // Inner class nested under Item, so it needs an Item instance; it only exposes stored
        // fields.
        @SuppressWarnings({"unused", "MismatchedReadAndWriteOfArray"})
        public class Author implements Serializable
        {
            public static final String USER = "User";
            String authorType;
            UserFriend.PreferredColor color;
            String id;
            String imageUrl;
            String name;

            public String getAuthorType()
            {
                return this.authorType;
            }

            public UserFriend.PreferredColor getColor()
            {
                return this.color;
            }

            public String getId()
            {
                return this.id;
            }

            public String getImageUrl()
            {
                return this.imageUrl;
            }

            public String getName()
            {
                return this.name;
            }
        }
    }
}
