/*
 * Runs a playable keyboard of 14 white and 10 black keys that is wider than the 800x480 camera,
 * with a slider that pans the camera and an ad banner over the render surface. Startup runs
 * through the engine callbacks in order: onLoadEngine builds the camera and engine,
 * onLoadResources loads textures, key sounds and three looping tracks, and onLoadScene builds the
 * theme menu, keys, slider and HUD. Key touches arrive in onAreaTouched, which shares the per-key
 * isTouched flags and the last-played indices iblack and iwhite with half-second timer callbacks
 * that clear those flags. A HUD button opens the theme menu; its choice sets theme, which decides
 * the track that plays now and the one resumed in onResumeGame.
 */
package com.eric.piano;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Registered as the scene touch listener, as the area touch listener for keys, highlights and
 * slider, and as the click listener of the theme menu built in createMenuScene.
 */
public class piano extends BaseGameActivity implements Scene.IOnSceneTouchListener,Scene.IOnAreaTouchListener,MenuScene.IOnMenuItemClickListener{
	// ===========================================================
	// Konstanten
	// ===========================================================

	private static final int CAMERA_WIDTH = 800;
	/**
	 * The camera shows an 800x480 area, while key positions run past x 800, so the slider in
	 * inittransfer moves the camera center to reach the rest.
	 */
	private static final int CAMERA_HEIGHT = 480;

	/**
	 * Menu item IDs run 0 to 3 in order; createMenuScene gives item n the ID MENU_n, and
	 * onMenuItemClicked switches on them.
	 */
	private static final int MENU_0 = 0;
	private static final int MENU_1 = MENU_0 + 1;
	private static final int MENU_2 = MENU_1 + 1;
	private static final int MENU_3 = MENU_2 + 1;
	// ===========================================================
	// Felder
	// ===========================================================
	private Camera mCamera;

	/**
	 * One looping track per theme 1 to 3; each is left paused after loading and is later played or
	 * paused as theme changes.
	 */
	private Music backgroundMusic1 ;
	private Music backgroundMusic2 ;
	private Music backgroundMusic3;
	/**
	 * Indexed in step with WhiteObjects: entry i is the sound of white key i, loaded from
	 * "white(i+1).ogg" by loadSounds.
	 */
	private static Sound[] sWhiteSounds;
	/**
	 * Entry i plays for BlackObjects.get(i); the order in which addBlackKeys adds the keys sets
	 * which file each key plays.
	 */
	private static Sound[] sBlackSounds;
	/**
	 * Reassigned for each atlas built in onLoadResources, so after loading it refers only to the
	 * last atlas created.
	 */
	private Texture mBitmapTextureAtlas;

	/**
	 * Normal key images; the pressed look comes from the separate highlight sprites drawn with the
	 * region two lines down.
	 */
	private TextureRegion mWhite1TextureRegion;
	private TextureRegion mWhite2TextureRegion;
	private TextureRegion mBlack1TextureRegion;
	private TextureRegion mBlack2TextureRegion;

	private TextureRegion mHeaderTextureRegion;
	private Sprite mPolicy;
	private Sprite mSwitch;
	private TextureRegion mPolicyTextureRegion;
	private TextureRegion mSwitchTextureRegion;
	
	/**
	 * Icons of the four theme menu items, each loaded into its own 128x128 atlas.
	 */
	private TextureRegion mMenu0TextureRegion;
	private TextureRegion mMenu1TextureRegion;
	private TextureRegion mMenu2TextureRegion;
	private TextureRegion mMenu3TextureRegion;
	private TextureRegion mTransferTextureRegion;

	
	
	/**
	 * Holds two layers: the first takes white keys and the slider, the last takes black keys, so
	 * black keys draw above the white ones.
	 */
	private Scene mScene;
	private CustomMenuScene mMenuScene;
	
	/**
	 * The four lists share indices: WhiteObjects.get(i) and White2Objects.get(i) sit at the same
	 * spot, as do BlackObjects.get(i) and Black2Objects.get(i); the lists ending in 2 hold
	 * highlight sprites shown while a key sounds.
	 */
	private ArrayList<SpriteKey> WhiteObjects;
	private ArrayList<SpriteKey> White2Objects;
	private ArrayList<SpriteKey> BlackObjects;
	private ArrayList<SpriteKey> Black2Objects;

	private Sprite centerbox;
    /**
     * Index of the last black or white key played, used so a key does not replay while the finger
     * stays on it; 100 matches no key index (at most 9 black, 13 white), so after a release the
     * next touch on any key plays.
     */
    private int iblack=100;
    private int iwhite=100;
    /**
     * 0 means no background track, and 1 to 3 pick backgroundMusic1 to backgroundMusic3; written
     * in onMenuItemClicked and read in onResumeGame.
     */
    private int theme=0;
    
    int jjj=3;
	private int status=0;
	
	//admob
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Created and given its first ad request in onSetContentView, and destroyed in onDestroy.
	 */
	public AdView adView;
	/**
	 * Created and attached to the HUD in createHUD, and shown from onBackPressed.
	 */
	private ADBoard10 mADboard;
	
	/**
	 * Set on the camera in createHUD, so its sprites keep their screen place while the slider pans
	 * the camera.
	 */
	private HUD hud;
	private Sprite transfer;
	// ===========================================================
	// Initialisierung
	// ===========================================================
	@Override
	protected void onSetContentView() {
		// Root view holding both the render surface and the ad banner, so the banner can sit over
		// the game.
		final RelativeLayout relativeLayout = new RelativeLayout(this);
		final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		// Create the advertisement
		adView = new AdView(this);
		adView.setAdSize(AdSize.FULL_BANNER);  
		adView.setAdUnitId(AD_UNIT_ID);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		adView.setBackgroundColor(Color.TRANSPARENT);
		
		// This override takes over the activity's content setup, so the surface must be built and
		// given the engine as its renderer here, or nothing would be drawn.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		
		// Create layout for the view
		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(
				super.createSurfaceViewLayoutParams());
		// Centering places the ratio-kept surface in the middle of the screen, with any spare
		// space split evenly on both sides.
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		// Create layout for the adView
		final RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
				super.createSurfaceViewLayoutParams()); 
		// Place the ad at the top of the screen
		adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		// The banner takes its own height and the full width at the top of the layout, laid over
		// the surface.
		adViewLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		adViewLayoutParams.width = RelativeLayout.LayoutParams.FILL_PARENT;

		// Add the SurfaceView from the BaseGameActivity
		relativeLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);

		// Add the AdView to the relative layout.
		relativeLayout.addView(adView, adViewLayoutParams);

		setContentView(relativeLayout, relativeLayoutLayoutParams);
	}
	@Override
	public Engine onLoadEngine() {
		// The camera starts at x 0, showing scene x 0 to 800 and y 0 to 480.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument asks for full screen, and RatioResolutionPolicy keeps the 800:480
		// ratio on any screen size; sound and music are enabled for the sound and music managers
		// that onLoadResources uses.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera)
				.setNeedsSound(true).setNeedsMusic(true);
		// Touch events are then handled on the update thread, the same thread that runs the timer
		// handlers and runOnUpdateThread work, so the key lists and flags are read and changed
		// from one thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
	    
		final Engine engine = new Engine(engineOptions);
		
		// When multitouch is unsupported or the check throws, the engine keeps its default touch
		// controller.
		try {
			if(MultiTouch.isSupported(this)) {
				engine.setTouchController(new MultiTouchController());
				
			}
		} catch (final MultiTouchException e) {
			
		}

		return engine;
	}
	@Override
	public void onLoadResources() {
		TextureRegionFactory.setAssetBasePath("gfx/");

		
		//piano
		this.mBitmapTextureAtlas = new Texture(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// The four key images sit side by side at x 0, 128, 256 and 512 in this 1024x512 atlas.
		this.mWhite1TextureRegion = TextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "white1.png", 0, 0);
		this.mWhite2TextureRegion = TextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "white2.png", 128, 0);
		this.mBlack1TextureRegion = TextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "black1.png", 256, 0);
		this.mBlack2TextureRegion = TextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "black2.png", 512, 0);
		// Each atlas is loaded before the field is reassigned to the next one; after that only the
		// texture manager still holds the earlier atlas.
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		//header, menu button, policy
		this.mBitmapTextureAtlas = new Texture(1024, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Header at the atlas origin, menu button at x 900 and policy button at y 130, all in one
		// 1024x256 atlas.
		this.mHeaderTextureRegion = TextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "header.png", 0, 0);
		
		//menu button
		this.mSwitchTextureRegion = TextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "menu.png", 900, 0);
		
		this.mPolicyTextureRegion = TextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "policy.png", 0, 130);
		
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		
		//theme
		this.mBitmapTextureAtlas = new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each theme icon gets its own atlas, which is loaded right after its region is created.
		this.mMenu0TextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "menu0.png", 0, 0);

		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		this.mBitmapTextureAtlas = new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenu1TextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "menu1.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		this.mBitmapTextureAtlas = new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenu2TextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "menu2.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		this.mBitmapTextureAtlas = new Texture(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenu3TextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "menu3.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		this.mBitmapTextureAtlas = new Texture(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTransferTextureRegion = TextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "transfer.png", 0, 0);

		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		
		
		//sound
		sWhiteSounds = new Sound[14];
		// The array sizes must be set before loadSounds, which fills each array up to its length:
		// 14 white and 10 black.
		sBlackSounds = new Sound[10];
		
		loadSounds();
		// Each track is started and paused at once, so it sits loaded and paused until a later
		// play() resumes it; an IllegalStateException or IOException is printed and the tracks
		// after the failing one are not created.
		MusicFactory.setAssetBasePath("sfx/");
		try {
			this.backgroundMusic1 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "music1.ogg");
		    this.backgroundMusic1.setLooping(true);	
		    this.backgroundMusic1.play();
		    this.backgroundMusic1.pause();
		    this.backgroundMusic2 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "music2.ogg");
		    this.backgroundMusic2.setLooping(true);	
		    this.backgroundMusic2.play();
		    this.backgroundMusic2.pause();
		    this.backgroundMusic3 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "music3.ogg");
		    this.backgroundMusic3.setLooping(true);	
		    this.backgroundMusic3.play();
		    this.backgroundMusic3.pause();
		} catch (final IllegalStateException e) {
		    e.printStackTrace();
		} catch (final IOException e) {
		    e.printStackTrace();
		}
		
	}
	@Override
	public Scene onLoadScene() {
		// The lists must exist before the key and menu setup below adds to them.
		this.WhiteObjects = new ArrayList<SpriteKey>();
		this.BlackObjects = new ArrayList<SpriteKey>();
		this.White2Objects = new ArrayList<SpriteKey>();
		this.Black2Objects = new ArrayList<SpriteKey>();
		
		//create MenuScene here
		this.createMenuScene();
		
		//-----------
		this.mScene = new Scene(2);
		// Black background; this scene is the root that onLoadScene returns to the engine.
		this.mScene.setBackground(new ColorBackground(0, 0, 0));
		this.mScene.setOnSceneTouchListener(this);

		//Piano
		this.addBlackKeys();

		// Black keys are added before white ones, but they go into the last layer and white keys
		// into the first, so layer order, not call order, puts black above white.
		this.addWhiteKeys();
		// The slider joins the first layer after the white keys, so it draws over them.
		inittransfer();
		this.mScene.setOnAreaTouchListener(this);
	

		
		// The HUD is built last; it uses mCamera and the textures loaded earlier and is set on the
		// camera inside createHUD.
		createHUD();
		return this.mScene;
	}
	@Override
	public void onLoadComplete() {
	}
	 /**
	  * Clears the flag on every black key but leaves highlights and iblack alone; run by the
	  * half-second timers in onAreaTouched, it lets a key that was played in the current slide
	  * sound again if the finger returns to it.
	  */
	 private void releaseAllBlackkeys()
	    {
		 for(int i=0;i<this.BlackObjects.size();i++)
	    	{
	    		
	    			this.BlackObjects.get(i).isTouched =false;
	    		
	    	}
	    	
	    }
	    
	 /**
	  * Same as releaseAllBlackkeys for white keys, run by the white-key timers.
	  */
	 private void releaseAllWhitekeys()
	    {
	    	for(int j=0;j<this.WhiteObjects.size();j++)
	    	{
	    		this.WhiteObjects.get(j).isTouched =false;
	    	}
	    }
	
	// ===========================================================
	// Methoden
	// ===========================================================

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // A slide onto a key plays it. In each list the key equal to the touched area sounds only
        // if it is not the last key played of its color and is not flagged; every other key in
        // that list hides its highlight. Example: sliding from white 3 to 4 plays 4 and sets
        // iwhite to 4; sliding back to 3 within 0.5 s plays nothing because 3 is still flagged,
        // but once the timer from key 4 clears all flags, 3 plays again.
        if (pSceneTouchEvent.isActionMove()) {
        	 for(int i=0;i<this.BlackObjects.size();i++)
             {
                 if (pTouchArea.equals(this.BlackObjects.get(i))) {
                      if(iblack!=i && !this.BlackObjects.get(i).isTouched)
                     {
                              this.Black2Objects.get(i).setVisible(true);
                              sBlackSounds[i].play();
                         
                         iblack=i;
                         this.BlackObjects.get(i).isTouched =true;
                         // Each played key registers its own one-shot timer, which unregisters
                         // itself when it fires and then clears the flags of all black keys, not
                         // just this one.
                         piano.this.getEngine().registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback()
                         {
                             @Override
                             public void onTimePassed(final TimerHandler pTimerHandler)
                             {
                                 piano.this.getEngine().unregisterUpdateHandler(pTimerHandler);
                                 releaseAllBlackkeys();
                             }
                         }));
                                          
                     }

                 } else {
                     this.Black2Objects.get(i).setVisible(false);                   
                 }
             }
        	 
             // Both loops run for every event, so a touch on a white key hides every black
             // highlight and the reverse; a touch reported on a highlight sprite or the slider
             // equals no key and hides all highlights of both colors.
             for(int j=0;j<this.WhiteObjects.size();j++)
             {
                 if (pTouchArea.equals(this.WhiteObjects.get(j))) {
                      if(iwhite!=j && !this.WhiteObjects.get(j).isTouched)
                     {
                              this.White2Objects.get(j).setVisible(true);
                              sWhiteSounds[j].play();
                         
                         iwhite=j;
                         this.WhiteObjects.get(j).isTouched =true;
                         piano.this.getEngine().registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback()
                         {
                             @Override
                             public void onTimePassed(final TimerHandler pTimerHandler)
                             {
                            	 piano.this.getEngine().unregisterUpdateHandler(pTimerHandler);
                            	 releaseAllWhitekeys();
                           
                             }
                         }));
                                        
                        
                     }

                 } else {
                     this.White2Objects.get(j).setVisible(false);        	
                 }
             }

            return true;
        }else if (pSceneTouchEvent.isActionDown()) {
        	// A press uses the same test as a slide but starts no timer, so the pressed key stays
        	// flagged until an up event or until a timer from a later slide clears it.
        	for(int i=0;i<this.BlackObjects.size();i++)
            {
                if (pTouchArea.equals(this.BlackObjects.get(i))) {
                     if(iblack!=i && !this.BlackObjects.get(i).isTouched)
                    {
                             this.Black2Objects.get(i).setVisible(true);
                             sBlackSounds[i].play();
                        
                        iblack=i;
                        this.BlackObjects.get(i).isTouched =true;
                                       
                    }

                } else {
                    this.Black2Objects.get(i).setVisible(false);                   
                }
            }
        	 
        	 for(int j=0;j<this.WhiteObjects.size();j++)
             {
                 if (pTouchArea.equals(this.WhiteObjects.get(j))) {
                      if(iwhite!=j && !this.WhiteObjects.get(j).isTouched)
                     {
                              this.White2Objects.get(j).setVisible(true);
                              sWhiteSounds[j].play();
                         
                         iwhite=j;
                         this.WhiteObjects.get(j).isTouched =true;
                     }

                 } else {
                     this.White2Objects.get(j).setVisible(false);        	
                 }
             }

            return true;
        } else if (pSceneTouchEvent.isActionUp()) {
        	// Any up event, from any finger, resets both last-played indices to 100 and hides and
        	// unflags every key, so the next touch on any key plays.
        	iblack=100;
        	iwhite=100;  
        	for(int i=0;i<this.White2Objects.size();i++) 
        	{  
                     this.White2Objects.get(i).setVisible(false);
                     this.WhiteObjects.get(i).isTouched =false;
            	
            }
        	for(int i=0;i<this.Black2Objects.size();i++) 
        	{
                    this.Black2Objects.get(i).setVisible(false);
                    this.BlackObjects.get(i).isTouched =false;
        	}
            return true;
        }
        // Actions other than move, down and up, such as cancel, are not consumed.
        return false;
    }  

    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        // Only down events that reach the scene listener are consumed; nothing else is done with
        // them.
        if (pSceneTouchEvent.isActionDown()) {
        	
            return true;
        }
        return false;
    }
    
 	@Override
	public void onResumeGame() {
		super.onResumeGame();
		// Resumes only the track of the current theme; with theme 0 no music starts.
		switch(theme){
		case 1:
			backgroundMusic1.play();
			break;
		case 2:
			backgroundMusic2.play();
			break;
		case 3:
			backgroundMusic3.play();
			break;
		}
	}
    @Override
	public void onPauseGame() {
		super.onPauseGame();
		// All three tracks are paused whatever the theme is, so none keeps playing while the game
		// is paused.
		this.backgroundMusic1.pause();	
		this.backgroundMusic2.pause();	
		this.backgroundMusic3.pause();	
	}

	@Override
	protected void onDestroy() {
		// The ad view is released before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}
    
    /**
     * Key i sits at x = 114*i, y 53, so i = 13 lands at x 1482, far past the 800-wide camera;
     * index i also selects sWhiteSounds[i] in onAreaTouched.
     */
    private void addWhiteKeys() {
		//White
		for(int i=0;i<14;i++){
			SpriteKey WhiteObject = new SpriteKey(114*i, 53, this.mWhite1TextureRegion);
			this.WhiteObjects.add(WhiteObject);
			this.mScene.registerTouchArea(WhiteObject);
			this.mScene.getFirstChild().attachChild(WhiteObject);		
			//white effect
			SpriteKey White2Object = new SpriteKey(114*i, 53, this.mWhite2TextureRegion);
			// The highlight is placed exactly over its key, starts hidden and is attached after
			// the key, so it draws on top once shown.
			White2Object.setVisible(false);
			this.White2Objects.add(White2Object);	
			// Highlights are registered as touch areas too, so they can be the area reported to
			// onAreaTouched.
			this.mScene.registerTouchArea(White2Object);
			this.mScene.getFirstChild().attachChild(White2Object);
		}
    }
    
    /**
     * Ten black keys at y 0, spaced 114 apart like the white keys but with skipped slots: 75, 189,
     * then 417, 531, 645, then 873, 987, then 1215, 1329, 1443, forming groups of two and three.
     * Add order sets the index, so the key at 75 plays "black1.ogg".
     */
    private void addBlackKeys() {
		//Black
		SpriteKey BlackObject = new SpriteKey(75, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject);
		this.mScene.registerTouchArea(BlackObject);
		this.mScene.getLastChild().attachChild(BlackObject);
		//Black effect
		SpriteKey Black2Object = new SpriteKey(75, 0, this.mBlack2TextureRegion);
		Black2Object.setVisible(false);
		this.Black2Objects.add(Black2Object);
		this.mScene.registerTouchArea(Black2Object);
		this.mScene.getLastChild().attachChild(Black2Object);
		
		//Black
		SpriteKey BlackObject2 = new SpriteKey(189, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject2);
		this.mScene.registerTouchArea(BlackObject2);
		this.mScene.getLastChild().attachChild(BlackObject2);
		//Black effect
		SpriteKey Black2Object2 = new SpriteKey(189, 0, this.mBlack2TextureRegion);
		Black2Object2.setVisible(false);
		this.Black2Objects.add(Black2Object2);
		this.mScene.registerTouchArea(Black2Object2);
		this.mScene.getLastChild().attachChild(Black2Object2);
		
		//Black
		SpriteKey BlackObject3 = new SpriteKey(417, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject3);
		this.mScene.registerTouchArea(BlackObject3);
		this.mScene.getLastChild().attachChild(BlackObject3);
		//Black effect
		SpriteKey Black2Object3 = new SpriteKey(417, 0, this.mBlack2TextureRegion);
		Black2Object3.setVisible(false);
		this.Black2Objects.add(Black2Object3);
		this.mScene.registerTouchArea(Black2Object3);
		this.mScene.getLastChild().attachChild(Black2Object3);
		
		//Black
		SpriteKey BlackObject4 = new SpriteKey(531, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject4);
		this.mScene.registerTouchArea(BlackObject4);
		this.mScene.getLastChild().attachChild(BlackObject4);
		//Black effect
		SpriteKey Black2Object4 = new SpriteKey(531, 0, this.mBlack2TextureRegion);
		Black2Object4.setVisible(false);
		this.Black2Objects.add(Black2Object4);
		this.mScene.registerTouchArea(Black2Object4);
		this.mScene.getLastChild().attachChild(Black2Object4);
		
		//Black
		SpriteKey BlackObject5 = new SpriteKey(645, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject5);
		this.mScene.registerTouchArea(BlackObject5);
		this.mScene.getLastChild().attachChild(BlackObject5);
		//Black effect
		SpriteKey Black2Object5 = new SpriteKey(645, 0, this.mBlack2TextureRegion);
		Black2Object5.setVisible(false);
		this.Black2Objects.add(Black2Object5);
		this.mScene.registerTouchArea(Black2Object5);
		this.mScene.getLastChild().attachChild(Black2Object5);
		
		//Black
		SpriteKey BlackObject6 = new SpriteKey(873, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject6);
		this.mScene.registerTouchArea(BlackObject6);
		this.mScene.getLastChild().attachChild(BlackObject6);
		//Black effect
		SpriteKey Black2Object6 = new SpriteKey(873, 0, this.mBlack2TextureRegion);
		Black2Object6.setVisible(false);
		this.Black2Objects.add(Black2Object6);
		this.mScene.registerTouchArea(Black2Object6);
		this.mScene.getLastChild().attachChild(Black2Object6);
		
		//Black
		SpriteKey BlackObject7 = new SpriteKey(987, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject7);
		this.mScene.registerTouchArea(BlackObject7);
		this.mScene.getLastChild().attachChild(BlackObject7);
		//Black effect
		SpriteKey Black2Object7 = new SpriteKey(987, 0, this.mBlack2TextureRegion);
		Black2Object7.setVisible(false);
		this.Black2Objects.add(Black2Object7);
		this.mScene.registerTouchArea(Black2Object7);
		this.mScene.getLastChild().attachChild(Black2Object7);
		
		//Black
		SpriteKey BlackObject8 = new SpriteKey(1215, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject8);
		this.mScene.registerTouchArea(BlackObject8);
		this.mScene.getLastChild().attachChild(BlackObject8);
		//Black effect
		SpriteKey Black2Object8 = new SpriteKey(1215, 0, this.mBlack2TextureRegion);
		Black2Object8.setVisible(false);
		this.Black2Objects.add(Black2Object8);
		this.mScene.registerTouchArea(Black2Object8);
		this.mScene.getLastChild().attachChild(Black2Object8);
		
		//Black
		SpriteKey BlackObject9 = new SpriteKey(1329, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject9);
		this.mScene.registerTouchArea(BlackObject9);
		this.mScene.getLastChild().attachChild(BlackObject9);
		//Black effect
		SpriteKey Black2Object9 = new SpriteKey(1329, 0, this.mBlack2TextureRegion);
		Black2Object9.setVisible(false);
		this.Black2Objects.add(Black2Object9);
		this.mScene.registerTouchArea(Black2Object9);
		this.mScene.getLastChild().attachChild(Black2Object9);

		//Black
		SpriteKey BlackObject10 = new SpriteKey(1443, 0, this.mBlack1TextureRegion);
		this.BlackObjects.add(BlackObject10);
		this.mScene.registerTouchArea(BlackObject10);
		this.mScene.getLastChild().attachChild(BlackObject10);
		//Black effect
		SpriteKey Black2Object10 = new SpriteKey(1443, 0, this.mBlack2TextureRegion);
		Black2Object10.setVisible(false);
		this.Black2Objects.add(Black2Object10);
		this.mScene.registerTouchArea(Black2Object10);
		this.mScene.getLastChild().attachChild(Black2Object10);
    }
    
    /**
     * Loads "white1.ogg" to "white14.ogg" and "black1.ogg" to "black10.ogg" from sfx/; an
     * IOException stops loading at the failing file and is only logged, and entries after it stay
     * null.
     */
    private void loadSounds() {
		// These sounds belong to the engine's sound manager, which releases them on destroy.
		final SoundManager soundManager = this.mEngine.getSoundManager();
		// The base path must be set before any sound is created from an asset.
		SoundFactory.setAssetBasePath("sfx/");
		try {
			for(int i = 0; i < sWhiteSounds.length; i ++) {
				sWhiteSounds[i] = SoundFactory.createSoundFromAsset(soundManager, this, "white" + (i + 1) + ".ogg");
			}
			for(int i = 0; i < sBlackSounds.length; i ++) {
				sBlackSounds[i] = SoundFactory.createSoundFromAsset(soundManager, this, "black" + (i + 1) + ".ogg");
			}
			
		} catch (final IOException e) {
			Debug.e(e.toString());
		}
	}
    @Override
	public void onBackPressed(){
	    // Shows the ad board; super is not called, so the default back action does not run here.
	    mADboard.show();
	}
	private void createHUD(){
		
		//-----hud--
		this.hud = new HUD();

		// Header drawn at the top-left corner of the screen through the HUD.
		Sprite header = new Sprite(0,0, this.mHeaderTextureRegion);
		this.hud.attachChild(header);
		
		// Policy button at the lower left. On release it opens the policy page in a browser,
		// posted to the UI thread because touches arrive on the update thread and starting an
		// activity belongs on the UI thread.
		mPolicy = new Sprite(0,430, this.mPolicyTextureRegion){
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		        if(pSceneTouchEvent.isActionUp()) {
		        	runOnUiThread(new Runnable() {

		                       @Override

		                       public void run() {
		                    	   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse ("https://policy.example/piano"));
		                    	   startActivity(browserIntent);
		                       }

		                });
		        }
		        return true;
		    }
		};
		
		this.hud.attachChild(mPolicy);
		// A HUD sprite only receives touches once it is registered as a touch area with the HUD.
		this.hud.registerTouchArea(mPolicy);
		
		// Menu button at the lower right, x 738; on release showMenu runs through
		// runOnUpdateThread, so the child scene is set between engine updates.
		mSwitch = new Sprite(738, 430, this.mSwitchTextureRegion){
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		        if(pSceneTouchEvent.isActionUp()) {
		        	
		        	runOnUpdateThread(new Runnable() {

		                       @Override

		                       public void run() {
		                    	   showMenu();
		                       }

		                });
		        }
		        return true;
		    }
		};
		
		this.hud.attachChild(mSwitch);
		this.hud.registerTouchArea(mSwitch);
		
		// The board is CAMERA_WIDTH (800) by 640/5 = 128 and starts at y = CAMERA_HEIGHT (480),
		// just below the visible area.
		mADboard = new ADBoard10(0, 0, CAMERA_WIDTH, 640/5);
		mADboard.setPosition(0, CAMERA_HEIGHT);
		mADboard.init(hud, mEngine, this);
		hud.attachChild(mADboard);
		
		// Once set on the camera, the HUD and all its children draw at fixed screen positions over
		// the scene.
		mCamera.setHUD(hud);
	}
	
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
		// IDs 0 to 2 pick themes 1 to 3: the other two tracks pause, the menu closes and the
		// chosen track plays. ID 3 sets theme 0 and pauses all three, so onResumeGame then starts
		// nothing.
		switch(pMenuItem.getID()) {
			case MENU_0:
				theme=1;
				this.backgroundMusic2.pause();
				this.backgroundMusic3.pause();
				this.mMenuScene.back();
				this.backgroundMusic1.play();
				return true;
			case MENU_1:
				theme=2;
				this.backgroundMusic1.pause();
				this.backgroundMusic3.pause();
				this.mMenuScene.back();
				this.backgroundMusic2.play();
				return true;
			case MENU_2:
				theme=3;
				this.backgroundMusic1.pause();
				this.backgroundMusic2.pause();
				this.mMenuScene.back();
				this.backgroundMusic3.play();
				return true;
			case MENU_3:
				theme=0;
				this.backgroundMusic1.pause();
				this.backgroundMusic2.pause();
				this.backgroundMusic3.pause();
				this.mMenuScene.back();
				return true;
			default:
				return false;
		}
	}
	
	/**
	 * Each item gets a name from "menu0" to "menu3", which showMenu uses to find it in mItems; the
	 * animator, animations, background and click listener are set before the menu is first shown.
	 */
	protected void createMenuScene() {
		this.mMenuScene = new CustomMenuScene(this.mCamera);
		
		final SpriteMenuItem MenuItem0 = new SpriteMenuItem(MENU_0, this.mMenu0TextureRegion);
		// Alpha blending lets the transparent parts of each icon show the piano behind it.
		MenuItem0.setBlendFunction(android.opengl.GLES20.GL_SRC_ALPHA, android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA);
		final SpriteMenuItem MenuItem1 = new SpriteMenuItem(MENU_1, this.mMenu1TextureRegion);
		MenuItem1.setBlendFunction(android.opengl.GLES20.GL_SRC_ALPHA, android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA);
		final SpriteMenuItem MenuItem2 = new SpriteMenuItem(MENU_2, this.mMenu2TextureRegion);
		MenuItem2.setBlendFunction(android.opengl.GLES20.GL_SRC_ALPHA, android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA);
		final SpriteMenuItem MenuItem3 = new SpriteMenuItem(MENU_3, this.mMenu3TextureRegion);
		MenuItem3.setBlendFunction(android.opengl.GLES20.GL_SRC_ALPHA, android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA);

		this.mMenuScene.add("menu0", MenuItem0).add("menu1", MenuItem1).add("menu2", MenuItem2).add("menu3", MenuItem3).br();
		this.mMenuScene.setMenuAnimator(new CustomMenuAnimator(1.0f));
		this.mMenuScene.buildAnimations();
		// With the background off, the piano stays visible behind the menu.
		this.mMenuScene.setBackgroundEnabled(false);
		this.mMenuScene.setOnMenuItemClickListener(this);
	}
	
	/**
	 * The items are made visible and the animations rebuilt before the menu becomes the child
	 * scene, each time the menu opens.
	 */
	public void showMenu()	{
		this.mMenuScene.mItems.get("menu0").setVisible(true);
		this.mMenuScene.mItems.get("menu1").setVisible(true);
		this.mMenuScene.mItems.get("menu2").setVisible(true);
		this.mMenuScene.mItems.get("menu3").setVisible(true);
		this.mMenuScene.buildAnimations();
		// Not modal for drawing but modal for updates and touches: the piano keeps drawing
		// underneath but takes no touches until back() in onMenuItemClicked closes the menu.
		this.mScene.setChildScene(this.mMenuScene, false, true, true);
	}
	private void inittransfer(){

		// Slider that starts at the lower left and pans the camera across the keyboard as it is
		// dragged.
		this.transfer = new Sprite(2, 400, this.mTransferTextureRegion){
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		        // The slider moves only while the touch x, in scene coordinates, is strictly
		        // between 200 and 1400; it is then centered under the finger with y fixed at 400.
		        if(pSceneTouchEvent.getX()>200 && pSceneTouchEvent.getX()<1400){
		        	this.setPosition(pSceneTouchEvent.getX()-this.getWidth()/2,400);
		        	// map the slider position onto the camera center over the keyboard
		        	float cameraCenterX = ((pSceneTouchEvent.getX()-this.getWidth())*800/1200) + 530;
		        	// Example: if touch x minus the slider width is 300, the center x is
		        	// 300*800/1200 + 530 = 730. The y center stays 240, half the camera height, so
		        	// the camera only pans sideways.
		        	mCamera.setCenter(cameraCenterX, 240);
		        	
		        }

		        return true;
		    }
		};
		// Registered so the slider gets touches; it consumes every touch it receives, even outside
		// the 200 to 1400 range.
		this.mScene.getFirstChild().attachChild(this.transfer);
		this.mScene.registerTouchArea(this.transfer);
	
	}
}
