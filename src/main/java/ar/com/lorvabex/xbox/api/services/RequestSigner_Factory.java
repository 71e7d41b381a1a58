/*
 * Dagger factory for RequestSigner. get and newInstance build a new signer on every call, while
 * create always returns one shared factory, held by a nested class that is initialized on first
 * use.
 */
package ar.com.lorvabex.xbox.api.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSigner_Factory implements Factory<RequestSigner> {
  @Override
  public RequestSigner get() {
    return newInstance();
  }

  public static RequestSigner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestSigner newInstance() {
    return new RequestSigner();
  }

  public static final class InstanceHolder {
    private static final RequestSigner_Factory INSTANCE = new RequestSigner_Factory();

    private InstanceHolder() {
    }
  }
}
