package com.velterex.luckynumber;

/**
 * Stops the player about 5 s after start if it is still playing. An interrupt ends the wait early
 * and still stops it.
 */
class MediaStopThread extends Thread {
	
	final GcmIntentService service;
	
	MediaStopThread(GcmIntentService service) {
		super();
		this.service = service;
	}

	@Override
	public void run()
	{
		super.run();
		
		try 
		{
			sleep(5000);
		}
		catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
		//停止語音
		if (service.mediaPlayer != null && service.mediaPlayer.isPlaying())
		{
			service.mediaPlayer.stop();
		}
	}
	
}
