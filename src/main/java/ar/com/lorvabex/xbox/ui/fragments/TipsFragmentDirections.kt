/*
 * Builds navigation directions for the two actions leaving the tips list: one to the tip screen
 * and one to the tip FAQ screen. The companion factories are the only way to create them, because
 * the outer class has a private constructor. Each direction pairs its action id with the tip id,
 * stored under the "tipId" bundle key.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import ar.com.lorvabex.xbox.R

class TipsFragmentDirections private constructor() {
  public data class ActionTipsFragmentToTipFAQFragment(
    public val tipId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tipsFragment_to_tipFAQFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to one result do not affect
     * later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("tipId", this.tipId)
        return result
      }
  }

  public data class ActionTipsFragmentToTipFragment(
    public val tipId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tipsFragment_to_tipFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("tipId", this.tipId)
        return result
      }
  }

  public companion object {
    public fun actionTipsFragmentToTipFAQFragment(tipId: String): NavDirections =
        ActionTipsFragmentToTipFAQFragment(tipId)

    public fun actionTipsFragmentToTipFragment(tipId: String): NavDirections =
        ActionTipsFragmentToTipFragment(tipId)
  }
}
