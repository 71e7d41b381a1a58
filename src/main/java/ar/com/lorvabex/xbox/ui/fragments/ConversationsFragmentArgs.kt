/*
 * Holds the single optional fromMenu flag for the conversations screen and converts it to and from
 * a Bundle or a SavedStateHandle under the same "fromMenu" key. Both readers fall back to false
 * when the key is absent. Only the SavedStateHandle reader rejects a key that is present but holds
 * null.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConversationsFragmentArgs(
    val fromMenu: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("fromMenu", this.fromMenu)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["fromMenu"] = this.fromMenu
        return __result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(__bundle: Bundle): ConversationsFragmentArgs {
            __bundle.setClassLoader(ConversationsFragmentArgs::class.java.classLoader)
            val __fromMenu : Boolean
            // Checking containsKey keeps the false default explicit, although getBoolean would
            // also return false for an absent key.
            if (__bundle.containsKey("fromMenu")) {
                __fromMenu = __bundle.getBoolean("fromMenu")
            } else {
                __fromMenu = false
            }
            return ConversationsFragmentArgs(__fromMenu)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                ConversationsFragmentArgs {
            val __fromMenu : Boolean?
            if (__savedStateHandle.contains("fromMenu")) {
                __fromMenu = __savedStateHandle["fromMenu"]
                // A SavedStateHandle can hold the key with a null value, which the non-null
                // Boolean field cannot store, so this throws instead of using the default.
                if (__fromMenu == null) {
                    throw IllegalArgumentException("Argument \"fromMenu\" of type boolean does not support null values")
                }
            } else {
                __fromMenu = false
            }
            return ConversationsFragmentArgs(__fromMenu)
        }
    }
}
