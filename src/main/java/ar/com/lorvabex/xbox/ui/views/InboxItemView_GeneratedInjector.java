package ar.com.lorvabex.xbox.ui.views;

/**
 * Interface that Hilt_InboxItemView casts its component to when it injects an InboxItemView.
 */
public interface InboxItemView_GeneratedInjector {
  void injectInboxItemView(InboxItemView inboxItemView);
}
