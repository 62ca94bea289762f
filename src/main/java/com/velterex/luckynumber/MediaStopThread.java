package com.velterex.luckynumber;

/**
 * Stops the player about 5 s after start if it is still playing. An interrupt ends the wait early
 * and still stops it.
 */
class MediaStopThread extends Thread {
	
	final GcmIntentService gcmIs;
	
	MediaStopThread(GcmIntentService gcmIs) {
		super();
		this.gcmIs = gcmIs;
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
		if (gcmIs.mediaPlayer != null && gcmIs.mediaPlayer.isPlaying())
		{
			gcmIs.mediaPlayer.stop();
		}
	}
	
}
