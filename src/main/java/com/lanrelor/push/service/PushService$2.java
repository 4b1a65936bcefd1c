package com.lanrelor.push.service;

import com.lanrelor.push.utils.L;

class PushService$2 implements Runnable {

	final PushService service;

	PushService$2(PushService service) {
		super();
		this.service = service;
	}

	@Override
	public void run() {
		L.debug("PushService", "start push thread");
		// Each connect runs the client on a new daemon thread so it never keeps the process alive.
		service.clientThread = new Thread(service.pushClient);
		service.clientThread.setDaemon(true);
		service.clientThread.start();
	}
}
