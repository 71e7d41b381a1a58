/*
 * Declares a single method that takes a MessageView to inject its members.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface MessageView_GeneratedInjector {
  void injectMessageView(MessageView messageView);
}
