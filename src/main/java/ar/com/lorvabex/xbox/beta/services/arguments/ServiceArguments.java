/*
 * Abstract serializable base for per-request settings: the response type, cache use and key, TTL,
 * request id, and whether to save the response, save to the database and broadcast the result.
 * Defaults are caching off, TTL 0 and the save and broadcast flags on. Subclasses set the
 * package-private fields in their constructors and may override getType and the preProcess,
 * beforeSave and afterSave hooks, each taking an APIResponse and returning the one to continue
 * with.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.APIResponse;

import java.io.Serializable;
import java.lang.reflect.Type;

public abstract class ServiceArguments implements Serializable {

	private long TTL = 0;
	boolean cache = false;
	String requestId;
	String cacheKey;
	boolean saveResponse = true;
	boolean saveToDb = true;
	boolean broadcastResult = true;
	
	public long getTTL() {
		return TTL;
	}

	public void setTTL(long tTL) {
		TTL = tTL;
	}

	public boolean useCache() {
		return cache;
	}
	
	public void useCache(boolean useCache) {
		this.cache = useCache;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}
	
	/**
	 * Subclasses narrow this to their own model class.
	 */
	public Type getType() {
		return APIResponse.class;
	}

	/**
	 * The base version of each hook returns its argument unchanged.
	 */
	public APIResponse preProcess(APIResponse response) {
		return response;
	}

	public APIResponse beforeSave(APIResponse response) {
		return response;
	}

	public APIResponse afterSave(APIResponse response) {
		return response;
	}

	public boolean saveResponse() {
		return saveResponse;
	}

	public boolean saveToDb() {
		return saveToDb;
	}

	public void setSaveResponse(boolean saveResponse) {
		this.saveResponse = saveResponse;
	}

	/**
	 * Whether the result of the service is broadcast.
	 */
	public boolean broadcastResult() {
		return broadcastResult;
	}

	public void setBroadcastResult(boolean broadcastResult) {
		this.broadcastResult = broadcastResult;
	}
}
