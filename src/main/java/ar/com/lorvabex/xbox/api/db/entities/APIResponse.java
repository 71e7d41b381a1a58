/*
 * Carries the outcome of one API call: its status code and message, the raw body, and the
 * timestamps that decide when a cached copy is stale. initialize marks it as a 200 response
 * stamped with the current time, and the error setters overwrite the code and message. needsUpdate
 * compares the seconds elapsed since updateDate with getTimeToLive. Because needsUpdate and
 * toString call getTimeToLive rather than reading the field, a subclass that overrides that method
 * changes the expiry rule.
 */
package ar.com.lorvabex.xbox.api.db.entities;

import ar.com.lorvabex.xbox.helper.DateHelper;
import ar.com.lorvabex.xbox.helper.ErrorHelper;

import java.io.Serializable;

public class APIResponse implements Serializable {
    private String action;
    private boolean cache;
    private String raw;
    private String requestId;
    private int statusCode;
    private String statusMessage;
    /**
     * Compared with the result of DateHelper.diffSeconds, so it must be in the same unit as that
     * result. It is protected so subclasses can assign it directly.
     */
    protected long timeToLive;
    /**
     * Set to System.currentTimeMillis by initialize and to 0 by invalidate, and passed to
     * DateHelper.diffSeconds to measure the response's age.
     */
    protected long updateDate;

    public void setAuthenticationError() {
        setAuthenticationError(null);
    }

    /**
     * Unlike the authentication and unexpected-error overloads, a null message is stored as is
     * instead of being replaced with ErrorHelper text.
     */
    public void setNetworkError(String message) {
        setStatusCode(ErrorHelper.NETWORK_ERROR);
        setStatusMessage(message);
    }

    public void setUnexpectedError() {
        setUnexpectedError(null);
    }

    public void setAuthenticationError(String message) {
        setStatusCode(ErrorHelper.AUTHORIZATION_ERROR);
        setStatusMessage(message == null ? ErrorHelper.getError(ErrorHelper.AUTHORIZATION_ERROR) : message);
    }

    public void setUnexpectedError(String message) {
        setStatusCode(ErrorHelper.UNEXPECTED_ERROR);
        setStatusMessage(message == null ? ErrorHelper.getError(ErrorHelper.UNEXPECTED_ERROR) : message);
    }

    /**
     * Stores whatever code is given, so isSuccess and isUnauthorized report on that code rather
     * than on an ErrorHelper constant.
     */
    public void setNetworkError(int statusCode, String message) {
        setStatusCode(statusCode);
        setStatusMessage(message);
    }

    public void setNetworkError() {
        setStatusCode(ErrorHelper.NETWORK_ERROR);
        setStatusMessage(ErrorHelper.getError(ErrorHelper.NETWORK_ERROR));
    }

    public String getAction() {
        return action;
    }

    public String getRaw() {
        return raw;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void initialize() {
        statusCode = 200;
        updateDate = System.currentTimeMillis();
    }

    public void invalidate() {
        updateDate = 0;
    }

    public boolean isCache() {
        return cache;
    }

    public boolean isSuccess() {
        return statusCode == 200;
    }

    public boolean isUnauthorized() {
        return statusCode == 401;
    }

    /**
     * The comparison is strictly greater: with a time-to-live of 3600, the response is still
     * current when diffSeconds returns exactly 3600 and stale at 3601.
     */
    public boolean needsUpdate() {
        return DateHelper.diffSeconds(updateDate) > getTimeToLive();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    /**
     * Copies only the code and message, so the action, raw body, cache flag and timestamps of this
     * response stay as they were.
     */
    public void setError(APIResponse item) {
        setStatusCode(item.getStatusCode());
        setStatusMessage(item.getStatusMessage());
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public String toString() {
        return "[" + getClass().getName() + "] [Action: " + action + ", Status: " + statusCode + ", Message: " + statusMessage + ", Cache: " + cache + ", Needs Update: " + needsUpdate() + ", Expires In " + (getTimeToLive() - DateHelper.diffSeconds(updateDate)) + "] " + getTimeToLive() + " - " + updateDate + " [" + DateHelper.diffSeconds(updateDate) + "]";
    }
}
