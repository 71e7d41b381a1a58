/*
 * Declares the store for the XBOXAuthentication record; each method takes a Kotlin Continuation
 * and returns Object, the shape Kotlin uses for suspend functions.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AuthenticationDAO {
    Object insert(XBOXAuthentication authentication, Continuation<? super Unit> continuation);

    Object getAccessToken(Continuation<? super XBOXAuthentication> continuation);

    Object delete(Continuation<? super Unit> continuation);
}
