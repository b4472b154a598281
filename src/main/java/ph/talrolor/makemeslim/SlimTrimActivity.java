/*
 * Lets the user mark a vertical band of a photo with two draggable thumbs, then squeeze that band
 * narrower with a seek bar and save the result. onCreate scales the session bitmap to the screen
 * and shows it. Once the image view is measured, it places the thumbs, whose drag listeners write
 * sliceStart and sliceEnd. The Slim button captures the shown image and cuts it into three strips,
 * plus a circular face patch laid over them; onProgressChanged redraws the middle strip narrower
 * and shifts the patch. Apply captures the composed layout and hands it to SaveImageTask, which
 * writes it, updates MediaStore and opens PreviewActivity. editMode decides whether Back returns
 * to band selection or leaves for MainActivity.
 */
package ph.talrolor.makemeslim;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import ph.talrolor.makemeslim.slimtest.SingleFingerView;

/**
 * Acts as its own listener for the seek bar and all four buttons, so onClick tells the buttons
 * apart by object identity.
 */
public class SlimTrimActivity extends androidx.appcompat.app.AppCompatActivity implements SeekBar.OnSeekBarChangeListener,View.OnClickListener{
	Button btnApply,btnBack,btnClose,btnSlim;
	/**
	 * centerSlice is the unsqueezed middle strip, kept so each seek bar change rescales from the
	 * full strip rather than from an earlier result.
	 */
	Bitmap centerSlice,sourceBitmap,faceBitmap;
	/**
	 * Covers all of centerSlice and is the source rectangle for every rescale in
	 * onProgressChanged.
	 */
	Rect centerSrcRect;
	/**
	 * maxThumbX is the exclusive upper limit for the right thumb's left margin.
	 */
	int maxThumbX,imageOffsetX;
	Dialog progressDialog;
	String savePath;
	FrameLayout sliderFrame;
	ImageView faceView,mainImage,centerView,thumbLeft,thumbRight;
	boolean editMode;
	LinearLayout editorLayout;
	/**
	 * Distance from the finger to the thumb's margins, taken at ACTION_DOWN. Both thumb listeners
	 * share it, and each drag sets it again on its own down event.
	 */
	private int touchOffsetX, touchOffsetY;
	int faceRightMargin;
	RelativeLayout applyLayout,captureLayout,cropperLayout,seekbarLayout;
	SeekBar seekBar;
	SingleFingerView singleFingerView;
	TextView titleText;
	/**
	 * Slice and face bounds are view pixels taken from thumb margins. They are static, so their
	 * values outlive this activity instance and are shared with any other class that reads them.
	 */
	public static int faceHeight,faceLeft=50,faceRight=250,faceTop,faceWidth,leftThumbX,sliceStart=150,sliceEnd=180;
	/**
	 * Pixels removed from the middle strip; the Apply crop also reads it.
	 */
	int slimAmount;
	int lastProgress=-1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screen size must be known before imageOffsetX and fitToScreen use it below.
		ImageSession.screenHeight = ImageSession.measureHeight(getApplicationContext());
		ImageSession.screenWidth = ImageSession.measureWidth(getApplicationContext());
		setContentView(R.layout.activity_slim_trim);
		// sourceBitmap keeps the unscaled image, while ImageSession.bitmap is replaced by the
		// scaled copy further down. The Slim button later swaps sourceBitmap for a capture of the
		// shown view.
		this.sourceBitmap=ImageSession.bitmap=ImageSession.currentBitmap;
		this.captureLayout = findViewById(R.id.rl_capture);
		this.seekbarLayout=findViewById(R.id.rlSeekbar);
		imageOffsetX = (ImageSession.screenWidth / 2 - this.sourceBitmap.getWidth() / 2);
		titleText=findViewById(R.id.textView1);

		this.btnSlim = findViewById(R.id.btnSlim);
		this.btnBack = findViewById(R.id.btnBack);
		this.btnClose = findViewById(R.id.btnClose);
		this.btnApply = findViewById(R.id.btnApply);
		this.btnBack.setOnClickListener(this);
		this.btnApply.setOnClickListener(this);
		this.btnClose.setOnClickListener(this);
		this.btnSlim.setOnClickListener(this);
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		// only the size of the arrow image is read
		BitmapFactory.decodeResource(getResources(),R.drawable.slim_right_arrow_unpresed, options);
		// The limit is the image width less half the arrow width, e.g. a 1000 px image and a 60 px
		// arrow give 970.
		this.maxThumbX = (this.sourceBitmap.getWidth() - options.outWidth / 2);
		this.thumbLeft = findViewById(R.id.thumbLeft);
		this.thumbRight = findViewById(R.id.thumbRight);
		this.singleFingerView = findViewById(R.id.tiv);
		this.thumbLeft.setOnTouchListener(this.leftThumbTouchListener);
		this.thumbRight.setOnTouchListener(this.rightThumbTouchListener);
		// These start values come from the layout XML; the pre-draw listener below replaces the
		// slice bounds once the view is measured.
		sliceStart=leftThumbX = ((FrameLayout.LayoutParams)this.thumbLeft.getLayoutParams()).leftMargin;
		this.sliderFrame = findViewById(R.id.flSlider);
		// faceLeft and faceRight start from the right thumb's initial margin, and faceRight ends
		// faceWidth further right. The pre-draw listener does not change them.
		faceRight = faceLeft = ((FrameLayout.LayoutParams)this.thumbRight.getLayoutParams()).leftMargin;
		faceRight  += faceWidth;
		this.mainImage = findViewById(R.id.imageView1);
		this.faceView = findViewById(R.id.imageViewFace);
		Bitmap scaledBitmap =  ImageSession.bitmap=fitToScreen(ImageSession.bitmap);
		this.mainImage.setImageBitmap(scaledBitmap);
		this.cropperLayout = findViewById(R.id.rl_cropper);
		// The cropper overlay is sized to the scaled bitmap so it covers exactly the shown image.
		RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams)this.cropperLayout.getLayoutParams();
		layout.width = ImageSession.bitmap.getWidth();
		layout.height = ImageSession.bitmap.getHeight();
		this.cropperLayout.setLayoutParams(layout);
		this.applyLayout = findViewById(R.id.rlApply);
		this.editorLayout = findViewById(R.id.llEditor);
		this.seekBar = findViewById(R.id.seekBar1);
		this.seekBar.setOnSeekBarChangeListener(this);
		// Measured width is only known just before the first draw. The listener removes itself, so
		// the thumbs are placed once, e.g. a 720 px wide view puts the left thumb at 240 and the
		// right at 360.
		this.mainImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{
			public boolean onPreDraw()
			{
				SlimTrimActivity.this.mainImage.getViewTreeObserver().removeOnPreDrawListener(this);
				int width = SlimTrimActivity.this.mainImage.getMeasuredWidth();
				FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams)SlimTrimActivity.this.thumbLeft.getLayoutParams();
				leftParams.leftMargin = sliceStart = leftThumbX = (width / 3);
				SlimTrimActivity.this.thumbLeft.setLayoutParams(leftParams);
				FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams)SlimTrimActivity.this.thumbRight.getLayoutParams();
				rightParams.leftMargin = sliceEnd = (width / 2);
				SlimTrimActivity.this.thumbRight.setLayoutParams(rightParams);
				return true;
			}
		});
	}

	View.OnTouchListener leftThumbTouchListener = new View.OnTouchListener()
	{
		public boolean onTouch(View view, MotionEvent event)
		{
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams()  ;
			final  int rawX = (int)event.getRawX();
			final  int rawY = (int)event.getRawY();
			// ACTION_MASK strips the pointer index, so the switch sees the plain action. Returning
			// true for every action, ACTION_DOWN included, keeps the MOVE and UP events coming to
			// this view.
			switch (event.getAction() & MotionEvent.ACTION_MASK)
			{
				default:
					return true;
				case MotionEvent.ACTION_DOWN:
					view.setBackgroundResource(R.drawable.slim_left_arrow_pressed);
					layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
					touchOffsetX = (rawX - layoutParams.leftMargin);
					touchOffsetY = (rawY - layoutParams.topMargin);
					return true;
				case MotionEvent.ACTION_MOVE:
					final  int newLeft = rawX - touchOffsetX;
					// The left thumb must stay right of 0 and more than 30 px left of faceLeft,
					// e.g. faceLeft 300 allows 1 to 269. A move outside that range is ignored and
					// the thumb stays at its last accepted spot.
					if ((newLeft < faceLeft - 30) && (newLeft > 0))
					{
						SlimTrimActivity.leftThumbX =   newLeft ;
						layoutParams.leftMargin = newLeft;
						sliceStart=newLeft;
						view.setLayoutParams(layoutParams);
						return true;
					}
					return true;
			case MotionEvent.ACTION_UP:
			view.setBackgroundResource(R.drawable.slim_left_arrow_unpresed);
			return true;
			}
		}
	};


	View.OnTouchListener rightThumbTouchListener = new View.OnTouchListener()
	{
		public boolean onTouch(View view, MotionEvent event)
		{
			final int rawX=(int)event.getRawX();
			final int rawY=(int)event.getRawY();
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
			switch (event.getAction() & MotionEvent.ACTION_MASK)
			{

				default:
					return true;
				case MotionEvent.ACTION_DOWN:
					view.setBackgroundResource(R.drawable.slim_right_arrow_presed);
					layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
					touchOffsetX = (rawX - layoutParams.leftMargin);
					touchOffsetY = (rawY - layoutParams.topMargin);
					return true;
				case MotionEvent.ACTION_MOVE:
					int newLeft=rawX - touchOffsetX;
					// v is the thumb's right edge plus a 6 px gap; if it passes the image edge,
					// newLeft is pulled back so thumb and gap end at the edge, e.g. 720 wide with a 40 px
					// thumb gives 674.
					int v=(newLeft+thumbRight.getWidth())+6;
					// keep the thumb inside the image
					if(v>mainImage.getWidth() )
					{
						v=mainImage.getWidth()-(thumbRight.getWidth()+6);
						newLeft=v;
					}
					// The right thumb must sit more than 20 px right of faceRight and below
					// maxThumbX, e.g. faceRight 400 and maxThumbX 970 allow 381 to 969.
					if ((newLeft > faceRight-20) && (newLeft < maxThumbX))
					{
						layoutParams.leftMargin =newLeft;
						layoutParams.rightMargin = - 250;
						layoutParams.bottomMargin = - 250;
						sliceEnd=newLeft;
						view.setLayoutParams(layoutParams);
					}
					return true;
				case MotionEvent.ACTION_UP:
				view.setBackgroundResource(R.drawable.slim_right_arrow_unpresed);
				return true;
			}
		}
	};
	public void clickApply(View view)
	{
		// The drawing cache gives the image as laid out on screen, so face coordinates taken from
		// view margins index the same pixels.
		this.mainImage.setDrawingCacheEnabled(true);
		ImageSession.bitmap = Bitmap.createBitmap (this.mainImage.getDrawingCache());
		this.mainImage.setDrawingCacheEnabled(false);
		try
		{
			this.btnApply.setVisibility(View.VISIBLE);
			this.btnApply.setAlpha(1.0F);
			this.applyLayout.setVisibility(View.GONE);
			this.sliderFrame.setVisibility(View.GONE);
			this.btnBack.setVisibility(View.GONE);
			this.btnClose.setVisibility(View.VISIBLE);
			this.cropperLayout.setVisibility(View.GONE);
			this.editorLayout.setVisibility(View.VISIBLE);
			this.editMode = true;
			this.seekbarLayout.setVisibility(View.VISIBLE);
			int start = sliceStart;
			int end = sliceEnd;
			// Clamping keeps the first strip at least 1 px wide. If end is not past start, the
			// middle width is zero or negative; createBitmap then throws and the catch restores
			// the selection screen. For example, start 240 and end 360 give strips 0–239, 240–359
			// and 360 to the edge.
			if (start < 1)
				start = 1;
			if (end < 1)
				end = 1;
			// split the photo into the part before, the part to slim and the part after
			Bitmap topBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, start, sourceBitmap.getHeight());
			centerSlice = Bitmap.createBitmap(sourceBitmap, start, 0, end - start, sourceBitmap.getHeight());
			centerSrcRect = new Rect(0, 0, centerSlice.getWidth(), centerSlice.getHeight());
			Bitmap bottomBitmap = Bitmap.createBitmap(sourceBitmap, end, 0, sourceBitmap.getWidth() - end, sourceBitmap.getHeight());
			ImageView topView = findViewById(R.id.ivTop);
			centerView = findViewById(R.id.ivCenter);
			ImageView bottomView = findViewById(R.id.ivBottom);
			topView.setImageBitmap(topBitmap);
			centerView.setImageBitmap(centerSlice);
			bottomView.setImageBitmap(bottomBitmap);
			// Face bounds are raised to at least 1. A patch that still runs past the captured
			// bitmap makes createBitmap throw, which lands in the catch.
			faceLeft = (faceLeft < 1 ? 1 : faceLeft);
			faceRight = (faceRight < 1 ? 1 : faceRight);
			faceTop = (faceTop < 1 ? 1 : faceTop);
			faceWidth = (faceWidth <1 ? 1 : faceWidth);
			faceHeight = (faceHeight < 1 ? 1 : faceHeight);
			faceBitmap = Bitmap.createBitmap(ImageSession.bitmap, faceLeft, faceTop, faceWidth, faceHeight);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(faceBitmap.getWidth(), faceBitmap.getHeight());
			layoutParams.topMargin = faceTop;
			layoutParams.leftMargin = faceLeft;
			faceView.setVisibility(View.VISIBLE);
			faceView.setLayoutParams(layoutParams);
			// The patch is masked to a soft oval so only a round area covers the strips beneath
			// it.
			faceView.setImageBitmap(applyCircleMask(faceBitmap));

			return;
		}
		catch (Exception e)
		{
			// With editMode already true, onBackPressed puts the selection screen back.
			Toast.makeText(this, "error. Please Correct the bounds and try again", Toast.LENGTH_SHORT).show();
			onBackPressed();
			return;
		}
	}
	public void onBackPressed()
	{
		if (this.editMode)
		{
			// setProgress(0) calls onProgressChanged when the value changes, restoring the middle
			// strip to full width. That call writes "0%", so the title is set afterwards to
			// replace it.
			this.seekBar.setProgress(0);
			this.btnApply.setVisibility(View.GONE);
			this.btnApply.setAlpha(0.5F);
			this.titleText.setText("SLIM");
			this.editMode = false;
			this.applyLayout.setVisibility(View.VISIBLE);
			this.btnBack.setVisibility(View.VISIBLE);
			this.btnClose.setVisibility(View.GONE);
			this.cropperLayout.setVisibility(View.VISIBLE);
			this.sliderFrame.setVisibility(View.VISIBLE);
			this.mainImage.setVisibility(View.VISIBLE);
			this.seekbarLayout.setVisibility(View.GONE);
			this.editorLayout.setVisibility(View.GONE);
			this.faceView.setVisibility(View.GONE);
			return;
		}
		// Outside edit mode, Back leaves for the main screen and drops the session bitmap.
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		ImageSession.bitmap = null;
		finish();
	}

	public void onClick(View view)
	{
		if (view == this.btnApply)
		{
			this.captureLayout.setDrawingCacheEnabled(true);
			Bitmap cache = this.captureLayout.getDrawingCache();
			// The capture starts slimAmount/2 px in from the left, dropping that many columns,
			// e.g. slimAmount 20 on a 720 px capture keeps x 10 onward, 710 px wide.
			ImageSession.bitmap = Bitmap.createBitmap(cache,slimAmount/2, 0,cache.getWidth()-slimAmount/2, cache.getHeight());
			this.captureLayout.setDrawingCacheEnabled(false);
			// Writing and MediaStore work run off the UI thread inside the task.
			new SaveImageTask().execute();

		}
		else if(view == this.btnSlim)
		{
			// Both the session bitmap and sourceBitmap become this capture, so the strips below
			// are cut in the view pixels the thumb margins were measured in.
			this.mainImage.setDrawingCacheEnabled(true);
			ImageSession.bitmap = Bitmap.createBitmap(this.mainImage.getDrawingCache());
			this.mainImage.setDrawingCacheEnabled(false);
			this.sourceBitmap=ImageSession.bitmap;
			try
			{
				this.btnApply.setVisibility(View.VISIBLE);
				this.titleText.setText("SLIM");
				this.btnApply.setAlpha(1.0F);
				this.applyLayout.setVisibility(View.GONE);
				this.btnBack.setVisibility(View.GONE);
				this.btnClose.setVisibility(View.VISIBLE);
				this.cropperLayout.setVisibility(View.GONE);
				this.sliderFrame.setVisibility(View.GONE);
				// Unlike clickApply, this path hides the main image, so only the three strips and
				// the face patch show while slimming.
				this.mainImage.setVisibility(View.GONE);
				this.seekbarLayout.setVisibility(View.VISIBLE);
				this.editorLayout.setVisibility(View.VISIBLE);
				this.faceView.setVisibility(View.VISIBLE);
				this.editMode = true;
				int start = sliceStart;
				int end = sliceEnd;
				if (start < 1)
					start = 1;
				if (end < 1)
					end = 1;
				// split the photo into the part before, the part to slim and the part after
				Bitmap topBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, start, sourceBitmap.getHeight());
				centerSlice = Bitmap.createBitmap(sourceBitmap, start, 0, end - start, sourceBitmap.getHeight());
				centerSrcRect = new Rect(0, 0, centerSlice.getWidth(), centerSlice.getHeight());
				Bitmap bottomBitmap = Bitmap.createBitmap(sourceBitmap, end, 0, sourceBitmap.getWidth()-end , sourceBitmap.getHeight());
				ImageView topView = findViewById(R.id.ivTop);
				centerView = findViewById(R.id.ivCenter);
				ImageView bottomView = findViewById(R.id.ivBottom);
				topView.setImageBitmap(topBitmap);
				centerView.setImageBitmap(centerSlice);
				bottomView.setImageBitmap(bottomBitmap);
				faceLeft = (faceLeft < 1 ? 1 : faceLeft);
				faceRight = (faceRight < 1 ? 1 : faceRight);
				faceTop = (faceTop < 1 ? 1 : faceTop);
				faceWidth = (faceWidth <1 ? 1 : faceWidth);
				faceHeight = (faceHeight < 1 ? 1 : faceHeight);
				faceBitmap = Bitmap.createBitmap(ImageSession.bitmap, faceLeft, faceTop, faceWidth, faceHeight);
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(faceBitmap.getWidth(), faceBitmap.getHeight());
				layoutParams.topMargin = faceTop;
				layoutParams.leftMargin = faceLeft;
				faceView.setVisibility(View.VISIBLE);
				faceView.setLayoutParams(layoutParams);
				faceView.setImageBitmap(applyCircleMask(faceBitmap));
				Log.d("Is Edit mode true","Edit Mode true");

				return;
			}
			catch (Exception e)
			{
				Toast.makeText(this, "error. Please Correct the bounds and try again", Toast.LENGTH_SHORT).show();
				Log.d("Errro in catch","error. Please Correct the bounds and try again");
				// editMode is already true here, so this returns to band selection rather than
				// leaving the screen.
				onBackPressed();
			}
		}
		else if(view == this.btnBack || view ==this.btnClose)
		{
			onBackPressed();
		}
	}

	Bitmap fitToScreen(Bitmap bitmap) {
		Matrix m = new Matrix();
			RectF src;
			RectF dst;
			// An image that fits both screen dimensions is copied at its own size; it is never
			// enlarged.
			if(bitmap.getHeight()<=ImageSession.screenHeight && bitmap.getWidth()<=ImageSession.screenWidth )

			{
				src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
				dst=new RectF(0, 0, bitmap.getWidth() , bitmap.getHeight() );
			}
			else
			{
				// The height target is the screen height less the mar_pic dimension.
				float h = ImageSession.screenHeight -  getResources().getDimension(R.dimen.mar_pic);

				src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
				dst = new RectF(0, 0, ImageSession.screenWidth , h );
			}

		// CENTER keeps the aspect ratio, so the scale is the smaller of the two ratios, e.g.
		// 2000×1500 into 720×1180 gives 0.36 and a 720×540 result.
		m.setRectToRect(src,dst, Matrix.ScaleToFit.CENTER);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
	}

	class SaveImageTask extends AsyncTask<Void, Void, Boolean>
	{

		protected Boolean doInBackground(Void... params)
		{
			// The current time in milliseconds makes each save a new name under
			// MediaStoreHelper.baseDir.
			savePath = (MediaStoreHelper.baseDir+"/" +"Make Me Slim-"+ System.currentTimeMillis() + ".jpg");
			// Only on versions above Android 9 is scanFile called before writing; older versions
			// call it after the write, in the follow-up task.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
			{
				ImageSession.scanFile(SlimTrimActivity.this, new File(savePath), "image/jpg");
			}
			boolean saved = saveToFile();
			// The session bitmap is cleared whether or not the write succeeded.
			ImageSession.bitmap=null;
			return saved;
		}
		protected void onPostExecute(Boolean result)
		{
			super.onPostExecute(result);
			// Removes the dialog shown by onPreExecute under the same id 1.
			removeDialog(1);
			if (!result) {
				Toast.makeText(SlimTrimActivity.this, "Error in saving image", Toast.LENGTH_SHORT).show();
				return;
			}
			// The MediaStore step runs in a second background task, and only its onPostExecute
			// opens the preview, so the preview never opens before that step.
			new AsyncTask<Void, Void, Void>()
			{
				protected Void doInBackground(Void... params)
				{
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
						try {
							MediaStoreHelper.finishPending(SlimTrimActivity.this, ImageSession.savedUri, savePath);
							ContentValues values = new ContentValues();
							values.put(MediaStore.Images.Media.IS_PENDING, 0);
							getContentResolver().update(ImageSession.savedUri, values, null, null);
						} catch (NullPointerException e) {
							try {
								MediaStoreHelper.finishPending(SlimTrimActivity.this, ImageSession.savedUri, savePath);
								ContentValues values = new ContentValues();
								values.put(MediaStore.Images.Media.IS_PENDING, 0);
								getContentResolver().update(ImageSession.savedUri, values, null, null);
							} catch (NullPointerException e2) {
							}
						}
					}
						else
						{
							ImageSession.scanFile(SlimTrimActivity.this, new File(savePath), "image/jpg");
						}
					return null;
				}
				protected void onPostExecute(Void result)
				{
					super.onPostExecute(result);
					android.content.Intent intent=new android.content.Intent(SlimTrimActivity.this,PreviewActivity.class);
					// ImageSession.savedUri must be non-null here, since toString is called on it.
					intent.putExtra("imagePath", ImageSession.savedUri.toString());
					startActivity(intent);
					// Clearing the URI means a later save cannot pick up this one.
					ImageSession.savedUri = null;
					SlimTrimActivity.this.finish();
				}
			}.execute();
		}

		protected void onPreExecute()
		{
			super.onPreExecute();
			showDialog(1);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 1:
				// Built for id 1 from showDialog; any other id returns whatever progressDialog
				// last held, which is null if id 1 was never built.
				progressDialog = new ProgressDialog(this);
				((ProgressDialog) progressDialog).setMessage("Saving Your Slim Photo...!");
				((ProgressDialog) progressDialog).setIndeterminate(false);
				((ProgressDialog) progressDialog).setProgressStyle(ProgressDialog.STYLE_SPINNER);
				// Cancelable, so the user can dismiss the spinner while the write goes on.
				progressDialog.setCancelable(true);
				return progressDialog;
			default:
				return progressDialog;
		}
	}

	private Bitmap applyCircleMask(Bitmap source)
	{
		Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		//Canvas on a new bitmap with a transparent background
		Canvas c = new Canvas(output);

		//Draw a soft-edged oval that serves as the mask
		Paint p = new Paint();
		Rect r = new Rect(0,0, source.getWidth(), source.getHeight());
		RectF f = new RectF(r);
		p.setAntiAlias(true);
		c.drawARGB(0, 0, 0, 0);
		// The colour never shows: SRC_IN keeps the source only where this oval has alpha.
		p.setColor(Color.RED);
		// A 5 px blur feathers the oval's edge, so the patch fades into the strips beneath instead
		// of ending in a hard line.
		p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
		c.drawOval(f,p);

		//SRC_IN keeps the source only where the oval was drawn
		p.setMaskFilter(null);
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(source, r, r, p);
		return output;
	}

	private boolean saveToFile(){
		// try-with-resources closes the stream on both success and failure.
		try(FileOutputStream outputStream = new FileOutputStream(savePath)){
			// PNG is lossless, so the quality value 100 has no effect. A write error returns
			// false, and the save stops short of the preview.
			boolean written = ImageSession.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
			return written;
		}
		catch(Exception e){
			return false;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
								  boolean fromUser) {
		int leftmargins=0;
		// The percent shows only while dragging; onStopTrackingTouch puts "SLIM" back.
		titleText.setText(progress + "%");
		// progress 0 to 100 gives 0 to 25 px of narrowing, at most the band's width less 1 px.
		slimAmount=Math.min(progress/4, centerSlice.getWidth()-1);
		// squeeze the middle slice horizontally by the slim amount
		RectF destRect = new RectF(0, 0, centerSlice.getWidth()-slimAmount, centerSlice.getHeight());
		// The min above keeps this width at 1 px or more, so createBitmap is never asked for an
		// empty bitmap.
		Bitmap converted = Bitmap.createBitmap((int)destRect.right, (int)destRect.bottom, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(converted);
		canvas.drawBitmap(centerSlice, centerSrcRect, destRect, null);
		centerView.setImageBitmap(converted);
		// This always equals slimAmount, e.g. progress 80 gives 20: a 120 px slice becomes 100 px,
		// and a faceLeft of 200 moves the patch to 190.
		int removedWidth=centerSlice.getWidth()-converted.getWidth();
		// Shifting left by half the removed width keeps the patch centred over the narrowed band.
		leftmargins=faceLeft-removedWidth/2;
		FrameLayout.LayoutParams faceparam = new FrameLayout.LayoutParams(faceWidth , faceHeight);
		faceparam.topMargin = faceTop;
		faceparam.leftMargin = leftmargins;
		faceView.setLayoutParams(faceparam);
		faceparam.leftMargin = leftmargins;
		faceparam.rightMargin=faceRightMargin;
		lastProgress=progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Restores the title that onProgressChanged replaced with a percentage during the drag.
		titleText.setText("SLIM");

		
	}
	@Override
	protected void onResume()
	{

		super.onResume();
	}
	public void onStart(){
		super.onStart();
	}
	public void onStop(){
		super.onStop();
	}


}
