/*
 * Carries log items to be saved under "logs", the same key the log-reading arguments use, with
 * caching off.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.LogItem;

import java.util.ArrayList;

public class LogItemsSaveArguments extends ServiceArguments {

	public static final String KEY = "logs";
	private final ArrayList<LogItem> logitems;
	
	public LogItemsSaveArguments(ArrayList<LogItem> logItems) {
		this.cache = false;
		this.cacheKey = KEY;
		// The list is kept by reference.
		this.logitems = logItems;
	}
	
	public ArrayList<LogItem> getLogItems() {
		return logitems;
	}
}
