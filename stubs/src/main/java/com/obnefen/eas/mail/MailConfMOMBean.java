package com.obnefen.eas.mail;

/** Stand-in for the application server: a mail configuration MBean. */
public interface MailConfMOMBean {
    String getDescription();
    String getJndiName();
    String getMailFrom();
    String getMailHost();
    String getMailUser();
}
