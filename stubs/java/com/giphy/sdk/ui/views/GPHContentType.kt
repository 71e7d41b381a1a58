// Stand-in for the real Giphy SDK: kinds of content (only GIFs here).
package com.giphy.sdk.ui.views

@Suppress("EnumEntryName")
enum class GPHContentType { gif }
