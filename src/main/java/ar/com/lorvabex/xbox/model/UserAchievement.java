/*
 * Models one achievement of a player and derives display data from its raw fields. initialize must
 * run after the fields are filled. It builds a tile image address when none is given, parses the
 * unlock time and copies a numeric gamerscore out of the first reward. getTileUrl and
 * getTileSubPath build that address: they pack the hex ids, tile size, lock flags and a background
 * color into bytes, append half of a CRC32, scramble the bytes by XOR and Base64-encode the result
 * into a path. Equality and hashing use only id, and UserAchievements relies on that to replace
 * entries.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.Base64;
import ar.com.lorvabex.xbox.api.util.CRC32;
import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class UserAchievement implements Serializable {
  public static final  String           ZERO                   = "0";
  public static final  String           LARGE                  = "1080";
  public static final  String           MEDIUM                 = "800";
  public static final  String           SMALL                  = "640";
  /**
   * Appends width and jpg format parameters to a media asset address, e.g. asset "U" and width
   * "640" give "U&w=640&format=jpg".
   */
  private static final String           FORMAT                 = "%1$s&w=%2$s&format=jpg";
  private static final String           ACHIEVED               = "Achieved";
  private static final String           GAMERSCORE             = "Gamerscore";
  /**
   * Filled with the upper-case hex title id and image id, e.g. 255 and 10 give
   * "//global/t:FF/ach/0/A".
   */
  private static final String           ImageStoragePathFormat = "//global/t:%s/ach/0/%s";
  /**
   * Color bytes packed into the tile for unlocked achievements; the next array is used for locked
   * ones.
   */
  private static       byte[]           defaultBackgroundColor =
      new byte[]{(byte) 0xE7, (byte) 0xE7, (byte) 0xE7};
  private static       byte[]           predimmedBackgroundColor =
      new byte[]{(byte) 0x50, (byte) 0x50, (byte) 0x50};
  private static transient DateFormat   dateFormat             = DateFormat.getDateInstance(DateFormat.MEDIUM);
  int                        id;
  String                     serviceConfigId;
  String                     name;
  ArrayList<TitleAssociation> titleAssociations;
  String                     progressState;
  Progression                progression;
  ArrayList<MediaAsset>      mediaAssets;
  ArrayList<String>          platforms;
  boolean                    isSecret;
  String                     description;
  String                     lockedDescription;
  String                     productId;
  String                     achievementType;
  String                     participationType;
  ArrayList<Reward>          rewards;
  int                        gamerscore;
  String                     estimatedTime;
  boolean                    isRevoked;
  String                     titleId;
  int                        sequence;
  int                        flags;
  boolean                    unlockedOnline;
  boolean                    unlocked;
  int                        platform;
  int                        imageId;
  int                        type;
  String                     timeUnlocked;
  /**
   * Either given beforehand or filled by initialize from the tile path; returned by
   * getImage360Url.
   */
  String                     imageUrl;
  /**
   * Set by initialize only for unlocked or achieved entries; stays 0 otherwise.
   */
  long                       unlockedDate;
  UserGame game;

  public UserAchievement() {
    super();
  }

  /**
   * Must run once the fields are filled, before getImage360Url, getUnlockedDate or getPoints are
   * read, since those return derived values.
   */
  public void initialize() {
    if (imageUrl == null) {
      // titleId is parsed as decimal; a null or non-numeric value, or any failure while building
      // the path, is swallowed and imageUrl stays null.
      try {
        imageUrl = getTileUrl(Integer.parseInt(titleId), imageId, unlocked, isSecret);
      } catch (Exception ex) {
      }
    }
    if (unlocked || isAchieved()) {
      // The progression's unlock time takes priority; the top-level timeUnlocked is read only when
      // progression is null.
      if (progression != null) {
        unlockedDate = DateHelper.parse(progression.getTimeUnlocked());
      } else {
        unlockedDate = DateHelper.parse(timeUnlocked);
      }
    }
    // Only the first reward is inspected; its type must be non-null, and a non-numeric value
    // throws NumberFormatException out of this method.
    if (rewards != null && rewards.size() > 0) {
      Reward reward = rewards.get(0);
      if (reward.type.equalsIgnoreCase(GAMERSCORE)) {
        gamerscore = Integer.valueOf(reward.getValue());
      }
    }
  }

  public UserGame getGame() {
    return game;
  }

  public void setGame(UserGame game) {
    this.game = game;
  }

  public long getUnlockedDate() {
    return unlockedDate;
  }

  public String getImage360Url() {
    return imageUrl;
  }

  /**
   * Gives the first reward's value whatever its type, unlike getPoints, which is set only from a
   * Gamerscore reward.
   */
  public String getGamerScore() {
    return (rewards != null && rewards.size() > 0) ? rewards.get(0).getValue() : ZERO;
  }

  public int getId() {
    return id;
  }

  public String getServiceConfigId() {
    return serviceConfigId;
  }

  public String getName() {
    return name;
  }

  public ArrayList<TitleAssociation> getTitleAssociations() {
    return titleAssociations;
  }

  public String getProgressState() {
    return progressState;
  }

  public Progression getProgression() {
    return progression;
  }

  public ArrayList<MediaAsset> getMediaAssets() {
    return mediaAssets;
  }

  public ArrayList<String> getPlatforms() {
    return platforms;
  }

  public boolean isSecret() {
    return isSecret;
  }

  public String getDescription() {
    return description;
  }

  public String getLockedDescription() {
    return lockedDescription;
  }

  public String getProductId() {
    return productId;
  }

  public String getAchievementType() {
    return achievementType;
  }

  public String getParticipationType() {
    return participationType;
  }

  public ArrayList<Reward> getRewards() {
    return rewards;
  }

  public String getEstimatedTime() {
    return estimatedTime;
  }

  public boolean isRevoked() {
    return isRevoked;
  }

  public String getTitleId() {
    return titleId;
  }

  public int getSequence() {
    return sequence;
  }

  public int getFlags() {
    return flags;
  }

  public boolean isUnlockedOnline() {
    return unlockedOnline;
  }

  public boolean isUnlocked() {
    return unlocked;
  }

  /**
   * Matches "Achieved" in any letter case; initialize and UserAchievements accept either this or
   * unlocked as an unlocked state.
   */
  public boolean isAchieved() {
    return ACHIEVED.equalsIgnoreCase(progressState);
  }

  public int getPlatform() {
    return platform;
  }

  public int getPoints() {
    return gamerscore;
  }

  public int getImageId() {
    return imageId;
  }

  public int getType() {
    return type;
  }

  public String getTimeUnlocked() {
    return timeUnlocked;
  }

  /**
   * Uses only the first media asset and returns null when there is none; the local imageUrl
   * shadows the field, which is left untouched.
   */
  public String getImageUrl(String w) {
    String imageUrl = null;
    if (mediaAssets != null && mediaAssets.size() > 0) {
      MediaAsset mediaAsset = mediaAssets.get(0);
      imageUrl = String.format(FORMAT, mediaAsset.getUrl(), w);
    }
    return imageUrl;
  }

  /**
   * Hashes by id alone to match equals, so objects with the same id are interchangeable in sets
   * and in removeAll.
   */
  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof UserAchievement && ((UserAchievement) o).getId() == id);
  }

  /**
   * Negative ids render as eight hex digits through toHexString. The tile size is fixed at 0 here,
   * so the size flag inside is always 0.
   */
  private String getTileUrl(int titleId, int imageId, boolean unlocked, boolean isSecret) throws UnsupportedEncodingException {
    String tilePath = String.format(Locale.US, ImageStoragePathFormat, Integer
        .toHexString(titleId).toUpperCase(), Integer.toHexString(imageId).toUpperCase());
    String tileSubPath = getTileSubPath(tilePath, (short) 0, unlocked, isSecret);
    String url = String.format(Locale.US, "http://tiles.xbox.com/tiles%s", tileSubPath);
    return url;
  }

  /**
   * A path longer than 65535 characters is rejected because its length is written into a two-byte
   * field.
   */
  private String getTileSubPath(String tilePath, short tileSize, boolean unlocked, boolean isSecret) throws UnsupportedEncodingException {
    if (tilePath.length() > 65535) {
      throw new IllegalArgumentException("storagePath length should fit in short");
    }
    int sizeFlag = 0;
    if (tileSize == 32) {
      sizeFlag = 1;
    }
    byte tileFlags = 0;
    byte[] backgroundColor = defaultBackgroundColor;
    // Unlocked uses flags 0 and the default color, locked uses 1 and the dimmed color, and locked
    // secret uses 17.
    if (!unlocked) {
      tileFlags = 1;
      backgroundColor = predimmedBackgroundColor;
      if (isSecret) {
        tileFlags = 17;
      }
    }
    // Packs path length, path, size, flags and background color, then appends half of the CRC32 of it
    char pathLength = (char) tilePath.length();
    // The length is written as a little-endian char. Only that many UTF-8 bytes follow, which is
    // the whole path when it is ASCII, as the hex ids and fixed format are.
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    ByteBuffer buffer = ByteBuffer.allocate(2);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    buffer.putChar(pathLength);
    ((Buffer) buffer).flip();
    output.write(buffer.array(), 0, 2);
    byte[] bytes = tilePath.getBytes("UTF-8");
    output.write(bytes, 0, pathLength);
    buffer = ByteBuffer.allocate(2);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // tileSize takes two little-endian bytes; the size flag and tile flags take one byte each,
    // then come the three color bytes.
    buffer.putShort(tileSize);
    ((Buffer) buffer).flip();
    output.write(buffer.array(), 0, 2);
    output.write(sizeFlag);
    output.write(tileFlags);
    output.write(backgroundColor, 0, 3);
    long crc32 = CRC32.ComputeCrc32Hash(output.toByteArray());
    buffer = ByteBuffer.allocate(8);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    buffer.putLong(crc32);
    ((Buffer) buffer).flip();
    bytes = buffer.array();
    // The long was stored little-endian; this loop swaps bytes 0 with 3 and 1 with 2, so the low
    // 32 bits come out high byte first, e.g. 0x11223344 stored as 44 33 22 11 becomes 11 22 33 44.
    for (int index = 0; index < bytes.length / 4; index++) {
      byte b = bytes[index];
      bytes[index] = bytes[bytes.length / 2 - index - 1];
      bytes[bytes.length / 2 - index - 1] = b;
    }
    // Only those four bytes are appended; the upper half of the long is dropped.
    output.write(bytes, 0, bytes.length / 2);
    byte[] packed = null;
    bytes = output.toByteArray();
    if (bytes != null && bytes.length <= 65535) {
      // XOR the first half with the mirrored second half
      int i1 = bytes.length / 2 - 1;
      int i2 = bytes.length - 1;
      // Example: a 21-character path gives 2+21+2+1+1+3+4 = 34 bytes, so i1 is 16 and bytes 0..15
      // are XORed with bytes 33 down to 18, while bytes 16 and 17 stay unchanged.
      for (int index = 0; index < i1; ++index) {
        bytes[index] ^= bytes[i2 - index];
      }
      packed = bytes;
    }
    String subPath = null;
    if (packed != null) {
      // '/' becomes '-' so the token adds no path levels; it is then split into two, two and the
      // remaining characters, e.g. "ABCDEFGH" gives "/AB/CD/EFGH.jpg".
      String token = Base64.encode(packed).replace('/', '-').trim();
      subPath = "/" + token.substring(0, 2) + "/" + token.substring(2, 4) + "/" + token
          .substring(4) + ".jpg";
    }
    return subPath;
  }

  /**
   * An inner (non-static) class, so each instance belongs to an enclosing UserAchievement; the
   * same holds for the other nested types.
   */
  public class Progression implements Serializable {
    ArrayList<Requirement> requirements;
    String timeUnlocked;

    public ArrayList<Requirement> getRequirements() {
      return requirements;
    }

    public String getTimeUnlocked() {
      return timeUnlocked;
    }

    /**
     * Parses the first requirement's target as a float, scales it by 100 and truncates it, e.g.
     * "1" gives 100 and "0.5" gives 50. Returns 0 when absent; non-numeric text throws
     * NumberFormatException.
     */
    public int getTarget() {
      return (requirements != null && requirements.size() > 0 && requirements.get(0).getTarget() != null) ?
          (int) (Float.parseFloat(requirements.get(0).getTarget()) * 100) : 0;
    }

    /**
     * Same scaling for the current value, so progress and target stay comparable, e.g. "0.25"
     * gives 25.
     */
    public int getProgress() {
      return (requirements != null && requirements.size() > 0 && requirements.get(0).getCurrent() != null) ?
          (int) (Float.parseFloat(requirements.get(0).getCurrent()) * 100) : 0;
    }

    public class Requirement implements Serializable {
      String id;
      String target;
      String operationType;
      String valueType;
      String ruleParticipationType;
      String current;

      public String getId() {
        return id;
      }

      public String getTarget() {
        return target;
      }

      public String getOperationType() {
        return operationType;
      }

      public String getValueType() {
        return valueType;
      }

      public String getRuleParticipationType() {
        return ruleParticipationType;
      }

      public String getCurrent() {
        return current;
      }

      public String toString() {
        return "[" + id + "][" + current + "][" + target + "][" + operationType + "]["
            + valueType + "][" + ruleParticipationType + "]";
      }
    }

  }

  public class TitleAssociation implements Serializable {
    String name;
    int    id;

    public String getName() {
      return name;
    }

    public int getId() {
      return id;
    }
  }

  public class MediaAsset implements Serializable {
    String type;
    String url;
    String name;

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    public String getUrl() {
      return url;
    }
  }

  public class Reward implements Serializable {
    String name;
    String description;
    String value;
    String type;
    MediaAsset mediaAsset;
    String valueType;

    public String getName() {
      return name;
    }

    public String getDescription() {
      return description;
    }

    public String getValue() {
      return value;
    }

    public String getType() {
      return type;
    }

    public MediaAsset getMediaAsset() {
      return mediaAsset;
    }

    public String getValueType() {
      return valueType;
    }

    /**
     * mediaAsset prints through Object's default toString, since MediaAsset defines none.
     */
    public String toString() {
      return "[" + name + "][" + description + "][" + value + "][" + type + "]["
             + mediaAsset + "][" + valueType + "]";
    }

  }

}
