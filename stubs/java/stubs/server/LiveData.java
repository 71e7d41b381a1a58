// Stand-in for a game network's servers: the data set (stubs/data) and the state that calls change.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LiveData {

    static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    static final class User {
        String xuid, gamertag, msaUserId, firstName, lastName, bio, location, pic, tier, theme;
        int color;
        boolean isPrivate;
        JsonObject presence;
    }

    /** A one-to-one conversation or a group; read and clear horizons are message clocks per user. */
    static final class Conv {
        String id, name, owner;
        boolean group;
        final List<String> participants = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Long> read = new HashMap<>();
        final Map<String, Long> cleared = new HashMap<>();
        final Map<String, String> notifications = new HashMap<>();
    }

    final String server;
    final Map<String, User> users = new LinkedHashMap<>();
    /** Sign-in accounts by lower-case gamertag or name: xuid, or "" for an account without a profile. */
    final Map<String, String> accounts = new LinkedHashMap<>();
    final Map<String, String> accountMsaIds = new HashMap<>();
    final Map<String, String> seedRefreshTokens = new LinkedHashMap<>();
    final Set<String> follows = new HashSet<>();
    final Map<String, JsonObject> titles = new LinkedHashMap<>();
    final Map<String, JsonObject> played = new LinkedHashMap<>();
    final List<JsonObject> captures = new ArrayList<>();
    final Map<String, Conv> convs = new LinkedHashMap<>();
    final JsonArray colors;
    long clock = 1000;

    LiveData(File dataDir, File storageDir, String server) throws IOException {
        this.server = server;
        colors = read(new File(storageDir, "files/colors.json")).getAsJsonObject().getAsJsonArray("data");
        JsonObject u = read(new File(dataDir, "users.json")).getAsJsonObject();
        for (JsonElement e : u.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = new User();
            user.xuid = str(o, "xuid");
            user.gamertag = str(o, "gamertag");
            user.msaUserId = str(o, "msaUserId");
            user.firstName = str(o, "firstName");
            user.lastName = str(o, "lastName");
            user.bio = str(o, "bio");
            user.location = str(o, "location");
            user.pic = str(o, "gamerpic");
            user.tier = str(o, "accountTier");
            user.theme = str(o, "colorTheme");
            user.color = o.get("color").getAsInt();
            user.isPrivate = o.has("private") && o.get("private").getAsBoolean();
            user.presence = o.getAsJsonObject("presence");
            users.put(user.xuid, user);
            accounts.put(user.gamertag.toLowerCase(), user.xuid);
            accountMsaIds.put(user.xuid, user.msaUserId);
            seedRefreshTokens.put(str(o, "refreshToken"), user.xuid);
        }
        for (JsonElement e : u.getAsJsonArray("accountsWithoutProfile")) {
            JsonObject o = e.getAsJsonObject();
            String key = "msa:" + str(o, "name");
            accounts.put(str(o, "name").toLowerCase(), key);
            accountMsaIds.put(key, str(o, "msaUserId"));
            seedRefreshTokens.put(str(o, "refreshToken"), key);
        }
        for (JsonElement e : u.getAsJsonArray("follows")) {
            follows.add(e.getAsJsonArray().get(0).getAsString() + ">" + e.getAsJsonArray().get(1).getAsString());
        }
        JsonObject g = read(new File(dataDir, "games.json")).getAsJsonObject();
        for (JsonElement e : g.getAsJsonArray("titles")) {
            titles.put(str(e.getAsJsonObject(), "titleId"), e.getAsJsonObject());
        }
        for (JsonElement e : g.getAsJsonArray("played")) {
            JsonObject o = e.getAsJsonObject();
            played.put(str(o, "xuid") + "/" + str(o, "titleId"), o);
        }
        for (JsonElement e : g.getAsJsonArray("captures")) {
            captures.add(e.getAsJsonObject());
        }
        JsonObject m = read(new File(dataDir, "messages.json")).getAsJsonObject();
        for (JsonElement e : m.getAsJsonArray("conversations")) {
            JsonObject o = e.getAsJsonObject();
            List<String> p = strings(o.getAsJsonArray("participants"));
            loadConv(conversation(p.get(0), p.get(1)), o);
        }
        for (JsonElement e : m.getAsJsonArray("groups")) {
            JsonObject o = e.getAsJsonObject();
            Conv c = new Conv();
            c.id = str(o, "groupId");
            c.name = str(o, "name");
            c.owner = str(o, "owner");
            c.group = true;
            c.participants.addAll(strings(o.getAsJsonArray("participants")));
            convs.put(c.id, c);
            loadConv(c, o);
        }
    }

    private void loadConv(Conv c, JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("messages")) {
            JsonObject msg = e.getAsJsonObject();
            JsonObject part = msg.has("locator")
                    ? obj("contentType", "feedItem", "version", 0, "locator", str(msg, "locator")) : textPart(str(msg, "text"));
            addMessage(c, str(msg, "sender"), str(msg, "time"), "ContentMessage", part, null);
        }
        for (Map.Entry<String, JsonElement> r : o.getAsJsonObject("read").entrySet()) {
            int n = r.getValue().getAsInt();
            c.read.put(r.getKey(), n == 0 ? 0L : clockOf(c.messages.get(n - 1)));
        }
    }

    private JsonElement read(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{server}", server));
    }

    // --- helpers ---------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    static JsonArray array(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(item instanceof JsonElement ? (JsonElement) item : json(item));
        }
        return a;
    }

    /** Builds an object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new com.google.gson.JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new com.google.gson.JsonPrimitive((Boolean) v);
        } else if (v instanceof Iterable) {
            return array((Iterable<?>) v);
        }
        return new com.google.gson.JsonPrimitive(v.toString());
    }

    static String now() {
        return TIME.format(Instant.now());
    }

    static long clockOf(JsonObject message) {
        return Long.parseLong(str(message, "clock"));
    }

    boolean follows(String from, String to) {
        return follows.contains(from + ">" + to);
    }

    boolean friends(String a, String b) {
        return follows(a, b) && follows(b, a);
    }

    /** A private user's games and achievements are shown only to themself and to friends. */
    boolean canSee(String caller, User u) {
        return !u.isPrivate || u.xuid.equals(caller) || friends(caller, u.xuid);
    }

    // --- people ----------------------------------------------------------------------------------

    String colorUrl(int index) {
        return server + "/colors/" + String.format("%05d", index) + ".json";
    }

    JsonObject color(int index) {
        return colors.get(Math.max(0, Math.min(index, colors.size() - 1))).getAsJsonObject();
    }

    int gamerscore(String xuid) {
        int score = 0;
        for (JsonObject p : played.values()) {
            if (xuid.equals(str(p, "xuid"))) {
                JsonObject title = titles.get(str(p, "titleId"));
                for (JsonElement a : title.getAsJsonArray("achievements")) {
                    if (p.getAsJsonObject("unlocked").has(str(a.getAsJsonObject(), "id"))) {
                        score += a.getAsJsonObject().get("gamerscore").getAsInt();
                    }
                }
            }
        }
        return score;
    }

    int count(String xuid, boolean followers) {
        int n = 0;
        for (String f : follows) {
            if (f.startsWith(xuid + ">") && !followers || f.endsWith(">" + xuid) && followers) {
                n++;
            }
        }
        return n;
    }

    /** A person as the people service returns it, seen by the caller. */
    JsonObject person(User u, String caller) {
        JsonObject presence = u.presence;
        String state = str(presence, "state");
        String titleId = str(presence, "titleId");
        JsonArray details = new JsonArray();
        if (!"Offline".equals(state)) {
            details.add(obj("IsBroadcasting", false, "Device", str(presence, "device"),
                    "PresenceText", str(presence, "text"), "State", "Active", "TitleId", titleId,
                    "TitleType", null, "IsPrimary", true, "IsGame", titleId != null,
                    "RichPresenceText", str(presence, "rich")));
        }
        // Tenure, watermarks and the pass, verified, blocked and mute flags are the same fixed
        // values for every person here, where the real people service reports each account's own.
        return obj("xuid", u.xuid, "gamertag", u.gamertag, "modernGamertag", u.gamertag,
                "modernGamertagSuffix", "", "uniqueModernGamertag", u.gamertag, "displayName", u.gamertag,
                "realName", u.firstName + " " + u.lastName, "displayPicRaw", u.pic,
                "gamerScore", String.valueOf(gamerscore(u.xuid)),
                "isFollowingCaller", follows(u.xuid, caller), "isFollowedByCaller", follows(caller, u.xuid),
                "presenceState", state, "presenceText", "Offline".equals(state) ? "Offline" : str(presence, "text"),
                "presenceDetails", details, "preferredColor", color(u.color), "colorTheme", u.theme,
                "detail", obj("accountTier", u.tier, "bio", u.bio, "location", u.location, "tenure", "0",
                        "watermarks", new JsonArray(), "followerCount", count(u.xuid, true),
                        "followingCount", count(u.xuid, false), "hasGamePass", false, "isVerified", false,
                        "blocked", false, "mute", false));
    }

    JsonObject people(Iterable<User> list, String caller) {
        JsonArray people = new JsonArray();
        for (User u : list) {
            people.add(person(u, caller));
        }
        return obj("people", people);
    }

    String setting(User u, String id) {
        switch (id.toLowerCase()) {
            case "gamertag": return u.gamertag;
            case "gamedisplaypicraw": case "publicgamerpic": return u.pic;
            case "gamerscore": return String.valueOf(gamerscore(u.xuid));
            case "bio": return u.bio;
            case "location": return u.location;
            case "realname": return u.firstName + " " + u.lastName;
            case "firstname": return u.firstName;
            case "lastname": return u.lastName;
            case "tenurelevel": return "0";
            case "watermarks": return "";
            case "preferredcolor": return colorUrl(u.color);
            case "accounttier": return u.tier;
            default: return null;
        }
    }

    JsonObject settingsUser(User u, List<String> ids) {
        if (ids.isEmpty()) {
            ids = List.of("Gamertag", "GameDisplayPicRaw", "Gamerscore", "Bio", "Location", "RealName",
                    "FirstName", "LastName", "TenureLevel", "Watermarks", "PreferredColor", "AccountTier");
        }
        JsonArray settings = new JsonArray();
        for (String id : ids) {
            String value = setting(u, id);
            if (value != null) {
                settings.add(obj("id", id, "value", value));
            }
        }
        return obj("id", u.xuid, "hostId", u.xuid, "settings", settings, "isSponsoredUser", false);
    }

    /** Applies one profile setting; false when the id or value is not accepted. */
    boolean edit(User u, String id, String value) {
        switch (id.toLowerCase()) {
            case "firstname": u.firstName = value; return true;
            case "lastname": u.lastName = value; return true;
            case "bio": u.bio = value; return true;
            case "location": u.location = value; return true;
            case "publicgamerpic": u.pic = value; return true;
            case "preferredcolor":
                String name = value.substring(value.lastIndexOf('/') + 1).replace(".json", "");
                try {
                    int index = Integer.parseInt(name);
                    if (index < 0 || index >= colors.size()) {
                        return false;
                    }
                    u.color = index;
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
            default: return false;
        }
    }

    // --- titles and achievements -----------------------------------------------------------------

    List<JsonObject> playedBy(String xuid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : played.values()) {
            if (xuid.equals(str(p, "xuid"))) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparing((JsonObject p) -> str(p, "lastPlayed")).reversed());
        return list;
    }

    JsonObject userTitle(JsonObject p, boolean images, boolean detail) {
        JsonObject t = titles.get(str(p, "titleId"));
        String titleId = str(t, "titleId");
        int version = t.get("version").getAsInt();
        int total = 0, totalScore = 0, current = 0, score = 0;
        for (JsonElement e : t.getAsJsonArray("achievements")) {
            JsonObject a = e.getAsJsonObject();
            total++;
            totalScore += a.get("gamerscore").getAsInt();
            if (p.getAsJsonObject("unlocked").has(str(a, "id"))) {
                current++;
                score += a.get("gamerscore").getAsInt();
            }
        }
        String image = server + "/img/game/" + titleId + ".png";
        JsonObject o = obj("titleId", titleId, "name", str(t, "name"), "type", "Game",
                "devices", t.getAsJsonArray("devices"), "displayImage", image,
                "mediaItemType", version == 1 ? "Xbox360Game" : "Application", "modernTitleId", titleId,
                "isBundle", false,
                "achievement", obj("currentAchievements", current, "totalAchievements", total,
                        "currentGamerscore", score, "totalGamerscore", totalScore,
                        "progressPercentage", total == 0 ? 0 : Math.round(score * 100.0 / totalScore),
                        "sourceVersion", version),
                "stats", obj("sourceVersion", version), "gamePass", obj("isGamePass", false),
                "titleHistory", obj("lastTimePlayed", str(p, "lastPlayed"), "visible", true, "canHide", false));
        if (images) {
            o.add("images", array(List.of(obj("type", "BoxArt", "url", image),
                    obj("type", "TitledHeroArt", "url", server + "/img/game/" + titleId + "-bg.png"))));
        }
        if (detail) {
            o.add("detail", obj("description", str(t, "description"), "shortDescription", str(t, "shortDescription"),
                    "developerName", str(t, "developer"), "publisherName", str(t, "publisher"),
                    "genres", t.getAsJsonArray("genres"), "releaseDate", str(t, "released")));
        }
        return o;
    }

    /** One achievement of a title for a user, in the modern (contract 4) or 360 (contract 3) shape. */
    JsonObject achievement(JsonObject title, JsonObject a, JsonObject p, boolean modern) {
        String titleId = str(title, "titleId");
        String id = str(a, "id");
        String unlocked = p == null ? null : str(p.getAsJsonObject("unlocked"), id);
        boolean secret = a.has("secret") && a.get("secret").getAsBoolean();
        String icon = server + "/img/ach/" + titleId + "-" + id + ".png?mode=scale";
        JsonObject rarity = obj("currentCategory", str(a, "rarity"), "currentPercentage", a.get("percentage"));
        String description = str(a, "description");
        String locked = secret ? "Secret achievement." : description;
        if (modern) {
            return obj("id", id, "serviceConfigId", "00000000-0000-0000-0000-0000" + titleId.substring(2),
                    "name", str(a, "name"),
                    "titleAssociations", array(List.of(obj("name", str(title, "name"), "id", titleId))),
                    "progressState", unlocked != null ? "Achieved" : "NotStarted",
                    "progression", obj("requirements", array(List.of(obj("id", "req-" + id,
                                    "current", unlocked != null ? "1" : "0", "target", "1", "operationType", "Sum",
                                    "valueType", "Integer", "ruleParticipationType", "Individual"))),
                            "timeUnlocked", unlocked != null ? unlocked : "0001-01-01T00:00:00Z"),
                    "mediaAssets", array(List.of(obj("name", "icon", "type", "Icon", "url", icon))),
                    "platforms", title.getAsJsonArray("devices"), "isSecret", secret,
                    "description", description, "lockedDescription", locked, "achievementType", "Persistent",
                    "participationType", "Individual",
                    "rewards", array(List.of(obj("name", null, "description", null,
                            "value", a.get("gamerscore").getAsString(), "type", "Gamerscore", "valueType", "Int"))),
                    "estimatedTime", "00:30:00", "isRevoked", false, "rarity", rarity);
        }
        return obj("id", Integer.parseInt(id), "titleId", Long.parseLong(titleId), "name", str(a, "name"),
                "sequence", Integer.parseInt(id), "flags", 0, "unlockedOnline", unlocked != null,
                "unlocked", unlocked != null, "isSecret", secret, "platform", 1,
                "gamerscore", a.get("gamerscore").getAsInt(), "imageId", Integer.parseInt(id),
                "description", description, "lockedDescription", locked, "type", 1, "isRevoked", false,
                "timeUnlocked", unlocked != null ? unlocked : "0001-01-01T00:00:00Z", "rarity", rarity,
                "imageUrl", icon);
    }

    /**
     * Achievements of a user: of one title (titleId set) or the unlocked ones across titles, newest
     * first. modern picks the titles of that generation.
     */
    JsonObject achievements(String xuid, String titleId, boolean modern, boolean unlockedOnly, int max) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject title : titles.values()) {
            boolean isModern = title.get("version").getAsInt() != 1;
            if (isModern != modern || titleId != null && !titleId.equals(str(title, "titleId"))) {
                continue;
            }
            JsonObject p = played.get(xuid + "/" + str(title, "titleId"));
            for (JsonElement e : title.getAsJsonArray("achievements")) {
                boolean unlocked = p != null && p.getAsJsonObject("unlocked").has(str(e.getAsJsonObject(), "id"));
                if (unlocked || !unlockedOnly) {
                    list.add(achievement(title, e.getAsJsonObject(), p, modern));
                }
            }
        }
        if (unlockedOnly) {
            list.sort(Comparator.comparing((JsonObject a) -> modern
                    ? str(a.getAsJsonObject("progression"), "timeUnlocked") : str(a, "timeUnlocked")).reversed());
        }
        int total = list.size();
        // Records past max are dropped and continuationToken is always null, so they cannot be
        // fetched, whereas the real service returns a token to request the next page.
        return obj("achievements", array(list.subList(0, Math.min(max, total))),
                "pagingInfo", obj("continuationToken", null, "totalRecords", total));
    }

    // --- captures ----------------------------------------------------------------------------------

    JsonObject capture(JsonObject c) {
        String id = str(c, "contentId");
        boolean clip = "Clip".equals(str(c, "type"));
        JsonObject title = titles.get(str(c, "titleId"));
        String date = str(c, "date");
        String image = server + "/img/captures/" + str(c, "color") + ".png?id=" + id;
        // File sizes and the far-future expiration are fixed here, whereas the real service
        // reports each file's size and gives links that expire.
        JsonArray locators = array(List.of(
                obj("fileSize", clip ? 2048 : 1024, "locatorType", "Download",
                        "uri", clip ? server + "/media/clips/" + id + ".mp4" : image, "expiration", "9999-12-31T23:59:59Z"),
                obj("fileSize", 512, "locatorType", "Thumbnail_Small", "uri", image + "&size=small", "expiration", "9999-12-31T23:59:59Z"),
                obj("fileSize", 1024, "locatorType", "Thumbnail_Large", "uri", image + "&size=large", "expiration", "9999-12-31T23:59:59Z")));
        // Resolution, upload region and language, and the comment, like, share and view counts are
        // the same for every capture here, where the real service reports each capture's own.
        JsonObject o = obj("contentId", id, "captureDate", date, "contentLocators", locators,
                "CreationType", "UserInitiated", "localId", id, "ownerXuid", Long.parseLong(str(c, "owner")),
                "resolutionHeight", 1080, "resolutionWidth", 1920, "sandboxId", "RETAIL",
                "titleId", Long.parseLong(str(c, "titleId")), "titleName", str(title, "name"),
                "dateUploaded", date, "uploadDate", date, "uploadLanguage", "en-US", "uploadRegion", "US",
                "uploadTitleId", Long.parseLong(str(c, "titleId")), "uploadDeviceType", "XboxSeries",
                "commentCount", 0, "likeCount", 2, "shareCount", 0, "viewCount", 10,
                "contentState", "Published", "enforcementState", "None", "safetyThreshold", "None");
        if (clip) {
            int duration = c.get("duration").getAsInt();
            o.addProperty("durationInSeconds", duration);
            o.add("contentSegments", array(List.of(obj("segmentId", 1, "creatorXuid", Long.parseLong(str(c, "owner")),
                    "recordDate", date, "durationInSeconds", duration, "offset", 0,
                    "titleId", Long.parseLong(str(c, "titleId"))))));
        }
        return o;
    }

    // --- messages ----------------------------------------------------------------------------------

    static JsonObject textPart(String text) {
        return obj("contentType", "text", "version", 0, "text", text);
    }

    /** The one-to-one conversation of two users, created empty when missing. */
    Conv conversation(String a, String b) {
        String id = a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a;
        Conv c = convs.get(id);
        if (c == null) {
            c = new Conv();
            c.id = id;
            c.participants.add(a);
            c.participants.add(b);
            convs.put(id, c);
        }
        return c;
    }

    /** Appends a message with the next clock; part is a content part or null for a system message. */
    JsonObject addMessage(Conv c, String sender, String time, String type, JsonObject part, JsonObject extra) {
        long next = ++clock;
        JsonObject m = obj("messageId", "m" + next, "clock", String.valueOf(next), "timestamp", time,
                "lastUpdateTimestamp", time, "type", type, "networkId", "Xbox",
                "conversationType", c.group ? "Group" : "OneToOne", "conversationId", c.id,
                "owner", c.group ? c.owner : sender, "sender", sender, "isDeleted", false, "isServerUpdated", false,
                "contentPayload", part == null ? null : obj("content", obj("parts", array(List.of(part)))));
        if (c.group) {
            m.add("channel", obj("type", "Group", "id", c.id));
        }
        if (extra != null) {
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                m.add(e.getKey(), e.getValue());
            }
        }
        c.messages.add(m);
        c.read.put(sender, next);
        return m;
    }

    List<JsonObject> visible(Conv c, String me) {
        long cleared = c.cleared.getOrDefault(me, 0L);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : c.messages) {
            if (clockOf(m) > cleared) {
                list.add(m);
            }
        }
        return list;
    }

    /** The clock a horizon stands for: a message id, a clock, else the newest message. */
    long horizon(Conv c, String horizon) {
        for (JsonObject m : c.messages) {
            if (m.get("messageId").getAsString().equals(horizon)) {
                return clockOf(m);
            }
        }
        try {
            return Long.parseLong(horizon);
        } catch (NumberFormatException | NullPointerException e) {
            return c.messages.isEmpty() ? 0 : clockOf(c.messages.get(c.messages.size() - 1));
        }
    }

    JsonObject convJson(Conv c, String me, boolean withMessages) {
        List<JsonObject> messages = visible(c, me);
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        long read = c.read.getOrDefault(me, 0L);
        boolean isRead = last == null || clockOf(last) <= read;
        String time = last == null ? now() : str(last, "timestamp");
        String notifications = c.notifications.getOrDefault(me, "Smart");
        JsonObject o;
        if (c.group) {
            JsonObject channel = obj("id", c.id, "channelId", "0", "channelName", c.name, "timestamp", time,
                    "consumptionHorizon", String.valueOf(read), "directMentionHorizon", "0",
                    "clearHorizon", String.valueOf(c.cleared.getOrDefault(me, 0L)),
                    "notificationOptions", notifications, "isRead", isRead, "ticketValid", true,
                    "voiceId", c.id + "-voice", "lastMessage", last);
            o = obj("groupId", c.id, "groupName", c.name, "groupType", "Group", "owner", c.owner,
                    "participants", c.participants, "canInvite", true, "displayImageUrl", null, "channel", channel);
        } else {
            boolean muted = "None".equals(notifications);
            o = obj("conversationId", c.id, "type", "OneToOne", "groupType", "OneToOne", "networkId", "Xbox",
                    "owner", me, "participants", c.participants, "timestamp", time,
                    "readHorizon", String.valueOf(read), "deleteHorizon", String.valueOf(c.cleared.getOrDefault(me, 0L)),
                    "directMentionHorizon", "0", "isRead", isRead, "muted", muted, "notificationOptions", notifications,
                    "folder", "Primary", "voiceId", c.id + "-voice", "lastMessage", last);
        }
        if (withMessages) {
            o.add("messages", array(messages));
        }
        return o;
    }
}
