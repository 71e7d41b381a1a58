// Stand-in for the real Giphy SDK: picker settings.
package com.giphy.sdk.ui

import com.giphy.sdk.ui.themes.GPHTheme

class GPHSettings {
    var showSearchBar = true
    var theme = GPHTheme.Automatic
    var showConfirmationScreen = false
}
