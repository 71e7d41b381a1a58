/*
 * Builds and runs property animations on views, chiefly a shrink-and-fade hide and a grow-and-fade
 * show for a floating action button. hideFab and showFab first force the starting scale. They then
 * play scale X, scale Y and alpha together over the system short animation time. Visibility is
 * toggled from listeners that remove themselves when the set ends or is cancelled. The remaining
 * helpers only construct animators or combine caller-supplied animators into a set that starts at
 * once.
 */
package ar.com.lorvabex.xbox.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

object AnimationHelper {

    /**
     * Returns the animator unstarted; the caller starts it or passes it to playTogether.
     */
    fun getAlphaAnimator(view: View, startValue: Float, endValue: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", startValue, endValue)
    }

    fun hideFab(fab: View) {
        // Reset to full size so the shrink starts from 1 whatever state an earlier animation left.
        fab.scaleX = 1f
        fab.scaleY = 1f

        val scaleXAnimator = ObjectAnimator.ofFloat(fab, "scaleX", 1f, 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(fab, "scaleY", 1f, 0f)
        val alphaAnimator = ObjectAnimator.ofFloat(fab, "alpha", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.duration = ResourcesHelper.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }

            // The view becomes GONE only after a full run; a cancelled hide leaves it visible at
            // whatever scale it had reached.
            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
                fab.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    /**
     * Despite the name it does not start the animator; it only configures and returns it.
     */
    fun playIntegerValueAnimator(
        from: Int,
        to: Int,
        interpolator: Interpolator,
        startDelay: Int,
        duration: Int,
        listener: ValueAnimator.AnimatorUpdateListener
    ): ValueAnimator {
        val valueAnimator = ValueAnimator.ofInt(from, to)
        valueAnimator.addUpdateListener(listener)
        valueAnimator.interpolator = interpolator
        valueAnimator.startDelay = startDelay.toLong()
        valueAnimator.duration = duration.toLong()
        return valueAnimator
    }

    fun playTogether(
        interpolator: Interpolator,
        startDelay: Int,
        duration: Int,
        vararg items: Animator
    ) {
        // The set's duration and interpolator apply to every child, overriding whatever the
        // supplied animators carried.
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = interpolator
        animatorSet.startDelay = startDelay.toLong()
        animatorSet.duration = duration.toLong()
        animatorSet.playTogether(*items)
        animatorSet.start()
    }

    fun showFab(fab: View) {
        fab.scaleX = 0f
        fab.scaleY = 0f

        val scaleXAnimator = ObjectAnimator.ofFloat(fab, "scaleX", 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(fab, "scaleY", 0f, 1f)
        val alphaAnimator = ObjectAnimator.ofFloat(fab, "alpha", 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.duration = ResourcesHelper.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // Visibility is set in onAnimationStart, which runs after this delay, so a GONE button
        // takes no layout space until the grow begins.
        animatorSet.startDelay = 200

        animatorSet.addListener(object : Animator.AnimatorListener {

            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                fab.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }
}
