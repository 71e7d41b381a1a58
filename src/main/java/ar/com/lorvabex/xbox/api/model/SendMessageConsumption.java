/*
 * Holds one string fixed at construction: the current epoch milliseconds followed by ";0;0", so a
 * clock reading of 1000 gives "1000;0;0".
 */
package ar.com.lorvabex.xbox.api.model;

import java.io.Serializable;
import java.util.Locale;

public class SendMessageConsumption implements Serializable {

	private static final String FORMAT = "%s;0;0";

	private final String consumptionhorizon = String.format(Locale.US, FORMAT, System.currentTimeMillis());

	public String getConsumptionhorizon() {
		return consumptionhorizon;
	}
}
