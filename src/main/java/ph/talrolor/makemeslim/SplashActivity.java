package ph.talrolor.makemeslim;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends androidx.appcompat.app.AppCompatActivity  {
	Handler handler = new Handler();

	/**
	 * Opens the main screen one second after creation and finishes, so Back does not return to the
	 * splash. A splash destroyed before then opens nothing.
	 */
	Runnable launchRunnable=new Runnable()
	{
		public void run()
		{
			SplashActivity.this.handler.removeCallbacks(SplashActivity.this.launchRunnable);
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			finish();
		}
	};

	private void initHandler(){
		this.handler=new Handler();
	}
	private void scheduleLaunch(){
		
		this.handler.postDelayed(this.launchRunnable,1000L);
	}
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		initHandler();
		scheduleLaunch();
	}

	protected void onDestroy(){
		this.handler.removeCallbacks(this.launchRunnable);
		super.onDestroy();
	}
}
