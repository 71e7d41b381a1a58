/*
 * Hilt_XBOXApplication.hiltInternalInject casts its component to this interface to inject
 * XBOXApplication's fields.
 */
package ar.com.lorvabex.xbox;

public interface XBOXApplication_GeneratedInjector {
  void injectXBOXApplication(XBOXApplication xboxApplication);
}
