/*
 * Models one title in a user's game history and picks an image and a version for it. initialize()
 * chooses defaultImage by falling back from the box-art image to the poster and then to the
 * display image, and it converts the last-played string into a number. formatImage appends size
 * and format parameters only to URLs containing DOMAIN. getVersion reports the achievement source
 * version, or infers one from the devices list. The nested Detail, Achievement, Image and
 * TitleHistory types hold the nested data.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class UserGame extends APIResponse {

    private static final String XBOX360 = "Xbox360";
    private static final String XBOXONE = "XboxOne";
    /**
     * Appended to the URL, so "img?id=1" becomes "img?id=1&w=640&h=640&format=jpg"; applied only
     * to URLs that contain DOMAIN.
     */
    private static final String FORMAT = "%1$s&w=640&h=640&format=jpg";
    private static final String BOX_ART = "BoxArt";
    private static final String DOMAIN = "images-eds.";
    private static final String POSTER = "Poster";
    Achievement achievement;
    String bingId;
    TitleHistory titleHistory;
    String titleId;
    String type;
    String[] devices;
    String displayImage;
    Detail detail;
    ArrayList<Image> images;
    Object friendsWhoPlayed;
    String defaultImage;
    String mediaItemType;
    String name;
    boolean isBundle;
    String modernTitleId;
    ArrayList<UserAchievement> userAchievements;
    /**
     * Set by initialize(); it remains 0 when titleHistory or its lastTimePlayed is null.
     */
    long lastPlayed;

    @Override
    public void initialize() {
        // Each fallback runs only if the previous step found nothing, so box art beats poster,
        // which beats the display image. All three values have already passed through formatImage.
        defaultImage = getBoxArt();
        if (defaultImage == null)
            defaultImage = getPoster();
        if (defaultImage == null)
            defaultImage = getDisplayImage();
        if(titleHistory != null && titleHistory.getLastTimePlayed() != null)
            lastPlayed = DateHelper.parse(titleHistory.getLastTimePlayed());
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public ArrayList<UserAchievement> getUserAchievements() {
        return userAchievements;
    }

    public void setUserAchievements(ArrayList<UserAchievement> userAchievements) {
        this.userAchievements = userAchievements;
    }

    public long getLastPlayed() {
        return lastPlayed;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public Object getImages() {
        return images;
    }

    public Object getDetail() {
        return detail;
    }

    public Object getFriendsWhoPlayed() {
        return friendsWhoPlayed;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getBingId() {
        return bingId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String[] getDevices() {
        return devices;
    }

    public String getDisplayImage() {
        return formatImage(this.displayImage);
    }

    private String formatImage(String url) {
        // Null, and any URL not containing DOMAIN, is returned unchanged.
        return (url != null && url.contains(DOMAIN)) ? String.format(FORMAT, url) : url;
    }

    public String getVersion() {
        // Used when there is no achievement block and no XboxOne device.
        String version = "1";
        // An achievement block decides on its own: sourceVersion 2 gives "2" whatever the devices
        // list says.
        if (achievement != null)
            version = String.valueOf(achievement.sourceVersion);
        else {
            if (devices != null) {
                for (String device : devices) {
                    // The match ignores case. A list such as ["Xbox360", "XboxOne"] gives "2",
                    // while ["Xbox360"] alone stays "1".
                    if (XBOXONE.equalsIgnoreCase(device)) {
                        version = "2";
                        break;
                    }
                }
            }
        }

        return version;
    }

    public String getBoxArt() {
        String boxArt = null;
        if (images != null) {
            for (Image image : images) {
                // Takes the first image whose type is BoxArt, ignoring case, and skips any later
                // ones. When nothing matches, the result is null after formatImage.
                if (BOX_ART.equalsIgnoreCase(image.getType())) {
                    boxArt = image.getUrl();
                    break;
                }
            }
            return formatImage(boxArt);
        }
        return boxArt;
    }

    public String getPoster() {
        String poster = null;
        if (images != null) {
            for (Image image : images) {
                // Same first-match rule as getBoxArt, applied to Poster images.
                if (POSTER.equalsIgnoreCase(image.getType())) {
                    poster = image.getUrl();
                    break;
                }
            }
            return formatImage(poster);
        }
        return poster;
    }

    public String getMediaItemType() {
        return mediaItemType;
    }

    public String getModernTitleId() {
        return modernTitleId;
    }

    public boolean isBundle() {
        return isBundle;
    }

    public Achievement getAchievement() {
        return achievement;
    }

    public TitleHistory getTitleHistory() {
        return titleHistory;
    }

    public class Detail implements Serializable {
        String description;
        String shortDescription;
        String publisherName;
        String developerName;
        String vuiDisplayName;
        String releaseDate;
        float minAge;
        public String getDescription() {
            return description;
        }
        public String getShortDescription() {
            return shortDescription;
        }
        public String getPublisherName() {
            return publisherName;
        }
        public String getDeveloperName() {
            return developerName;
        }
        public String getVuiDisplayName() {
            return vuiDisplayName;
        }
        public String getReleaseDate() {
            return releaseDate;
        }
        public float getMinAge() {
            return minAge;
        }
        @Override
        public String toString() {
            return "[" + description + "][" +  shortDescription + "][" + publisherName + "][" + developerName + "]";
        }
    }

    public class Achievement implements Serializable {
        int currentAchievements;
        int totalAchievements;
        int currentGamerscore;
        int totalGamerscore;
        double progressPercentage;
        int sourceVersion;
        public int getCurrentAchievements() {
            return currentAchievements;
        }
        public int getTotalAchievements() {
            return totalAchievements;
        }
        public int getCurrentGamerscore() {
            return currentGamerscore;
        }
        public int getTotalGamerscore() {
            return totalGamerscore;
        }
        public double getProgressPercentage() {
            return progressPercentage;
        }
        public int getSourceVersion() {
            return sourceVersion;
        }
        @Override
        public String toString() {
            return "[" + currentAchievements + "][" + totalAchievements + "][" + currentGamerscore + "][" + totalGamerscore + "][" + progressPercentage + "][" + sourceVersion + "]";
        }
    }

    public class Image implements Serializable {
        String url;
        String type;
        public String getUrl() {
            return url;
        }
        public String getType() {
            return type;
        }
        @Override
        public String toString() {
            return "[" + type + "][" + url + "]\n";
        }
    }

    public class TitleHistory implements Serializable {
        String lastTimePlayed;
        public String getLastTimePlayed() {
            return lastTimePlayed;
        }
    }
}
