/*
 * Builds the one navigation request from the create-conversation screen to a single conversation.
 * It carries the same three optional string arguments under the same keys as the route from the
 * conversations list, so the destination can read either one the same way.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class CreateConversationFragmentDirections private constructor() {
    data class ActionConversationCreateFragmentToConversationFragment(
        public val primaryKey: String? = null,
        public val userXuId: String? = null,
        public val messageId: String? = null,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_conversationCreateFragment_to_conversationFragment

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each access. Each key is written even when its value
                // is null, which leaves the key present with a null value.
                val result = Bundle()
                result.putString("primaryKey", this.primaryKey)
                result.putString("userXuId", this.userXuId)
                result.putString("messageId", this.messageId)
                return result
            }
    }

    companion object {
        public
        fun actionConversationCreateFragmentToConversationFragment(primaryKey: String? = null,
                userXuId: String? = null, messageId: String? = null): NavDirections =
                ActionConversationCreateFragmentToConversationFragment(primaryKey, userXuId,
                messageId)
    }
}
