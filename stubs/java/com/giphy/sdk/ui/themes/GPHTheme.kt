// Stand-in for the real Giphy SDK: picker themes.
package com.giphy.sdk.ui.themes

enum class GPHTheme { Automatic, Custom }
