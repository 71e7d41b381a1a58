/*
 * Carries the optional groupId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "groupId". Every read path treats an absent key as null, so a
 * missing group id never raises an error. toBundle pairs with fromBundle, and toSavedStateHandle
 * pairs with fromSavedStateHandle.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddEditWallGroupFragmentArgs(
    val groupId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when groupId is null, so fromBundle finds it and reads null
        // back.
        result.putString("groupId", this.groupId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditWallGroupFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AddEditWallGroupFragmentArgs::class.java.classLoader
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
            } else {
                __groupId = null
            }
            return AddEditWallGroupFragmentArgs(__groupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddEditWallGroupFragmentArgs {
            val __groupId : String?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle["groupId"]
            } else {
                __groupId = null
            }
            return AddEditWallGroupFragmentArgs(__groupId)
        }
    }
}
