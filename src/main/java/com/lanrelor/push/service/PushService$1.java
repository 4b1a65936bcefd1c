package com.lanrelor.push.service;

import com.lanrelor.push.exception.PushException;
import com.lanrelor.push.utils.L;

class PushService$1 implements Runnable {

	final PushService service;

	PushService$1(PushService service) {
		super();
		this.service = service;
	}

	@Override
	public void run() {
		try {
			if (service.pushClient != null) {
				// A successful write reschedules the next alarm via message 1003.
				service.pushClient.keepAlive();
				service.handler.sendEmptyMessage(1003);
			} else {
				L.debug("PushService", "pushClient is null");
			}
		} catch (PushException e) {
			L.debug("PushService", "[PushService] write keep error: %s", e.getMessage());
			service.stopPushClient(false);
			// Up to 3 reconnects after write failures; an unexpected exception stops without
			// retrying.
			if (service.retryCount < 3) {
				service.retryCount += 1;
				service.startClient(true);
			}
		}catch (Exception e){
			service.stopPushClient(true);
		}
	}
}
