/* Stand-in for the application server: a mail configuration MBean. */
package com.obnefen.eas.mail;

public interface MailConfMOMBean {
    String getDescription();
    String getJndiName();
    String getMailFrom();
    String getMailHost();
    String getMailUser();
}
