/* Stand-in for the application server: the mail resource MBean. */
package com.obnefen.eas.mail;

public interface MailResourceMOMBean {
    String[] getMailConfNames();
}
