package ar.com.lorvabex.xbox.ui.fragments

/**
 * Base of the screens that paint the action bar in their own colors (the latest achievements):
 * a BaseFragment whose subclasses set resetColors, so the activity's default colors come back
 * when they show.
 */
abstract class CustomColorFragment : BaseFragment()
