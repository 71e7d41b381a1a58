package ar.com.lorvabex.xbox.api.repositories

import N9.v_2
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.model.WallVote
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.TimeZone

// This file is one section of the WallRepository class. It covers voting on a wall message:
// the local update of the stored message and the vote sent to the network.
// Members from other sections used here:
//   suspend fun emitWallMessages(groupId: String, state: v_2, flag: Boolean)
class WallRepository(
    private val preferencesHelper: PreferencesHelper,
    private val firebaseRepository: FirebaseRepository,
    private val authRepository: AuthorizationRepository,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication
) {

    companion object {
        private const val WALL_VOTES_COLLECTION = "wall_votes"
    }

    /**
     * If the user has already voted with the same value, the vote is removed.
     * If the user has already voted with a different value, the vote value changes.
     */
    suspend fun vote(
        messageId: String,
        voteValue: Int,
        state: v_2
    ) {
        var vote = voteValue
        val requestId = "voteWallMessage_$messageId"
        // Only one vote per message can be in flight. A second call while the first is running
        // returns without doing anything.
        if (app.hasConnection(requestId)) return
        try {
            state.value = ResponseValue.IDLE
            app.addConnection(requestId)
            // If the message is not stored locally, nothing is counted or sent.
            dbHelper.db.profileDAO().getWallMessage(messageId)?.let { message ->
                val userXuId = preferencesHelper.getUserXuId()
                val wallVote = WallVote(userXuId, vote)
                // Updating votes in local DB
                if (message.voters.contains(wallVote)) {
                    // User has already voted
                    val voterIndex = message.voters.indexOf(wallVote)
                    val voter = message.voters[voterIndex]
                    if (voter.vote == vote) {
                        // If the given vote is the same as the existing, remove the vote
                        message.votes -= vote
                        message.voters.remove(voter)
                        // A zero vote tells voteNetwork to delete the stored vote.
                        vote = 0
                    } else {
                        // The user is changing the vote
                        voter.vote = vote
                        // Switching the vote moves the total twice: once to undo the old vote and
                        // once to add the new one. For example, 3 with an old -1 becomes 5 with
                        // +1.
                        message.votes += vote * 2
                    }
                } else {
                    // User votes the first time
                    message.votes += vote
                    message.voters.add(wallVote)
                }
                // The local count is saved and shown before the network call. A network failure
                // leaves it in place and is reported through handleException.
                dbHelper.db.profileDAO().insertWallMessage(message)

                // Emit new messages to the UI
                emitWallMessages(message.groupId, state, false)

                // Save the vote in the network
                voteNetwork(userXuId, message.messageId, vote)
            }
        } catch (e: Exception) {
            authRepository.handleException(state, e)
        } finally {
            // Runs on failure too, so later votes on this message are not blocked.
            app.removeConnection(requestId)
        }
    }

    suspend fun voteNetwork(userXuId: Long, messageId: String, vote: Int) {
        val collection = firebaseRepository.collection(WALL_VOTES_COLLECTION)
        // One document per user and message, so a new vote replaces the earlier one.
        val key = String.format("%s:%s", messageId, userXuId)
        if (vote == 0) {
            // If vote == 0 this means that we must remove the vote
            collection.document(key).delete().await()
            return
        }
        val values = HashMap<String, Any>()
        values["messageId"] = messageId
        values["userXuId"] = userXuId
        values["vote"] = vote
        values["timestamp"] = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        try {
            collection.document(key).update(values).await()
        } catch (e: Exception) {
            // The document doesn't exist yet, so create it
            collection.document(key).set(values).await()
        }
    }
}
