/*
 * Result with no payload: only the inherited status, cache and timing fields.
 */
package ar.com.lorvabex.xbox.model;

public class EmptyResponse extends APIResponse
{
}
