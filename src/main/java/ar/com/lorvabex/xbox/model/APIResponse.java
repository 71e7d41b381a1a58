/*
 * Base result type for API calls. It carries a status code and message, a request id, a cache
 * flag, the raw body text and the time the result was last initialized. Subclasses add payload
 * fields, call super in initialize, and override getCacheTimeSeconds so that needsUpdate can tell
 * callers when cached data is stale. Error paths fill the status from a Retrofit Response, from
 * another APIResponse, or with the fixed network error code.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.Serializable;

import retrofit2.Response;

public class APIResponse implements Serializable
{
    public static final int UNEXPECTED_ERROR = 500;
    public static final int NETWORK_ERROR = 400;
    public static final int AUTHORIZATION_ERROR = 401;
    private String action;
    private int statusCode;
    private String statusMessage;
    private String requestId;
    private long updateDate;
    private boolean cache;
    private String raw;

    /**
     * Base lifetime is 0, so needsUpdate reports stale as soon as DateHelper.diffSeconds of
     * updateDate exceeds 0; subclasses return their own lifetime.
     */
    public long getCacheTimeSeconds()
    {
        return 0;
    }

    public int getStatusCode()
    {
        return this.statusCode;
    }

    public void setStatusCode(final int statusCode)
    {
        this.statusCode = statusCode;
    }

    public String getStatusMessage()
    {
        return this.statusMessage;
    }

    public void setStatusMessage(final String statusMessage)
    {
        this.statusMessage = statusMessage;
    }

    /**
     * Only exactly 200 counts; 201, 204 or the unset code 0 all give false.
     */
    public boolean isSuccess()
    {
        return statusCode == 200;
    }

    public long getUpdateDate()
    {
        return this.updateDate;
    }

    public void setUpdateDate(final long updateDate)
    {
        this.updateDate = updateDate;
    }

    public String getRequestId()
    {
        return this.requestId;
    }

    public void setRequestId(final String requestId)
    {
        this.requestId = requestId;
    }

    public boolean isCache()
    {
        return this.cache;
    }

    public void setCache(final boolean cache)
    {
        this.cache = cache;
    }

    /*
     * Should we update the content due time?
     */
    public boolean needsUpdate()
    {
        // Compares the DateHelper.diffSeconds value for updateDate with the subclass lifetime;
        // before initialize runs, updateDate is still 0.
        return DateHelper.diffSeconds(this.updateDate) > getCacheTimeSeconds();
    }

    /*
     * gets the name of the action being performed
     */
    public String getAction()
    {
        return this.action;
    }

    public void setAction(final String action)
    {
        this.action = action;
    }

    /*
     * Subclasses override this and invoke super
     */
    public void initialize()
    {
        // Until this runs statusCode is 0, so isSuccess is false. updateDate is stamped in epoch
        // milliseconds, the value that needsUpdate and toString pass to DateHelper.
        this.statusCode = 200;
        this.updateDate = System.currentTimeMillis();
    }

    public void setNetworkError(final String message)
    {
        this.setStatusCode(NETWORK_ERROR);
        this.setStatusMessage(message);
    }

    public void setErrorContent(final Response response)
    {
        // With an underlying HTTP response, its own code and message are copied; otherwise the
        // code falls back to UNEXPECTED_ERROR (500) with the Retrofit message.
        if(response.raw() != null)
        {
            this.setStatusCode(response.raw().code());
            this.setStatusMessage(response.raw().message());
        }
        else
        {
            this.setStatusCode(UNEXPECTED_ERROR);
            this.setStatusMessage(response.message());
        }
    }

    public void setError(final APIResponse resp)
    {
        // Copies only code and message; the action, request id, update time and payload of this
        // object are left as they were.
        this.setStatusCode(resp.getStatusCode());
        this.setStatusMessage(resp.getStatusMessage());
    }

    public String getRaw()
    {
        return this.raw;
    }

    public void setRaw(String raw)
    {
        this.raw = raw;
    }

    @Override
    public String toString()
    {
        // Expires In is lifetime minus the DateHelper.diffSeconds value, so a lifetime of 3600
        // with a difference of 600 prints 3000; it turns negative once the difference passes the
        // lifetime.
        return "[" + getClass().getName() + "] " +
                "[Status: " + statusCode + ", " +
                "Message: " + statusMessage + ", " +
                "Cache: " + cache + ", " +
                "Needs Update: " + needsUpdate() + ", " +
                "Expires In " + (getCacheTimeSeconds() - DateHelper.diffSeconds(getUpdateDate())) + "]";
    }

    public boolean isUnauthorized()
    {
        return AUTHORIZATION_ERROR == this.statusCode;
    }
}
