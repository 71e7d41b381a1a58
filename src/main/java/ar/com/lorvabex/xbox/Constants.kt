package ar.com.lorvabex.xbox

/**
 * App-wide keys. SCHEME is the scheme of the app's own links (achievements://user?...,
 * achievements://message?fragment=...); ExtraKeys are the intent extras that IntentFactory, the
 * widgets and their receivers share.
 */
object Constants {

    const val SCHEME = "achievements"

    object ExtraKeys {
        // Same name as the "fragment" query parameter of the message links
        const val FRAGMENT = "fragment"
        const val SCREEN = "screen"
        const val DATA = "data"
        const val USER = "user"
        const val GAME = "game"
        const val ACHIEVEMENT_ID = "achievementId"
        const val CONVERSATIONS = "conversations"
        const val CONVERSATIONS_CREATE = "conversationsCreate"
        const val CONVERSATION_ID = "conversationId"
        const val MESSAGE_ID = "messageId"
        const val MESSAGE = "message"
        const val WALL_GROUP = "wallGroup"
    }
}
