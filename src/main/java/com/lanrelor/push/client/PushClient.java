/*
 * Keeps a blocking TCP connection to the push server named in PushConfig and is meant to run as a
 * Runnable. connect opens the channel; run then sends the register JSON and reads in a loop,
 * feeding each chunk to JSONParser and posting every complete message to the handler with what
 * 1001. Connection failures are retried with growing waits, and 1004 is posted when it gives up or
 * a live session fails. keepAlive writes a single-space heartbeat through the synchronized
 * sendMessage, throttled by lastActivityTime, which reads also update.
 */
package com.lanrelor.push.client;

import static java.lang.String.format;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanrelor.push.PushConfig;
import com.lanrelor.push.exception.PushException;
import com.lanrelor.push.parse.JSONParser;
import com.lanrelor.push.utils.L;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PushClient implements Runnable {

	private InetSocketAddress address;
	private SocketChannel channel;

	private PushConfig config;
	private final Handler handler;

	/**
	 * Counts connection attempts in run: the loop condition increments it, and each successful
	 * read sets it back to 0.
	 */
	private volatile int retryCount = 0;
	/**
	 * Set true after connect succeeds and cleared by any read error or by disconnect; the inner
	 * read loop runs only while it is true.
	 */
	private final AtomicBoolean connected;
	/**
	 * 8 KB direct buffer reused for every read, so a larger message arrives over several reads and
	 * is joined by the parser.
	 */
	private final ByteBuffer buffer;

	private final JSONParser parser;

	/**
	 * Time of the last empty read; it starts at 0, so the first empty read is only recorded.
	 */
	private long lastIdleTime;
	private long lastActivityTime;

	static {
		// Runs once when the class initializes, before any client opens a socket. These system
		// properties apply to the whole process.
		System.setProperty("java.net.preferIPv4Stack", "true");
		System.setProperty("java.net.preferIPv6Addresses", "false");
	}

	/**
	 * 推送客户端连接线程，执行socket连接、服务注册、消息读取、消息解析等功能，
	 * 解析出的消息和错误通过handler发送。
	 * 
	 * @param config
	 *            push功能的基本参数
	 * @param handler
	 *            接收消息与错误通知
	 */
	public PushClient(PushConfig config, Handler handler) {
		this.config = config;
		this.connected = new AtomicBoolean(false);
		this.handler = handler;
		this.buffer = ByteBuffer.allocateDirect(8 * 1024);
		this.parser = new JSONParser();
	}

	/**
	 * Returns true once connected, or false when finishConnect did not complete. Open, lookup and
	 * connect failures become PushException; a missing host or config throws
	 * IllegalArgumentException.
	 */
	private boolean connect() throws PushException {
		try {
			try {
				L.log("PushClient", "channel open start");
				channel = SocketChannel.open();
				// 读取超时30秒
				channel.socket().setSoTimeout(3 * 10 * 1000);
				// Blocking mode makes connect and read wait on the calling thread.
				channel.configureBlocking(true);

			} catch (IOException e) {
				L.log("PushClient", "channel open exception");
				throw PushException.connectionError(e.getMessage());
			}
		} catch (Throwable t) {
			// the channel is closed only when opening it failed
			L.log("PushClient", "channel open error");
			try {
				if (channel != null) {
					channel.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			throw t;
		}
		L.log("PushClient", "channel open success");

		try {
			if (this.config != null) {
				String name = this.config.getHost();
				// A null or empty host throws IllegalArgumentException, which run's generic catch
				// treats as a retryable failure.
				if (name == null || "".equals(name)) {
					String message = format(
							"url name is not valid: %s",
							this.config.getName());
					throw new IllegalArgumentException(message);
				}

				// The name is resolved again on every attempt, so a changed DNS answer is picked
				// up when reconnecting.
				InetAddress inetAddress = InetAddress.getByName(name);
				int port = this.config.getPort();
				this.address = new InetSocketAddress(inetAddress, port);
				this.channel.connect(this.address);
				if (waitForConnect()) {
					this.connected.set(true);
					L.log("PushClient", "push client is connected");
				} else {
					return false;
				}
			} else {
				throw new IllegalArgumentException("push config is null");
			}

		} catch (UnknownHostException e) {
			L.log("PushClient", "push client unknow host exception");
			throw PushException.connectionError(e.getMessage());
		} catch (IOException e) {
			L.log("PushClient", "push client connection exception");
			throw PushException.connectionError(e.getMessage());
		}
		return true;
	}

	/**
	 * In blocking mode connect has normally finished already, so finishConnect returns true.
	 * Otherwise this waits one second and reports false.
	 */
	private boolean waitForConnect() throws IOException {
		if (!this.channel.finishConnect()) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return false;
		}
		return true;
	}

	@Override
	public void run() {
		this.retryCount = 0;
		// Up to 3 attempts; the counter is reset after every successful read, so a working link
		// keeps retrying indefinitely. An interrupt (PushService stopping the client) ends the thread.
		while (!Thread.currentThread().isInterrupted() && this.retryCount++ < 3) {
			try {
				connect();

				String registerMsg = this.config.getRegisterInfo();
				L.log("PushClient",
						format("[register info] :%s", registerMsg));

				// Set before registering so that keepAlive sends no heartbeat within 5 seconds of
				// the register message.
				this.lastActivityTime = System.currentTimeMillis();
				sendMessage(registerMsg);

				L.log("PushClient", "start read");

				while (this.connected.get()) {
					try {
						int read;

						// clear, read, then flip leaves position 0 and limit equal to the bytes
						// read, so the parser sees only the new data.
						this.buffer.clear();
						read = this.channel.read(this.buffer);
						if (read > 0) {
							this.lastActivityTime = System.currentTimeMillis();
							this.buffer.flip();
							this.parser.parse(this.buffer);
							if (this.parser.hasMessages()) {
								List<String> messages = java.util.Arrays.asList(this.parser
										.takeMessages());
								Iterator<String> iterator = messages.iterator();

								while (iterator.hasNext()) {
									String message = iterator.next();
									Message msg = this.handler.obtainMessage();
									msg.obj = message;
									msg.what = 1001;
									this.handler.sendMessage(msg);
								}
							}

							// A read with data proves the link works, so the failure count starts
							// over.
							this.retryCount = 0;
							continue;
						} else {
							long now = System.currentTimeMillis();
							// Example: an empty read at 100 s records the time. A second empty
							// read at 110 s is within 25 s and is treated as a bad channel; at 130
							// s it would only be recorded again.
							if (now - this.lastIdleTime < 25 * 1000) {
								Thread.sleep(1000);// two empty reads within 25
													// seconds, bad channel
								this.connected.set(false);
								throw PushException.connectionError("bad channel");
							} else {
								this.lastIdleTime = now;
								L.log(
										"PushClient",
										format("[SocketChannel] get message is null, read size: %d",
												read));
							}
						}
					} catch (PushException e) {
						this.connected.set(false);
						L.log("PushClient", e.getMessage());
					} catch (NotYetConnectedException e) {
						this.connected.set(false);
						L.log("PushClient", format(
								"socket not connected exception: %s",
								e.getMessage()));
					} catch (InterruptedException e) {
						// Restores the interrupt flag so the outer loop condition sees it and the
						// thread ends.
						this.connected.set(false);
						Thread.currentThread().interrupt();
					} catch (ClosedChannelException e) {
						this.connected.set(false);
						L.log("PushClient", format(
								"ClosedChannelException: %s", e.getMessage()));
					} catch (IOException e) {
						this.connected.set(false);
						L.log("PushClient", format(
								"socket read exception: %s", e.getMessage()));
						// Leaves the read loop and reaches the outer PushException handler.
						throw PushException.readWriteError(e.getMessage());
					} catch (Exception e) {
						this.connected.set(false);
						e.printStackTrace();
					}
				}
				// Returns to the outer condition, which counts the reconnect as another attempt.
				continue;

			} catch (PushException e1) {
				e1.printStackTrace();
				// Example for code 2: attempt 1 fails, the count is 1 and the wait is 2 min;
				// attempt 2 fails, the count is 2 and the wait is 4 min; attempt 3 fails, the
				// count is 3, so 1004 is posted and the loop breaks.
				if (e1.getCode() == 2) {
					disconnect();
					L.log("PushClient", format(
							"connection exception, current times: %d",
							this.retryCount));
					if (this.retryCount < 3) {
						try {
							Thread.sleep(this.retryCount * 2 * 60 * 1000);
							// wait time:2min, 4min
							continue;
						} catch (InterruptedException e) {
							e.printStackTrace();
							break;
						}
					} else {
						// 最后一次，给服务发送错误消息
						handler.sendEmptyMessage(1004);
					}
				} else {
					// Other codes retry only when the session was still marked connected, such as
					// a failed register write; otherwise the loop stops.
					if (this.connected.get()) {
						disconnect();
						// 仍处于连接状态，断开并给服务发送错误消息
						handler.sendEmptyMessage(1004);
						continue;
					} else {
						// 连接已关闭，不再重试
						L.log("PushClient",
								"[PushClient] push exception, socket is shut down");
					}
				}
			} catch (Exception e) {
				// Catches unchecked failures such as IllegalArgumentException from connect and
				// retries while attempts remain.
				e.printStackTrace();
				continue;
			}
			// Reached after the final failed attempt or after a non-retryable exception on a
			// closed socket.
			break;
		}
	}

	/**
	 * Clearing connected ends the read loop. Closing the channel from another thread makes a
	 * blocked read throw AsynchronousCloseException, which the ClosedChannelException handler
	 * catches.
	 */
	public final void disconnect() {
		this.connected.set(false);
		this.parser.reset();
		this.parser.clearChars();
		try {
			if (this.channel != null) {
				this.channel.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送心跳，请确保网络操作不在UI线程上
	 */
	public final void keepAlive() throws PushException {

		boolean sendKeep = false;
		long now = System.currentTimeMillis();

		// at most once every 5 secs
		if (now - this.lastActivityTime < 5 * 1000) {
			sendKeep = false;
		} else {
			sendKeep = true;
			this.lastActivityTime = now;
		}

		if (sendKeep) {
			// The main-thread check runs only when a heartbeat is due, so throttled calls from the
			// UI thread return without error.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				throw new IllegalStateException(
						"This PushClient#keep() should not be called "
								+ "from the main/UI thread.");
			}
			L.log("PushClient", "[PushClient] send keep live");
			sendMessage(" ");
		}
	}

	/**
	 * Synchronized so heartbeats and the register message never interleave on the channel. Only
	 * IOException becomes PushException; any other exception is printed and swallowed.
	 */
	private synchronized void sendMessage(String message) throws PushException {
		try {
			ByteBuffer messageBuffer = ByteBuffer.wrap(message.getBytes("utf-8"));
			this.channel.write(messageBuffer);

		} catch (IOException e) {
			L.log("PushClient",
					format("write exception: %s", e.getMessage()));
			throw PushException.readWriteError(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
