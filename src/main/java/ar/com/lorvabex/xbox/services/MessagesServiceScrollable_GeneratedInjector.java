/*
 * Declares the component method that fills a MessagesServiceScrollable's injected fields.
 */
package ar.com.lorvabex.xbox.services;

public interface MessagesServiceScrollable_GeneratedInjector {
    void injectMessagesServiceScrollable(MessagesServiceScrollable messagesServiceScrollable);
}
