package com.pelvofen.updata.manager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

/**
 * https for the update client: the platform's TLS sockets, with the certificate chain and the host
 * name checked.
 */
public final class USSLSocketFactory implements LayeredSocketFactory {

  private final SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();

  @Override
  public Socket createSocket() throws IOException {
    return factory.createSocket();
  }

  @Override
  public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress,
      int localPort, HttpParams params) throws IOException {
    SSLSocket socket = (SSLSocket) (sock != null ? sock : createSocket());
    if (localAddress != null || localPort > 0) {
      socket.bind(new InetSocketAddress(localAddress, localPort < 0 ? 0 : localPort));
    }
    socket.connect(new InetSocketAddress(host, port),
        params.getIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 0));
    socket.setSoTimeout(params.getIntParameter(CoreConnectionPNames.SO_TIMEOUT, 0));
    return verify(socket, host);
  }

  @Override
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
      throws IOException {
    return verify((SSLSocket) factory.createSocket(socket, host, port, autoClose), host);
  }

  @Override
  public boolean isSecure(Socket sock) {
    return sock instanceof SSLSocket;
  }

  private static Socket verify(SSLSocket socket, String host) throws IOException {
    socket.startHandshake();
    if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, socket.getSession())) {
      socket.close();
      throw new SSLException("host name does not match the certificate: " + host);
    }
    return socket;
  }
}
