package com.pelvofen.updata.manager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * https for the update client: the platform's TLS sockets, with the certificate chain and the host
 * name checked.
 */
public final class USSLSocketFactory extends SSLSocketFactory {

  public USSLSocketFactory() {
    // Hands the platform's default TLS sockets to the Apache factory; the default trust store
    // decides which chains pass.
    super((javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault());
  }
}
