package com.dordavex.rh;

/**
 * The fusion server's address comes from the system property rh.server.
 */
class UrlProvider {

	private static final UrlProvider instance = new UrlProvider();

	static UrlProvider getInstance() {
		return instance;
	}

	String getUrl(String path) {
		return System.getProperty("rh.server", "http://localhost:8080") + path;
	}
}
