// Stand-in for the real Giphy SDK: the shared look of the picker.
package com.giphy.sdk.ui

object Giphy {
    internal var lightTheme = false
    internal var primaryColor = 0

    fun setLightTheme() {
        lightTheme = true
    }

    fun setDarkTheme() {
        lightTheme = false
    }

    fun setPrimaryColor(color: Int) {
        primaryColor = color
    }
}
