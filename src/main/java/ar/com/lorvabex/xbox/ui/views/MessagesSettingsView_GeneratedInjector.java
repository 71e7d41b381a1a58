/*
 * Declares one method that takes a MessagesSettingsView for member injection.
 */
package ar.com.lorvabex.xbox.ui.views;

public interface MessagesSettingsView_GeneratedInjector {
  void injectMessagesSettingsView(MessagesSettingsView messagesSettingsView);
}
