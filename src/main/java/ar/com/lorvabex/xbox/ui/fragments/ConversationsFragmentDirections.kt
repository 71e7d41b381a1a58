/*
 * Builds the navigation requests that leave the conversations screen. The create-conversation
 * action carries no arguments. The open-conversation action packs three optional strings into a
 * Bundle. The private constructor means the companion factories are the only way to obtain either
 * action.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class ConversationsFragmentDirections private constructor() {
    /**
     * All three arguments default to null, so a caller can pass only the identifier it has, for
     * example just a primaryKey.
     */
    data class ActionConversationsFragmentToConversationFragment(
        public val primaryKey: String? = null,
        public val userXuId: String? = null,
        public val messageId: String? = null,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_conversationsFragment_to_conversationFragment

        public override val arguments: Bundle
            get() {
                // The Bundle is rebuilt on every read. Null strings are still stored under their
                // keys, so the destination finds each key present even when its value is null.
                val result = Bundle()
                result.putString("primaryKey", this.primaryKey)
                result.putString("userXuId", this.userXuId)
                result.putString("messageId", this.messageId)
                return result
            }
    }

    companion object {
        public fun actionConversationsFragmentToConversationCreateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_conversationsFragment_to_conversationCreateFragment)

        public
        fun actionConversationsFragmentToConversationFragment(primaryKey: String? = null,
                userXuId: String? = null, messageId: String? = null): NavDirections =
                ActionConversationsFragmentToConversationFragment(primaryKey, userXuId, messageId)
    }
}
