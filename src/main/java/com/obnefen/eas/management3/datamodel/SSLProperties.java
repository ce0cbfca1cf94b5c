/*
 * Plain mutable holder for default SSL settings: store names, a key manager, a protocol, a
 * username attribute, four requirement flags and three cipher suite parts. Each field has exactly
 * one getter and one setter that copy the value in or out with no validation, conversion or
 * cross-checking. No method depends on another, so the setters may be called in any order and any
 * number of times, with the last call winning. Nothing here reads a configuration source or
 * applies these values to a connection; the object only carries them between the code that fills
 * it and the code that reads it.
 */
package com.obnefen.eas.management3.datamodel;

public class SSLProperties
{
	/**
	 * Every String field starts null, so a getter called before its setter returns null.
	 */
	protected String defaultKeystoreName;
	protected String defaultKeymanager;
	protected String defaultTruststoreName;
	protected String defaultSslProtocol;
	protected String defaultUsernameAttribute;
	/**
	 * The four require flags start false and are independent: setting one never changes another or
	 * any of the string fields.
	 */
	protected boolean defaultRequireConfidentiality;
	protected boolean defaultRequireIntegrity;
	protected boolean defaultRequireTrustInServer;
	protected boolean defaultRequireTrustInClient;

	/**
	 * Key exchange, hash and crypt are kept as separate free-form strings; no value is matched
	 * against a known algorithm list, so any text, including null, passes straight through to
	 * callers.
	 */
	protected String defaultKeyExchange;
	protected String defaultHash;
	protected String defaultCrypt;


	public String getDefaultCrypt() {
		return defaultCrypt;
	}

	public void setDefaultCrypt(String defaultCrypt) {
		this.defaultCrypt = defaultCrypt;
	}

	public String getDefaultHash() {
		return defaultHash;
	}

	public void setDefaultHash(String defaultHash) {
		this.defaultHash = defaultHash;
	}

	public String getDefaultKeyExchange() {
		return defaultKeyExchange;
	}

	public void setDefaultKeyExchange(String defaultKeyExchange) {
		this.defaultKeyExchange = defaultKeyExchange;
	}

	public String getDefaultKeymanager() {
		return defaultKeymanager;
	}

	public void setDefaultKeymanager(String defaultKeymanager) {
		this.defaultKeymanager = defaultKeymanager;
	}

	public String getDefaultKeystoreName() {
		return defaultKeystoreName;
	}

	public void setDefaultKeystoreName(String defaultKeystoreName) {
		this.defaultKeystoreName = defaultKeystoreName;
	}

	public boolean isDefaultRequireConfidentiality() {
		return defaultRequireConfidentiality;
	}

	public void setDefaultRequireConfidentiality(
			boolean defaultRequireConfidentiality) {
		this.defaultRequireConfidentiality = defaultRequireConfidentiality;
	}

	public boolean isDefaultRequireIntegrity() {
		return defaultRequireIntegrity;
	}

	public void setDefaultRequireIntegrity(boolean defaultRequireIntegrity) {
		this.defaultRequireIntegrity = defaultRequireIntegrity;
	}

	public boolean isDefaultRequireTrustInClient() {
		return defaultRequireTrustInClient;
	}

	public void setDefaultRequireTrustInClient(boolean defaultRequireTrustInClient) {
		this.defaultRequireTrustInClient = defaultRequireTrustInClient;
	}

	public boolean isDefaultRequireTrustInServer() {
		return defaultRequireTrustInServer;
	}

	public void setDefaultRequireTrustInServer(boolean defaultRequireTrustInServer) {
		this.defaultRequireTrustInServer = defaultRequireTrustInServer;
	}

	public String getDefaultSslProtocol() {
		return defaultSslProtocol;
	}

	public void setDefaultSslProtocol(String defaultSslProtocol) {
		this.defaultSslProtocol = defaultSslProtocol;
	}

	public String getDefaultTruststoreName() {
		return defaultTruststoreName;
	}

	public void setDefaultTruststoreName(String defaultTruststoreName) {
		this.defaultTruststoreName = defaultTruststoreName;
	}

	public String getDefaultUsernameAttribute() {
		return defaultUsernameAttribute;
	}

	public void setDefaultUsernameAttribute(String defaultUsernameAttribute) {
		this.defaultUsernameAttribute = defaultUsernameAttribute;
	}
}
