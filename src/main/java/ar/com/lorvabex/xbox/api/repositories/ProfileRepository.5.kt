package ar.com.lorvabex.xbox.api.repositories

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

import timber.log.Timber

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.Favorites
import ar.com.lorvabex.xbox.api.model.ProfileSettings
import ar.com.lorvabex.xbox.api.model.Profiles
import ar.com.lorvabex.xbox.api.responses.FavoritesResponse
import ar.com.lorvabex.xbox.helper.Crashlytics

class ProfileRepository(
	private val app: XBOXApplication,
	private val serverParameters: ServerParameters,
	private val firebaseRepository: FirebaseRepository
) {

	val favorites: MutableStateFlow<Favorites> = MutableStateFlow(Favorites())

	suspend fun getFavoritesNetwork(localProfileId: Long): Favorites {
		val document: DocumentReference = firebaseRepository.collection("favoritesXBOX")
			.document(localProfileId.toString())
		val ds: DocumentSnapshot = document.get().await()
		if (ds.exists()) {
			val favoritesResponse: FavoritesResponse? = ds.toObject(FavoritesResponse::class.java)
			if (favoritesResponse != null) {
				val favorites = Favorites()
				favorites.profilesList =
					favoritesResponse.favorites.map { Profile().apply { this.userXuId = it } }
				favorites.initialize()
				updateProfiles(favorites)
				return favorites
			}
		}
		// A missing document, or one that does not map to FavoritesResponse, gives empty favorites
		// rather than an error.
		return Favorites()
	}

	suspend fun getEditProfile(xuid: Long): Profile {
		val requestKey = "getEditProfile_$xuid"
		// The outer try exists only so the connection is released after the inner catch has
		// finished its fallback.
		return try {
			try {
				app.addConnection(requestKey)
				val profileSettings: ProfileSettings = getProfileSettingsNetwork(listOf(xuid), true)
				val profile = Profile().apply {
					userXuId = xuid
					bio = profileSettings.getBio(xuid)
					location = profileSettings.getLocation(xuid)
					firstName = profileSettings.getFirstName(xuid)
					lastName = profileSettings.getLastName(xuid)
					val colorId = profileSettings.getPreferredColor(xuid)
					// With no color id, or when app.colors is null, preferredColor keeps its
					// default.
					if (colorId != null) {
						preferredColor = app.colors?.getColor(colorId)
					}
					displayPicRaw = profileSettings.getGameDisplayPic(xuid)
				}

				profile
			} catch (e: Exception) {
				// Fall back to the locally stored profile when the network lookup fails
				Crashlytics.logException(e)
				getDBProfiles(listOf(xuid)).firstOrNull() ?: Profile()        }
		} finally {
			// Runs on success, on the database fallback, and if the fallback itself throws, so
			// every addConnection here is matched by a removal.
			app.removeConnection(requestKey)
		}
	}

	suspend fun getProfile(xuid: Long): Profile {
		if (isMe(xuid)) {
			return getMyProfile()
		}
		return getOtherProfile(xuid)
	}

	internal suspend fun getProfilesNetwork(profilesMap: HashMap<Long, Profile>): Profiles {
		try {
			val xuidProfileList: List<Long> = profilesMap.keys.toList()
			val serverProfiles: Profiles = getProfilesNetwork(xuidProfileList)
			val profileSettings = getProfileSettingsNetwork(profilesMap.keys.toList())
			Timber.d("getProfilesNetwork " + serverProfiles.profilesMap.size)
			// Only profiles the server returned are kept. The favorite flag comes from the
			// caller's map, and the other fields come from profile settings.
			for ((_, profile) in serverProfiles.profilesMap) {
				val profileContained = profilesMap[profile.userXuId]
				if (profileContained != null) {
					profile.favorite = profileContained.favorite
				}
				profile.bio = profileSettings.getBio(profile.userXuId)
				profile.location = profileSettings.getLocation(profile.userXuId)
				profile.watermarks = profileSettings.getWatermarks(profile.userXuId)
				profile.tenureLevel = profileSettings.getTenureLevel(profile.userXuId)
				profile.realName = profileSettings.getRealName(profile.userXuId) ?: ""
			}
			return serverProfiles
		} catch (e: Exception) {
			Crashlytics.logCustomValue("getProfilesNetwork", profilesMap.keys.joinToString(","))
			Crashlytics.logException(e)
			return Profiles()
		}
	}

	fun getThemeCard(colorTheme: String): String {
		// These two themes are returned as they are, not formatted into the card URL.
		if (colorTheme == "gamerpicblur" || colorTheme == "basic") {
			return colorTheme
		}
		return String.format(serverParameters.themeCardUrl, colorTheme)
	}
}
