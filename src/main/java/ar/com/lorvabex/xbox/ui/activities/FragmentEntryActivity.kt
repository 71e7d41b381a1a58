/*
 * Routes each incoming intent to one destination of the main navigation graph, or closes the
 * activity when nothing applies. The intent can be an achievements-scheme deep link (user or
 * message host), a share, a campaign extra or a fragment extra. onCreate installs the graph with
 * emptyFragment as a placeholder start before processIntent runs, and onNewIntent reruns the same
 * routing for later intents. Each successful route goes through proceed, which clears the
 * placeholder and then navigates. onResume sends the user to the initial activity whenever
 * authentication or the token no longer holds.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import androidx.navigation.NavGraph

class FragmentEntryActivity : BaseFragmentActivity() {

    /**
     * Keys for deep-link query parameters and intent extras; CAMPAIGN_WALL and CAMPAIGN_BLOGS are
     * the values compared against the campaign extra, not keys.
     */
    companion object {
        const val FRAGMENT = "fragment"
        const val CAMPAIGN = "campaign"
        const val CAMPAIGN_WALL = "wall"
        const val CAMPAIGN_BLOGS = "blogs"
        const val WALL_GROUP_ID = "wall_group_id"
    }

    /**
     * Used only by findsUserAndShow to turn a gamer tag into a profile.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Assigned in onCreate before any routing, so it is set by the time processIntent runs.
     */
    lateinit var navGraph: NavGraph

    /**
     * The lookup runs on the IO dispatcher; both outcomes switch to Main, because finish and
     * navigation belong on the main thread. An unknown gamer tag closes the activity instead of
     * showing an empty profile.
     */
    private fun findsUserAndShow(gamerTag: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val profile = profileViewModel.getProfileByGamerTag(gamerTag)
            if (profile == null) {
                withContext(Dispatchers.Main) {
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    proceed(R.id.anotherUserFragment, bundleOf("userXuId" to profile.userXuId))
                }
            }
        }
    }

    /**
     * Both the authenticated flag and token validity must hold; onResume redirects when either
     * fails.
     */
    private fun isAuthenticated(): Boolean {
        return authViewModel.isAuthenticated && authViewModel.isTokenValid
    }

    private fun isMessageScheme(uri: Uri?): Boolean {
        if (uri == null || !"achievements".equals(uri.scheme, ignoreCase = true)) {
            return false
        }

        return "message".equals(uri.host, ignoreCase = true)
    }

    private fun isUserScheme(uri: Uri?): Boolean {
        if (uri == null || !"achievements".equals(uri.scheme, ignoreCase = true)) {
            return false
        }

        return "user".equals(uri.host, ignoreCase = true)
    }

    /**
     * Pops emptyFragment inclusively, which removes the placeholder and anything above it, so the
     * new destination replaces what the previous routing showed instead of stacking on it.
     */
    fun proceed(destinationId: Int, bundle: Bundle? = null) {
        navController.popBackStack(R.id.emptyFragment, true)
        navController.navigateSafely(destinationId, bundle)
    }

    /**
     * The checks run in a fixed order and the first match returns: user deep link, message deep
     * link, share action, campaign extra, then the fragment extra.
     */
    private fun processIntent(intent: Intent) {
        if (isUserScheme(intent.data)) {
            intent.data?.query?.replace("@", "")?.let { hId ->
                if (!hId.equals(preferencesHelper.gamerTag, ignoreCase = true)) {
                    findsUserAndShow(hId)
                } else {
                    finish()
                }
                return
            }
        }

        if (this.isMessageScheme(intent.data)) {
            // The data is non-null here because isMessageScheme returns false for a null uri.
            resolveFragment(intent.data!!)
            return
        }

        // Debug logging of the intent, its uri parts and every extra; it has no effect on routing.
        Timber.d("Intent: $intent")
        Timber.d("Intent: ${intent.action}")
        Timber.d("Intent: ${intent.categories}")
        Timber.d("Intent: ${intent.`package`}")
        Timber.d("Intent: ${intent.flags}")
        Timber.d("Intent: ${intent.dataString}")
        intent.data?.let { data ->
            Timber.d("Intent: $data")
            Timber.d("Intent: ${data.scheme}")
            Timber.d("Intent: ${data.host}")
            Timber.d("Intent: ${data.path}")
            Timber.d("Intent: ${data.query}")
        }
        intent.extras?.let { extras ->
            for (key in extras.keySet()) {
                Timber.d("FEA: $key = ${extras.get(key)}")
            }
        }

        // A share action always opens the wall group list.
        val isShare = Intent.ACTION_SEND.equals(intent.action, ignoreCase = true)
        if (isShare) {
            Timber.d("LOAD WALL GROUPS FRAGMENT!!!!")
            proceed(R.id.wallGroupsFragment)
            return
        }

        // The campaign value is read from the intent, not from its extras bundle.
        val campaign: String? = BundleHelper.fromBundle(
            intent, CAMPAIGN
        )
        // A wall campaign with a group id opens that wall; without one it falls back to the group
        // list.
        if (CAMPAIGN_WALL == campaign) {
            val groupId: String? = BundleHelper.fromBundle(
                intent, WALL_GROUP_ID
            )
            if (groupId != null) {
                proceed(R.id.wallFragment, bundleOf("groupId" to groupId))
            } else {
                proceed(R.id.wallGroupsFragment)
            }
        } else if (CAMPAIGN_BLOGS == campaign) {
            proceed(R.id.blogFragment)
        }
        // Any non-null campaign ends processing here, including an unrecognised value that
        // navigated nowhere, so such an intent neither navigates nor finishes.
        campaign?.let {
            return
        }

        val extraFragment: String? = BundleHelper.fromBundle(
            intent, Constants.ExtraKeys.FRAGMENT
        )
        // An intent with no fragment extra closes the activity.
        if (extraFragment != null) {
            if ("configureWidget".equals(extraFragment, ignoreCase = true)) {
                // When appWidgetId is absent, nothing is started and the activity stays open on
                // the placeholder.
                val appWidgetId: Int? = BundleHelper.fromBundle(
                    intent.extras, "appWidgetId", null
                )
                if (appWidgetId != null) {
                    startActivity(
                        IntentFactory.getConfigureWidgetActivityIntent(
                            this,
                            appWidgetId
                        )
                    )
                    finish()
                }
            } else if (extraFragment.equals("friend", ignoreCase = true)) {
                // A friend equal to the signed-in user (same userXuId) closes the activity; any
                // other friend opens their profile, and a missing friend finishes.
                val user: Profile? = BundleHelper.fromBundle(intent.extras, Constants.ExtraKeys.USER, null)
                if (user != null) {
                    Timber.d("ACCOUNT ${user.userXuId}/${preferencesHelper.userXuId}")
                    if (user.userXuId == preferencesHelper.userXuId) {
                        finish()
                    } else {
                        proceed(
                            R.id.anotherUserFragment,
                            bundleOf("userXuId" to user.userXuId)
                        )
                    }
                } else {
                    finish()
                }
            } else if (extraFragment.equals("friends", ignoreCase = true)) {
                if (!navController.popBackStack(R.id.friendsFragment, true)) {
                    proceed(R.id.friendsFragment)
                }
            } else if (extraFragment.equals("messages", ignoreCase = true)) {
                // Both flags default to false when absent. Create takes precedence over the list,
                // and if neither is set the conversation extras decide.
                val isMessages: Boolean =
                    BundleHelper.fromBundle(intent.extras, Constants.ExtraKeys.CONVERSATIONS)
                        ?: false
                val isCreateMessages: Boolean =
                    BundleHelper.fromBundle(intent.extras, Constants.ExtraKeys.CONVERSATIONS_CREATE)
                        ?: false
                if (isCreateMessages) {
                    proceed(R.id.conversationCreateFragment)
                } else if (isMessages) {
                    proceed(R.id.conversationsFragment)
                } else {
                    val conversationId: String? = BundleHelper.fromBundle(
                        intent.extras, Constants.ExtraKeys.CONVERSATION_ID,
                        null
                    )
                    val messageId: String? = BundleHelper.fromBundle(
                        intent.extras, Constants.ExtraKeys.MESSAGE_ID,
                        null
                    )
                    // The DATA extra carries a user id that is passed on as userXuId to start a
                    // new conversation.
                    val data: Long? = BundleHelper.fromBundle(
                        intent.extras, Constants.ExtraKeys.DATA, null
                    )
                    // A conversation id wins over DATA. The messageId may be null and is still
                    // passed along.
                    if (conversationId != null) {
                        proceed(
                            R.id.conversationFragment,
                            bundleOf(
                                "primaryKey" to conversationId,
                                "messageId" to messageId
                            )
                        )
                    } else if (data != null) {
                        proceed(
                            R.id.conversationCreateFragment,
                            bundleOf("userXuId" to data)
                        )
                    } else {
                        finish()
                    }
                }
            } else if (extraFragment.equals("latestAchievements", ignoreCase = true)) {
                val game: UserGame? =
                    BundleHelper.fromBundle(intent.extras, Constants.ExtraKeys.GAME, null)
                if (game != null) {
                    val profile: Profile? = BundleHelper.fromBundle(
                        intent.extras,
                        Constants.ExtraKeys.USER, null
                    )
                    // A missing achievement id becomes -1, and the profile may be null; only a
                    // present game selects the game screen, otherwise the latest achievements list
                    // opens.
                    val achievementId =
                        BundleHelper.fromBundle(
                            intent.extras,
                            Constants.ExtraKeys.ACHIEVEMENT_ID, -1
                        )
                    proceed(
                        R.id.userGameFragment,
                        bundleOf(
                            "profile" to profile,
                            "userGame" to game,
                            "achievementId" to achievementId
                        )
                    )
                } else {
                    proceed(R.id.latestAchievementsFragment)
                }
            } else if (extraFragment.equals("wallMessage", ignoreCase = true)) {
                // Writes the fragment extra back onto this intent before deciding whether to
                // navigate.
                intent.putExtra(Constants.ExtraKeys.FRAGMENT, "wallMessage")
                if (!navController.popBackStack(
                        R.id.wallFragment,
                        true
                    )
                ) {
                    val group: WallGroup? = BundleHelper.fromBundle(
                        intent,
                        Constants.ExtraKeys.WALL_GROUP, null
                    )
                    val message: String? = BundleHelper.fromBundle(
                        intent,
                        Constants.ExtraKeys.MESSAGE, null
                    )
                    // groupId is null when the intent carries no wall group; the bundle still
                    // holds the key.
                    proceed(
                        R.id.wallFragment,
                        bundleOf(
                            "groupId" to group?.groupId,
                            "messageId" to message
                        )
                    )
                }
            } else if (extraFragment.equals("wall", ignoreCase = true)) {
                intent.putExtra(Constants.ExtraKeys.FRAGMENT, "wall")
                if (!navController.popBackStack(R.id.wallFragment, true)) {
                    val group: WallGroup? =
                        BundleHelper.fromBundle(intent, Constants.ExtraKeys.WALL_GROUP, null)
                    proceed(R.id.wallFragment, bundleOf("groupId" to group?.groupId))
                }
            } else if (extraFragment.equals("wallMembers", ignoreCase = true)) {
                // wallMembers rewrites the stored fragment extra to "wall", not "wallMembers";
                // openMembers travels only in the navigation bundle.
                intent.putExtra(Constants.ExtraKeys.FRAGMENT, "wall")
                if (!navController.popBackStack(R.id.wallFragment, true)) {
                    val group: WallGroup? =
                        BundleHelper.fromBundle(intent, Constants.ExtraKeys.WALL_GROUP, null)
                    proceed(
                        R.id.wallFragment,
                        bundleOf(
                            "groupId" to group?.groupId,
                            "openMembers" to true
                        )
                    )
                }
            }
        } else {
            finish()
        }
    }


    private fun resolveFragment(uri: Uri) {
        val extraFragment = uri.getQueryParameter(FRAGMENT)
        if ("friends".equals(extraFragment, ignoreCase = true)) {
            if (!navController.popBackStack(R.id.friendsFragment, true)) {
                proceed(R.id.friendsFragment)
            }
        } else if ("wall".equals(extraFragment, ignoreCase = true)) {
            // Without a wall_group_id the wall opens with no bundle.
            val groupId = uri.getQueryParameter(WALL_GROUP_ID)
            if (groupId != null) {
                if (!navController.popBackStack(R.id.wallFragment, true)) {
                    proceed(R.id.wallFragment, bundleOf("groupId" to groupId))
                }
            } else if (!navController.popBackStack(R.id.wallFragment, true)) {
                proceed(R.id.wallFragment)
            }
        } else if ("blogs".equals(extraFragment, ignoreCase = true)) {
            if (!navController.popBackStack(R.id.blogFragment, true)) {
                proceed(R.id.blogFragment)
            }
        } else if ("donate".equals(extraFragment, ignoreCase = true)) {
            startActivity(IntentFactory.getDonateIntentActivity(this))
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The start destination is swapped to emptyFragment before the graph is assigned. Setting
        // the graph then shows only the placeholder, which proceed later pops. This must precede
        // processIntent, since proceed needs a graph on navController.
        navGraph = navController.navInflater.inflate(R.navigation.main_navigation)
        navGraph.setStartDestination(R.id.emptyFragment)
        navController.graph = navGraph

        processIntent(intent)

        // The action bar is configured after routing; a route that called finish still runs these
        // lines.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Removes emptyFragment and anything above it if still on the stack; when proceed already
        // popped it, this call does nothing.
        navController.popBackStack(R.id.emptyFragment, true)
        // Replacing the stored intent makes later intent reads see the new one instead of the
        // launching intent.
        this.intent = intent
        processIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not only at creation, so an expired token redirects even after
        // routing has already navigated.
        if (!isAuthenticated()) {
            startActivity(IntentFactory.getInitialActivityIntent(this))
            finish()
        }
    }

}
