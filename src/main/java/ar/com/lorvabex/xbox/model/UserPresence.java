package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * User presence data
 */
public class UserPresence extends APIResponse {

	/**
	 * Suffixes removed from the offline title; only a device type whose text exactly matches one
	 * of these two is hidden.
	 */
	private static final String XBOX360 = " (Xbox360)";
	private static final String XBOXONE = " (MCapensis)";

	private static final String ONLINE  = "Online";
	private static final String OFFLINE = "Offline";
	private static final String FULL    = "Full";
	private static final String EMPTY   = "";
	private static final String LAST_SEEN    = "%1$s on %2$s";
	private static final String ACTIVITY     = "%1$s - %2$s";
	private static final String PLAYING      = "Playing %1$s";
	String xuid;
	LastSeen lastSeen;
	String state;
	ArrayList<Device> devices;

	long lastOnline;

	@Override
	public void initialize() {
		super.initialize();
		if (lastSeen != null) {
			lastOnline = DateHelper.parse(lastSeen.getTimestamp());
		}
	}

	/**
	 * Get last know timestamp (Only available for off line)
	 * @return last know timestamp
	 */
	public long getLastOnline() {
		return lastOnline;
	}

	/**
	 * Get user's connected devices
	 * @return devices
	 */
	public ArrayList<Device> getDevices() {
		return devices;
	}

	/**
	 * Get last seen data (Only available for off line)
	 * @return last seen data
	 */
	public LastSeen getLastSeen() {
		return lastSeen;
	}

	/**
	 * Get state ON/OFF line
	 * @return state
	 */
	public String getState() {
		return state;
	}

	/**
	 * Get user's id
	 * @return id
	 */
	public String getXuid() {
		return xuid;
	}

	/**
	 * Is user online
	 * @return true if the state is online
	 */
	public boolean isOnline() {
	    return ONLINE.equalsIgnoreCase(state);
	}

	/**
	 * Is user offline
	 * @return true if the state is offline
	 */
	public boolean isOffline() {
	    return OFFLINE.equalsIgnoreCase(state);
	}

	/**
	 * If is online, the full title he is playing (Or empty if nothing)<br/>
	 * If is offline, the last title he played (Or empty if nothing)<br/>
	 * @return title
	 */
	public String getTitle() {
		// Any state other than Offline, including null, takes the device branch.
		if (isOffline()) {
			if (lastSeen != null) {
				// Builds "name (type)" and then drops a matching suffix, e.g. "Halo" with type
				// "Xbox360" gives "Halo (Xbox360)", then "Halo".
				return (lastSeen.getTitleName() + " (" + lastSeen.deviceType + ")").replace(XBOX360,EMPTY).replace(XBOXONE,EMPTY);
			}
	    }
	    else {
			if (devices != null) {
				// The first title with Full placement across all devices wins; later ones are
				// ignored.
				for (Device device : devices) {
					for (Device.Title title : device.getTitles()) {
						if (FULL.equalsIgnoreCase(title.getPlacement())) {
						    // With rich presence, e.g. name "Halo" and activity "Menu", this gives
						    // "Halo - Menu".
						    return (title.getActivity() != null) ? String.format(Locale.US, ACTIVITY, title.getName(), title.getActivity().getRichPresence()) : title.getName();
		    }
	      }
	    }
	    }
		}
	    // Never null: no match, no devices or no lastSeen all yield an empty string.
	    return EMPTY;
	}

  /**
   * Ignores state. Returns a one-entry map of the first Full title's name to its rich presence
   * (null value without activity), or null when no Full title exists.
   */
  public HashMap<String,String> getTitleName() {
    if (devices != null) {
      for (Device device : devices) {
        for (Device.Title title : device.getTitles()) {
          if (FULL.equalsIgnoreCase(title.getPlacement())) {
            HashMap<String,String> populatedHashMap = new HashMap<>();
            if (title.getActivity() != null) {
              populatedHashMap.put(title.getName(),title.getActivity().getRichPresence());
            } else {
              populatedHashMap.put(title.getName(),null);
            }
            return populatedHashMap;
          }
        }
      }
    }
    return null;
  }

  /**
	 * Nicely formated string with the presence data
	 * @return presence, last seen
	 */
	public String getPresence() {
		String title = getTitle();
		if (isOnline()) {
			if (title != null) {
				// An online user with no Full title gives "Playing " followed by an empty title.
				return String.format(Locale.US, PLAYING, title);
			}
		}
		else {
			if (isOffline()) {
				if (lastOnline != 0) {
			    if (title != null) {
				    // Yields "<last seen text> on <title>".
				    return String.format(Locale.US, LAST_SEEN, DateHelper.getLastSeenString(lastOnline), title);
	}
			    return DateHelper.getLastSeenString(lastOnline);
				}
				// Offline without a parsed timestamp falls back to the raw state text.
				return state;
			}
		}
		// Reached for any state that is neither Online nor Offline.
		return null;
    }

	public class LastSeen implements Serializable {

		String deviceType;
		String timestamp;
		String titleId;
		String titleName;

		public String getDeviceType() {
			return deviceType;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public String getTitleId() {
			return titleId;
		}

		public String getTitleName() {
			return titleName;
		}

		@Override
		public String toString() {
			return "[Device " + deviceType + "] [TitleId " + titleId + "] [TitleName " + titleName + "] [TimeStamp " + timestamp + "]";
		}
	}

	public class Device implements Serializable {

		ArrayList<Title> titles;
		String type;

		public ArrayList<Title> getTitles() {
			return titles;
		}

		public String getType() {
			return type;
		}

		@Override
		public String toString() {
			return "[Type " + type + "]" + titles;
		}

		public class Title implements Serializable {

			Activity activity;
			String lastModified;
			String name;
			String placement;
			String state;

			public String getLastModified() {
				return lastModified;
			}

			public String getName() {
				return name;
			}

			public String getPlacement() {
				return placement;
			}

			public String getState() {
				return state;
			}

			public Activity getActivity() {
				return activity;
			}

			@Override
			public String toString() {
				return "[Name " + name + "] [Placement " + placement + "] [State " + state + "] [Last " + lastModified + "] [Activity " + activity + "]";
			}

			public class Activity implements Serializable {

				String richPresence;

				public String getRichPresence() {
					return richPresence;
}

				@Override
				public String toString() {
					return richPresence;
				}
			}
		}
	}
}
