/*
 * Serializable pair of an amount and a unit index that renders itself as a localized last-played
 * phrase.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;

import java.io.Serializable;

public class LastActivity implements Serializable {

    private int Amount;

    private int Unit;

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getUnit() {
        return Unit;
    }

    public void setUnit(int unit) {
        Unit = unit;
    }

    @Override
    public String toString() {
        // Unit is used as an index into the lastPlayed string array, so it must be between zero
        // and the array length minus one or toString throws ArrayIndexOutOfBoundsException; Amount
        // 2 with Unit 1 fills the format with 2 and options[1].
        String[] options = ResourcesHelper.getResources().getStringArray(R.array.lastPlayed);
        String time = String.format(ResourcesHelper.getString(R.string.friends_activity_last_played), Amount, options[Unit]);
        return time;
    }
}
