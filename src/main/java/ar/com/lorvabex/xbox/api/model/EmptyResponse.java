/*
 * API response type that adds no fields or behaviour to APIResponse.
 */
package ar.com.lorvabex.xbox.api.model;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;

public class EmptyResponse extends APIResponse {
}
