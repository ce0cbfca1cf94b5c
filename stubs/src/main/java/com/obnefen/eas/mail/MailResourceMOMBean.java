package com.obnefen.eas.mail;

/** Stand-in for the application server: the mail resource MBean. */
public interface MailResourceMOMBean {
    String[] getMailConfNames();
}
