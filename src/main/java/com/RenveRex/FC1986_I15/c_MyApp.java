/*
 * Runs a set of small arcade mini-games inside one application object. The framework calls
 * p_OnCreate once, then calls p_OnUpdate and p_OnRender every frame, with p_OnSuspend and
 * p_OnResume around pauses. p_OnUpdate reads mouse, touch, key, pad and character input into
 * shared fields. It then dispatches on m_GameMode to the loader, intro scroll, menu, title, setup
 * or play routine chosen by m_GameType, and adds the credits, options, badge and on-screen control
 * overlays. Drawing calls only append 15-float records to m_sprt, which p_OnRender replays with
 * the current scale and overscan offsets. Settings, badge bits and high scores are saved as one
 * pipe-separated string with a checksum per section, and many methods share the one-letter fields
 * as counters, so a callee that writes one changes its caller's value.
 */
package com.RenveRex.FC1986_I15;

// <summary>
// Main Game
// </summary>
// Title-screen routines that draw the loader animation, the game title, the high scores and the
// start prompt for each game variant.
//Badges Data format
//Badge name|Badge Description
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_J_Fullscreen;
	/**
	 * Set to 1 after the loader first plays sound 96 at stage 4, so a later reload, such as after
	 * a window resize, does not play the jingle again.
	 */
	int m_FirstLoad_Jingle;
	/**
	 * Values dispatched in p_OnUpdate: 1 menu, 2 record the last score and return to the menu, 4
	 * quit prompt, 5 click-to-start screen, 7 intro scroll, 10 playing, 11 per-game setup, 12
	 * title screen, 13 start the title animation. p_OnSuspend and p_OnResume treat any value above
	 * 9 as being inside a game.
	 */
	int m_GameMode;// game mode to jump to
	/**
	 * Device size seen at the last render. p_OnRender compares the live size against it and
	 * restarts the staged loader when either dimension changes.
	 */
	int m_J_WW;
	int m_J_WH;
	/**
	 * Used only when bb_.g_HasMusic is 1. It is set up in p_OnCreate, kept alive from both
	 * p_OnRender and p_OnUpdate, given a tune by each p_LoadGame_ method and stopped by
	 * p_GameOver.
	 */
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	/**
	 * Accelerometer reading stored as the neutral level when the calibrate button in p_OnUpdate is
	 * pressed. Live tilt is measured relative to this pair.
	 */
	float m_J_AX_Level;
	float m_J_AY_Level;
	/**
	 * Background fill colour and alpha. p_CLS2D stores them, and p_OnRender paints a rectangle one
	 * pixel larger than the device on every side with them before replaying the display list.
	 */
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	/**
	 * Asset density 1, 2 or 4, chosen from the device size. Image files get a -hd or -hd2 suffix
	 * at 2 and 4 and load at that multiple of their base frame size.
	 */
	int m_J_Retina;
	/**
	 * Always set as the reciprocal of m_J_Retina. Image records are scaled by it at render time,
	 * so a 2x asset drawn at scale 1 covers the same virtual area as a 1x asset.
	 */
	float m_J_RetinaD;// scale up everything multiplier
	/**
	 * Loaded images by slot. The shown code fills slots 1, 80 and 90 to 99, and p_OnRender skips
	 * records whose slot is still null.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * For slot i, index i*3 is the width, i*3+1 the height and i*3+2 the frame count. For a font
	 * slot the width and height are the glyph advance used by p_Text; for slot 90 both are 8.
	 */
	int[] m_imgd=new int[300];// image details (3 per image)
	/**
	 * Image slot that p_Text draws glyphs from; p_LoadFont sets it.
	 */
	int m_J_Font;
	/**
	 * Loader stage. 0 means loading is finished and p_OnUpdate runs the current mode. Values 1 to
	 * 27 name the next asset p_Loader fetches, one per update.
	 */
	int m_J_Loader;
	/**
	 * Selected mini-game, 1 to 7 from the menu; any other value reaches the p_Game_Skel family. It
	 * also picks the best-score row (m_GameType-1)*10 in m_High.
	 */
	int m_GameType;//
	/**
	 * Starts at -32. p_Menu raises it by one per frame to 0 and places the logo button at
	 * m_MenuIn*4+32, so the button slides down from -96 to 32.
	 */
	int m_MenuIn;// menu slide-in offset
	int m_ToSprites;
	/**
	 * 1 while the pause overlay is active. Games check it before moving bodies, and p_OnUpdate
	 * pauses or resumes streamed music from it.
	 */
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;// general loop counter
	/**
	 * Up to 13 notice slots (0 to 12) for p_ShowBadges. m_BadgeGet holds the badge index;
	 * m_BadgeTick counts frames upward from 1, is cleared after 240, and 0 hides the slot.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * p_Save and p_Load store these flags as 8 ints of 32 bits each, which covers all 256 entries.
	 */
	boolean[] m_Badge=new boolean[256];//CHANGE IF HAVE MORE THAN 255 BADGES!
	/**
	 * Virtual buttons indexed like the p_PlayKey items, with 19 as back. The character input path
	 * sets 2 on press and 0 on release. On-screen buttons set 1, which p_OnUpdate clears once per
	 * update before polling them again.
	 */
	int[] m_but=new int[20];
	/**
	 * Persisted settings. The shown code uses [5] as the sound mode (0 off, 1 effects and music, 2
	 * effects, 3 music), [10] and [11] as the on-screen pad x and distance from the bottom, [12]
	 * as the pad size in tenths, and [14] as the overscan margin.
	 */
	int[] m_Set=new int[25];// settings
	/**
	 * Each game type has a row of 10. Index (type-1)*10+rank holds the sorted best scores, and 70
	 * plus that index holds the last ten scores, newest first. p_Save and p_Load cover seven rows
	 * of each.
	 */
	int[] m_High=new int[350];// high scores
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;// general
	int m_h;
	/**
	 * Channel numbers used by p_PlaySFX; p_OnCreate fills entries 0 to 32 with their own index.
	 */
	int[] m_chan=new int[33];// sound channel
	/**
	 * m_lmsr is the time of the previous render, m_fpsr the instantaneous render rate and m_fpsra
	 * its running average. p_CreditBox and the debug text show the average.
	 */
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	/**
	 * Virtual-to-device scale, recomputed by every p_OnRender with both axes set equal. p_OnUpdate
	 * divides pointer positions by it, so input uses the scale from the last render.
	 */
	float m_scaleX;
	float m_scaleY;
	int m_r;// general random
	/**
	 * 1 when the virtual screen is wider than it is tall, otherwise 0. The pause panel and credit
	 * box change their layout on it.
	 */
	int m_Orientation;
	/**
	 * Next free float index in m_sprt, always a multiple of 15. p_CLS2D sets it to 0, and
	 * p_OnRender replays records below it.
	 */
	int m_sprtup;// sprites up for drawing
	/**
	 * Display list of up to 2500 records of 15 floats: [0] image slot or shape code, [1] x, [2] y,
	 * [3] rotation, [4] and [5] scale or size, [6] frame, [7] alpha, [10] to [12] colour and [13]
	 * blend. Slots 8, 9 and 14 are never written.
	 */
	float[] m_sprt=new float[37500];
	int m_a;// touch registered
	/**
	 * Toggled by a key in p_OnUpdate. When set, each game routine returns before drawing its score
	 * strip, and p_InGame skips its corner button.
	 */
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;// mouse X
	int m_mwx;// mouse drag start X
	int m_my;// mouse Y
	int m_mwy;// mouse drag start Y
	/**
	 * Mouse button state from the previous update. p_OnUpdate uses it to detect the frame a press
	 * begins, and p_BadgesBox uses it for dragging.
	 */
	int m_md;
	/**
	 * Also forced to 1 whenever any touch slot is down, so most hit tests treat a touch and a
	 * mouse press alike.
	 */
	int m_mdAll;// mouse down all
	/**
	 * Mouse hit this update rather than held. p_WaitStart uses it, so only a new click starts the
	 * game.
	 */
	int m_mdAll2;
	/**
	 * Ten touch slots, rebuilt on every update. An inactive slot has m_td 0 and both coordinates
	 * -3717, far off screen, so hit tests that do not read m_td still miss it.
	 */
	int[] m_td=new int[10];// touch down
	int[] m_tx=new int[10];// touchX
	int[] m_ty=new int[10];// touchY
	/**
	 * Pointer latch. Actions set it after a press so one press acts once; p_OnUpdate clears it
	 * only when no mouse button or touch is down. p_Menu sets it to 2 during a drag.
	 */
	int m_mdis;// mouse disable
	int m_mdel;
	/**
	 * Key and pad latch with the same role. p_OnUpdate clears it only when none of the polled
	 * p_PlayKeyAll items is held.
	 */
	int m_kdis;// key disable
	int m_CreditsOn;// credits on
	int m_OptionsOn;// options on
	int m_BadgesOn;// badges on
	/**
	 * Text cursor in virtual pixels for p_CPC_Locate and p_CPC_Print; p_CLS2D sets it back to 0,0.
	 */
	int m_CPC_X;
	int m_CPC_Y;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	/**
	 * Current draw state, copied into each display-list record when it is queued. p_ResetDraw
	 * restores scale 1, rotation 0, white, opaque and blend 1.
	 */
	float m_J_Scale_X;// scale X
	float m_J_Scale_Y;// scale Y
	float m_J_Rot;// rotation
	float m_J_R;// RGB Colour Red
	float m_J_G;// RGB Colour Green
	float m_J_B;// RGB Colour Blue
	float m_J_A;// RGB Alpha(opacity)
	int m_J_Blend;// blend type
	float m_BarWide;// black bar width
	int m_o;// general index
	/**
	 * Cycles through 0 to 23, so up to 24 effects overlap before the oldest is cut off.
	 */
	int m_LChan;// last channel
	c_Sound[] m_sfx=new c_Sound[100];// sfx container
	/**
	 * Displayed scroll offset of the badge list and the offset it eases toward. p_BadgesBox keeps
	 * the target at or below 0.
	 */
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_MenuSelect;// menu selection on screen
	float m_CogSpin;// cog spinning
	int m_MenuFocus;// menu selection remembered
	float m_MenuScrollAim;// menu slide target
	float m_MenuAccel;// menu drag acceleration
	float m_MenuPush;// menu drag energy
	int m_OptionsSelect;// options selection on screen
	int m_MenuOrientation;// menu view ver/hor
	/**
	 * Rank 0 to 9 at which a new score enters the best-score row, or -1 if it does not. Other
	 * routines reuse it as a size or a flag.
	 */
	int m_u;// outcome of hiscore compare
	int m_Score;// the score
	int m_x;// area drawing
	int m_y;// area drawing
	/**
	 * Spinner angle in degrees; p_WaitStart adds 16 per call.
	 */
	int m_wr;
	/**
	 * Top of the intro text. p_Loader resets it to the screen height and p_StartScroll lowers it
	 * by 0.15 per frame.
	 */
	float m_scrolly;
	int m_s;
	/**
	 * Camera position and its target. Each game frame closes one eighth of the gap: from 0 toward
	 * an aim of 80 the camera moves to 10, then 18.75.
	 */
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	/**
	 * Control output in -1..1 per axis, built by p_AnalogueControl. m_ControlX2 and m_ControlY2
	 * keep the ramped key values between frames. m_mcx and m_mcy are the touch stick centre, with
	 * m_mcx at -1 when no press is active.
	 */
	float m_ControlX;
	float m_ControlY;
	int m_mcx;
	int m_mcy;
	float m_ControlY2;
	float m_ControlX2;
	/**
	 * Highest star index processed. Loops run from 0 to m_MostStars inclusive, so 100 means 101
	 * stars.
	 */
	int m_MostStars=100;
	// Ten floats per star: frame, x, y, speed/alpha, and spare slots.
	float[] m_Star=new float[5100];
	/**
	 * Per-game state. Each p_Game_ method gives the indices its own meaning, and p_ResetPlayers
	 * zeroes 0 to 499 before every game.
	 */
	float[] m_plr=new float[512];
	/**
	 * Per-game world data: ten-float object records in several games, a 100-wide cell grid with
	 * timers 10000 further on in p_Game_KillZone, and two 51-entry road arrays in p_Game_NFS.
	 * Setup loops clear indices 0 to 100000.
	 */
	float[] m_grid=new float[128000];
	/**
	 * Set to 1 when a game ends. From then on p_OnUpdate calls p_GameOver every frame while the
	 * mode is still 10.
	 */
	int m_EndofGame;
	/**
	 * Displayed score. Each frame it closes a sixth of the gap to m_Score using integer division,
	 * and snaps to m_Score once within 6.
	 */
	int m_ShowScore;
	int m_l;
	int m_i;
	int m_d;
	int m_f;
	int m_m;
	int m_t;
	int m_PausedMenu;
	/**
	 * Frame counter for the title stripe animation, from 0 to 100. The p_LoadGame_ methods set it
	 * to 99, so a later title visit skips the stripes, plays the title sound once and shows the
	 * text at once.
	 */
	int m_CPC_Loader;
	/**
	 * Game-over timer. In play it rises by 1 per frame, and at 90 the mode becomes 12 with the
	 * timer set to 75. From there it falls by 2 per frame. p_GameOver records the score when the
	 * timer is exactly 30, which only happens on the way up.
	 */
	int m_Ending;
	/**
	 * Particle count limit and storage; p_ResetParticles only clears the first float of each
	 * ten-float record.
	 */
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	/**
	 * Credit box fade from 0 to 30. p_OnUpdate moves it one step per frame toward 30 while
	 * m_CreditsOn is 1 and back toward 0 otherwise.
	 */
	int m_CreditsIn;
	int m_credx;
	int m_credy;
	int m_p;
	int m_q;
	int m_e;
	int m_z;
	/**
	 * Sub-line scroll of the credit text in pixels and the index of its first line. Every 16
	 * pixels of scroll moves the index on by one line.
	 */
	float m_credscrA;
	int m_credscrB;
	/**
	 * Options box slide from 0 to 30, stepped by p_OnUpdate the same way as m_CreditsIn.
	 */
	int m_OptionsIn;
	/**
	 * Key and pointer latches private to p_OptionBox. The box forces m_kdis and m_mdis to 1 on
	 * every frame it is open, so it cannot use those.
	 */
	int m_Okdis;
	int m_Omdis;
	/**
	 * Centre and scale of the on-screen pad, derived on every update from m_Set[10], m_Set[11] and
	 * m_Set[12].
	 */
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	/**
	 * Accelerometer offset from the calibrated level (m_J_AX, m_J_AY) and smoothed copies that
	 * move a quarter of the gap per update.
	 */
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	/**
	 * Runs the base initialiser and returns this, so construction can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Loads t_file at the current density into slot t_fi and records its scaled frame size and
	 * frame count. For example, with m_J_Retina 2, p_LoadImg(97,"icons",32,32,16,1) loads
	 * icons-hd.png as 64x64 frames and stores 64, 64 and 16.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Clears the slot before loading, so any record drawn meanwhile finds null and p_OnRender
		// skips it.
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame glyph sheet of 16x16 cells times m_J_Retina into slot t_fi. It stores t_fw
	 * and t_fh rather than the cell size, because p_Text uses those values as the spacing between
	 * characters and lines. It also makes the slot the current font.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour, chooses the asset density from the device size, loads only the logo
	 * and font needed by the loading screen, and restarts the staged loader at stage 1. Example: a
	 * 1280x720 device is wider than 1230, so m_J_Retina becomes 4 and m_J_RetinaD 0.25.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// Tested after the 630 check, so the larger threshold overrides it.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/cpc",8,8);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Parses the string written by p_Save: 25 settings and their checksum, then 8 badge words and
	 * their sum, then for each of 7 game rows 20 score values and a checksum. A section is read
	 * only when enough fields remain. A section whose checksum does not match is reset to zeros
	 * instead of being used, so one damaged section leaves the others intact.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		// m_c is the read position in t_bits and advances past each section.
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// More than 25 fields must exist so that the checksum at index 25 can be read.
		if(bb_std_lang.length(t_bits)>25){
			for(m_n=0;m_n<=24;m_n=m_n+1){
				// A field that is not an integer makes Integer.parseInt throw, and nothing in
				// p_Load catches it.
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Each setting is weighted by its index, so setting 0 never affects the sum.
				// Example: if only [5]=1 and [14]=64 are non-zero, the sum is 5+896=901.
				t_sum+=m_Set[m_n]*m_n;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				for(m_n=0;m_n<=24;m_n=m_n+1){
					m_Set[m_n]=0;
				}
				// After a failed check every setting is zero except the sound mode, which goes
				// back to 1.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These minimums apply even when nothing was loaded, giving the pad a default position of
		// 64,64 and size 10.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// The overscan margin is taken from settings only when bb_.g_isOuya is 1. Otherwise the
		// setting is forced to 1 and the margin to 0.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Needs 9 more fields: the 8 words and their sum.
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			// each of the 8 values packs 32 badge flags as bits
			for(m_w=0;m_w<=7;m_w=m_w+1){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				for(m_b=0;m_b<=31;m_b=m_b+1){
					// Bit b of word w becomes badge w*32+b. Word 1 with value 5 sets badges 32 and
					// 34.
					m_Badge[m_b+m_w*32]=((m_v>>m_b&1)!=0);
				}
				// Plain sum of the words. Int overflow wraps the same way in p_Save, so large or
				// negative words still compare equal.
				t_sum+=m_v;
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				for(m_b=0;m_b<=255;m_b=m_b+1){
					m_Badge[m_b]=false;
				}
			}
		}
		for(m_g=0;m_g<=6;m_g=m_g+1){
			// Each row needs 21 fields: 10 pairs and a checksum. m_c only advances for rows that
			// are read, so once the string runs short, every later row is skipped while earlier
			// rows keep their values.
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				for(m_h=0;m_h<=9;m_h=m_h+1){
					// Fields alternate: the best score of rank h, then the h-th recent score,
					// which goes 70 entries further on.
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					// Weights are h+4 for a best score and g+h+3 for a recent one, the same as in
					// p_Save. In row 0, a rank-0 best of 100 and a recent 50 add 400 and 150.
					t_sum+=m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+70]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum+=m_High[m_g*10+m_h+70]*(m_g+m_h+3);
				}
				m_c+=20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				if(t_sum==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					for(m_h=0;m_h<=9;m_h=m_h+1){
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+70]=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Called once at start. It sets mode 7 (intro scroll), fixes 60 updates per second, records
	 * the window size, starts the loader via p_Reload, fills badges, buttons, settings and scores
	 * with defaults, then overwrites them with whatever p_Load can validate.
	 */
	@Override
	public final int p_OnCreate(){
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_GameMode=7;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Init(32,4,3,3,4);
		}
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		for(m_n=0;m_n<=127;m_n=m_n+1){
			m_Badge[m_n]=false;
		}
		for(m_n=0;m_n<=18;m_n=m_n+1){
			m_but[m_n]=0;
		}
		for(m_n=0;m_n<=24;m_n=m_n+1){
			m_Set[m_n]=0;
		}
		m_Set[5]=1;
		for(m_n=0;m_n<=70;m_n=m_n+1){
			m_High[m_n]=0;
		}
		// Loading after the defaults means a missing or rejected save leaves the defaults in
		// place.
		p_Load();
		// Identity mapping; p_PlaySFX looks up m_chan[m_LChan] to choose the channel.
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		return 0;
	}
	/**
	 * Draws the frame from the display list that p_OnUpdate built. It updates the render rate,
	 * fills the background, restarts the loader if the window size changed, derives one uniform
	 * virtual-to-device scale and the virtual screen size bb_.g_jscrw by bb_.g_jscrh, then replays
	 * every queued record.
	 */
	@Override
	public final int p_OnRender(){
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		// Skipped when less than a millisecond has passed, which avoids dividing by zero. The
		// average keeps nine tenths of the old value: 60 and a new 30 give 57.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A resize reruns the staged loader, which reloads every asset at the density that matches
		// the new size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		// Scale from the design size bb_.g_rawscrw by bb_.g_rawscrh to the device size minus an
		// overscan margin on each side. t_rscaleX and t_rscaleY are the same ratios without the
		// margin.
		m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// When the axes differ, these two checks override the one above and the smaller axis scale
		// is used for both, so the virtual screen holds at least the design resolution.
		if(m_scaleX>m_scaleY){
			m_r=2;
		}
		if(m_scaleY>m_scaleX){
			m_r=1;
		}
		// Example: a 1280x720 device with a 320x240 design size gives scales 4 and 3. Both become
		// 3, so the virtual screen is about 426.7 by 240 and the full design height fits.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		// Landscape unless the virtual screen is taller than it is wide.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset: the horizontal margin scaled by the height-to-width ratio.
		// p_OnUpdate subtracts the same value from pointer y, so drawing and input agree.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		// sprite records are 15 floats each; negative type codes draw rectangles, ellipses and lines
		if(m_sprtup>0){
			// Records are replayed in the order they were queued, so later calls draw on top.
			for(m_n=0;m_n<=m_sprtup-15;m_n=m_n+15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_type=m_sprt[m_n];
				if(t_type==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_type==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_type==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							// Any other type code is an image slot. Records with a negative code
							// or an empty slot are skipped. Image scale is also multiplied by
							// m_J_RetinaD, which cancels the higher density of -hd assets.
							if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
							}
						}
					}
				}
			}
		}
		// Leaves the graphics state at white with half alpha when the frame's replay ends.
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Switches character-based controller input. 1 enables keyboard text input, sets
	 * bb_.g_iCadeControls and discards queued characters so old presses are not read as buttons. 0
	 * disables it, clears the flag and releases virtual buttons 0 to 18.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain pending key presses
			do{
				m_a=bb_input.g_GetChar();
			}while(m_a!=0);
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(m_n=0;m_n<=18;m_n=m_n+1){
				m_but[m_n]=0;
			}
		}
		return 0;
	}
	/**
	 * Writes the layout p_Load reads, with every field followed by '|': 25 settings, their
	 * weighted sum, 8 badge words, their sum, then for each of 7 game rows ten best/recent pairs
	 * and that row's sum. The result is passed to bb_app.g_SaveState.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		for(m_n=0;m_n<=24;m_n=m_n+1){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			t_sum+=m_Set[m_n]*m_n;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(m_w=0;m_w<=7;m_w=m_w+1){
			m_v=0;
			for(m_b=0;m_b<=31;m_b=m_b+1){
				// Packs badges w*32 to w*32+31 into one int, with bit b for badge w*32+b. Bit 31
				// makes the value negative; p_Load parses it back and recovers the same bits.
				m_v=((m_Badge[m_w*32+m_b] ? 1 : 0)<<m_b)+m_v;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum+=m_v;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(m_g=0;m_g<=6;m_g=m_g+1){
			for(m_h=0;m_h<=9;m_h=m_h+1){
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h])+"|";
				t_sum+=m_High[m_g*10+m_h]*(m_h+4);
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h+70])+"|";
				t_sum+=m_High[m_g*10+m_h+70]*(m_g+m_h+3);
			}
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * Before the app is suspended: releases character input, forces the pause overlay open if a
	 * game is in progress (mode above 9) or closed otherwise, drops to 5 updates per second, and
	 * saves.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			// Half the screen height is where p_PauseMenu parks the panel, so it appears already
			// in place on return.
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Restores 60 updates per second and the same pause state as p_OnSuspend. Character input
	 * stays off until p_iCade(1) is called again.
	 */
	@Override
	public final int p_OnResume()
	{
		if(m_GameMode < 10){
			m_Paused = 0;
			m_PausedMove = 0;
			m_PausedIn = 0;
		}
		if(m_GameMode > 9){
			m_Paused = 1;
			m_PausedMove = 1;
			m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	/**
	 * Returns 0 without changing anything; p_OnUpdate calls it when a particular key is hit.
	 */
	public final int p_FullscreenFlip()
	{
		return 0;
	}
	/**
	 * Returns pad t_padNumber's vertical axis for the controller, or 0 when t_controllerId is
	 * negative. This lets keyboard-only queries skip the pad.
	 */
	public final float p_StickY(int t_padNumber,int t_controllerId)
	{
		float t_juY=0.0f;
		if(t_controllerId>-1){
			t_juY=bb_input.g_JoyY(t_padNumber,t_controllerId);
		}else{
			t_juY=0.0f;
		}
		return t_juY;
	}
	public final float p_StickX(int t_padNumber,int t_controllerId)
	{
		float t_juX=0.0f;
		if(t_controllerId>-1){
			t_juX=bb_input.g_JoyX(t_padNumber,t_controllerId);
		}else{
			t_juX=0.0f;
		}
		return t_juX;
	}
	/**
	 * Returns 1 if logical input t_item is active on any of its sources, otherwise 0. Items 0, 3,
	 * 5 and 8 are directions, 10 to 15 are buttons, and 98 and 99 are back. A non-negative
	 * t_controllerId adds that pad's buttons, and with t_joyStick 1 also its stick beyond 0.4.
	 * g_iCadeControls 1 drops the letter keys that the character path uses. m_but entries count in
	 * every branch, and items with no branch, such as 16, return 0.
	 */
	public final int p_PlayKey(int t_item,int t_joyStick,int t_controllerId)
	{
		int t_juB=0;
		if(t_controllerId>-1){
			if(bb_.g_iCadeControls==0){
				int t_1=t_item;
				if(t_1==0){
					// && binds tighter than ||, so the stick counts only when it is past 0.4 and
					// t_joyStick is 1.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_controllerId)!=0 || p_StickY(0,t_controllerId)<-0.4f && t_joyStick==1 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_controllerId)!=0 || p_StickX(0,t_controllerId)<-0.4f && t_joyStick==1 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_controllerId)!=0 || p_StickX(0,t_controllerId)>0.4f && t_joyStick==1 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_controllerId)!=0 || p_StickY(0,t_controllerId)>0.4f && t_joyStick==1 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_controllerId)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_controllerId)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_controllerId)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_controllerId)!=0 || m_but[13]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_controllerId)!=0 || m_but[14]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_controllerId)!=0 || m_but[15]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_1==98){
					// When bb_.g_isOuya is 1, item 98 accepts fewer inputs: one key code,
					// m_but[19] and pad button 6.
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0 || bb_input.g_JoyDown(14,t_controllerId)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}
				}else if(t_1==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0 || bb_input.g_JoyDown(14,t_controllerId)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_2=t_item;
				if(t_2==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_controllerId)!=0 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_controllerId)!=0 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_controllerId)!=0 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_controllerId)!=0 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_controllerId)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==11){
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_controllerId)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==12){
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_controllerId)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==13){
					if(bb_input.g_JoyDown(3,t_controllerId)!=0 || m_but[13]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==14){
					if(bb_input.g_JoyDown(4,t_controllerId)!=0 || m_but[14]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==15){
					if(bb_input.g_JoyDown(5,t_controllerId)!=0 || m_but[15]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_2==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_controllerId)!=0 || bb_input.g_JoyDown(6,t_controllerId)!=0 || bb_input.g_JoyDown(14,t_controllerId)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}
			}
		}
		// With controller -1 only keyboard codes and m_but are checked.
		if(t_controllerId==-1){
			if(bb_.g_iCadeControls==0){
				int t_3=t_item;
				if(t_3==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_3==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_juB=1;
						}else{
							t_juB=0;
						}
						return t_juB;
					}else if(bb_.g_isOuya==1){
						// Here back comes only from m_but[19], which p_OnUpdate fills from pad
						// button 14 on that platform.
						t_juB=m_but[19];
						return t_juB;
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_4=t_item;
				if(t_4==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==3){
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==5){
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==8){
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==11){
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==12){
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}else if(t_4==13){
					// Buttons 13 to 15 have no key in this mode, so only m_but counts.
					t_juB=m_but[13];
					return t_juB;
				}else if(t_4==14){
					t_juB=m_but[14];
					return t_juB;
				}else if(t_4==15){
					t_juB=m_but[15];
					return t_juB;
				}else if(t_4==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_juB=1;
					}else{
						t_juB=0;
					}
					return t_juB;
				}
			}
		}
		return t_juB;
	}
	/**
	 * Sums p_PlayKey over controllers 0 to 3. A single keyboard key is checked in all four calls,
	 * so it returns 4. Callers in this class only compare the result with 0.
	 */
	public final int p_PlayKeyAll(int t_item,int t_joyStick)
	{
		int t_juA=0;
		for(int t_t=0;t_t<=3;t_t=t_t+1){
			t_juA+=p_PlayKey(t_item,t_joyStick,t_t);
		}
		return t_juA;
	}
	public final int p_ResetDraw()
	{
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a frame's drawing: resets the text cursor, clip bounds and draw state, and empties
	 * the display list. A red value of -3717 or less keeps the previous background; any larger red
	 * replaces all four channels.
	 */
	public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a)
	{
		m_CPC_X=0;
		m_CPC_Y=0;
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_r>-3717.0f){
			m_J_CLS_R=t_r;
			m_J_CLS_G=t_g;
			m_J_CLS_B=t_b;
			m_J_CLS_A=t_a;
		}
		p_ResetDraw();
		// Emptying the list discards anything already queued this update, so a screen routine must
		// call this before drawing. Any routine that calls it later wipes what earlier routines
		// drew.
		m_sprtup=0;
		return 0;
	}
	/**
	 * Sets the draw scale. Y copies X unless t_scl_Y is above -3717, which is why most callers
	 * pass -3717 for a uniform size.
	 */
	public final int p_SetSize(float t_scl_X,float t_scl_Y)
	{
		m_J_Scale_X=t_scl_X;
		m_J_Scale_Y=t_scl_X;
		if(t_scl_Y>-3717.0f){
			m_J_Scale_Y=t_scl_Y;
		}
		return 0;
	}
	/**
	 * Appends one image record using the current scale, rotation, alpha, colour and blend. Once
	 * 37485 floats are in use further calls are dropped, which keeps the last record inside the
	 * 37500-float array.
	 */
	public final int p_DrawImg(int t_img,float t_x,float t_y,float t_frame)
	{
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_img);
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=t_frame;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Queues one glyph record per character, stepping along the current rotation by the font
	 * advance times the X scale. The start moves back by t_space/2 of the text width, so 0 anchors
	 * at t_x, 1 centres and 2 ends there. It moves up by (t_lineSpace-1)/2 line heights. A leading
	 * space is added and stepped over, so the first glyph sits one advance after that start.
	 * Example: "AB" with advance 8, scale 2 and t_space 1 starts at x-16 and draws A at x and B at
	 * x+16.
	 */
	public final int p_Text(float t_x,float t_y,String t_txt,float t_space,float t_lineSpace)
	{
		t_txt=" "+t_txt;
		int t_l=0;
		int t_total=0;
		for(int t_i=0;t_i<=t_txt.length()-2;t_i=t_i+1){
			t_l=t_txt.charAt(t_i)-32;
			t_total=(int)((float)(t_total)+(float)(m_imgd[m_J_Font*3])*m_J_Scale_X);
		}
		float t_off3=(t_lineSpace-1.0f)/2.0f;
		float t_ofx=t_x+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_total)*(t_space/2.0f);
		float t_ofy=t_y-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_total)*(t_space/2.0f);
		t_ofx=t_ofx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*t_off3;
		t_ofy=t_ofy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*t_off3;
		float t_tx=t_ofx;
		float t_ty=t_ofy;
		int t_ln=0;
		for(int t_i2=0;t_i2<=t_txt.length()-1;t_i2=t_i2+1){
			t_l=t_txt.charAt(t_i2)-32;
			// a literal backslash followed by 'n' starts a new line
			if(t_txt.charAt(t_i2)==92 && t_i2<t_txt.length()-1 && t_txt.charAt(t_i2+1)==110){
				t_i2+=1;
				// t_l of -32 skips both drawing and advancing for the two escape characters. The
				// pen goes back to the start point, moved t_ln line heights along the rotated
				// downward direction.
				t_l=-32;
				t_ln+=1;
				t_ofx=t_tx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y*(float)(t_ln));
				t_ofy=t_ty-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y*(float)(t_ln));
			}
			// Only character codes 33 to 159 draw, with frame number code minus 32. Spaces still
			// advance the pen.
			if(t_l>0 && t_l<128){
				p_DrawImg(m_J_Font,t_ofx,t_ofy,(float)(t_l));
			}
			if(t_l>-32){
				t_ofx=t_ofx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X);
				t_ofy=t_ofy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Sets the draw colour. Alpha changes only when t_a is above -3717, so passing -3717 keeps the
	 * current alpha.
	 */
	public final int p_SetCol(float t_r,float t_g,float t_b,float t_a)
	{
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
    // ***** Main *****
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff)// Image Index, X, Y, Frame
    {
        // ---------------------------------------------
        // Draw Button
        // ---------------------------------------------
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        // ---------------------------------------------
        // Return result of image being clicked
        // ---------------------------------------------
        m_o=0;
        // Tests all ten touch slots against a box centred on (t_fx,t_fy), half the frame width and
        // height on each side, scaled by the current draw scale and m_J_RetinaD. The result is 1
        // only if a slot is inside and m_mdAll shows a press. Example: slot 97 at density 2 stores
        // 64; with RetinaD 0.5 and scale 2 the half-width is 32 pixels.
        int t_fn=0;
        while(t_fn<=9)
        {
            // ---------------------------------------------
            // Left edge
            // ---------------------------------------------
            if (m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)
            {
                // ---------------------------------------------
                // Right edge
                // ---------------------------------------------
                if (m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx)
                {
                    // ---------------------------------------------
                    // Top edge
                    // ---------------------------------------------
                    if (m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)
                    {
                        // ---------------------------------------------
                        // Bottom edge
                        // ---------------------------------------------
                        if (m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy)
                        {
                            // ---------------------------------------------
                            // Button is inside mouse position limits
                            // ---------------------------------------------
                            if (m_mdAll>0)
                            {
                                m_o=1;
                            }
                        }
                    }
                }
            }
            t_fn=t_fn+1;
        }
        return m_o;
    }
    // ***** Main *****
    public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan)// Index, Pitch (normal 1), Volume (normal 1), Pan (range from -1 to 1)
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Sound is on
        // ---------------------------------------------
        if (m_Set[5]==1 || m_Set[5]==2)
        {
            // ---------------------------------------------
            // ROTATING CHANNELS
            // ---------------------------------------------
            m_LChan=(m_LChan+1)%24;// LAST CHANNEL
            // ---------------------------------------------
            // Limit Range
            // ---------------------------------------------
            if (m_LChan<0)
            {
                m_LChan=0;
            }
            if (m_LChan>31)
            {
                m_LChan=0;
            }
            // ---------------------------------------------
            // Stop Existing, Play
            // ---------------------------------------------
            bb_audio.g_StopChannel(m_chan[m_LChan]);
            // Runs only when sound mode m_Set[5] is 1 or 2. Stopping the rotated channel first
            // makes the newest effect replace the oldest of the 24. Rate, volume and pan are set
            // after playback starts.
            bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
            bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);// CONTROL CHANNELS
            bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);// CONTROL CHANNELS
            bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);// CONTROL CHANNELS
        }
        return 0;
    }
    // ***** Main *****
    public final int p_Ink(int t_fn,int t_fd)// Colour, Bright
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Colour Mapping
        // ---------------------------------------------
        float t_fr=.3f;
        // Colour indices 1 to 9 pick fixed RGB fractions; anything else is grey 0.3. The fractions
        // are multiplied by t_fd and 255 and clamped to 0..255: index 2 at brightness 1 gives 255,
        // 127.5, 25.5. Alpha is left as it is.
        float t_fg=.3f;
        float t_fb=.3f;
        // CASE 1
        if (t_fn == 1){
            t_fr = 1;t_fg = .1f;t_fb = .1f;
        // CASE 2
        } else if (t_fn == 2){
            t_fr = 1;t_fg = .5f;t_fb = .1f;
        // CASE 3
        } else if (t_fn == 3){
            t_fr = 1;t_fg = 1;t_fb = .1f;
        // CASE 4
        } else if (t_fn == 4){
            t_fr = .1f;t_fg = 1;t_fb = .1f;
        // CASE 5
        } else if (t_fn == 5){
            t_fr = .1f;t_fg = 1;t_fb = 1;
        // CASE 6
        } else if (t_fn == 6){
            t_fr = .1f;t_fg = .1f;t_fb = 1;
        // CASE 7
        } else if (t_fn == 7){
            t_fr = .5f;t_fg = .1f;t_fb = 1;
        // CASE 8
        } else if (t_fn == 8){
            t_fr = 1;t_fg = .1f;t_fb = .5f;
        // CASE 9
        } else if (t_fn == 9){
            t_fr = 1;t_fg = 1;t_fb = 1;
        // DEFAULT
        } else {
            t_fr = .3f;t_fg = .3f;t_fb = .3f;
        }
        // ---------------------------------------------
        // Bright Effect
        // ---------------------------------------------
        t_fr=t_fr*t_fd*255.0f;
        t_fg=t_fg*t_fd*255.0f;
        t_fb=t_fb*t_fd*255.0f;
        // ---------------------------------------------
        // Limit Range
        // ---------------------------------------------
        if (t_fr<0)
        {
            t_fr=0;
        }
        if (t_fr>255)
        {
            t_fr=255;
        }
        if (t_fg<0)
        {
            t_fg=0;
        }
        if (t_fg>255)
        {
            t_fg=255;
        }
        if (t_fb<0)
        {
            t_fb=0;
        }
        if (t_fb>255)
        {
            t_fb=255;
        }
        // ---------------------------------------------
        // Send Colours
        // ---------------------------------------------
        m_J_R=t_fr;
        m_J_G=t_fg;
        m_J_B=t_fb;
        // ---------------------------------------------
        // Return nothing
        // ---------------------------------------------
        return 0;
    }
    // ***** Main *****
    public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)// XPos, YPos, Wide, Tall
    {
        // ---------------------------------------------
        // Returns 1 if mouse position is inside area
        // ---------------------------------------------
        int t_fo=0;
        // Returns 1 if any slot with m_td set lies strictly inside the box anchored at its
        // top-left corner. Unlike p_Button it does not look at m_mdAll, and slots without m_td
        // never count.
        int t_fn=0;
        while(t_fn<=9)
        {
            if (m_td[t_fn]!=0)
            {
                if (m_tx[t_fn]>t_fx)
                {
                    if (m_ty[t_fn]>t_fy)
                    {
                        if (m_tx[t_fn]<t_fx+t_fw)
                        {
                            if (m_ty[t_fn]<t_fy+t_fh)
                            {
                                t_fo=1;
                            }
                        }
                    }
                }
            }
            t_fn=t_fn+1;
        }
        return t_fo;
    }
    // ***** Main *****
    public final String p_GameName(int t_fn,int t_fs)// ID,Struct

    {
        // ---------------------------------------------
        // Game Name
        // ---------------------------------------------
        // LONG STRUCT
        if (t_fs==1)
        {
            // CASE 1
            if (t_fn==1){
                // t_fs 1 gives the full title; t_fs 2 gives an eight-character form padded with
                // spaces, so the menu columns line up before the ".BAS" suffix. Any other t_fs
                // gives an empty string, and ids outside 1 to 8 give a placeholder.
                return "Watch Dog";
            // CASE 2
            } else if (t_fn==2){
                return "Dead Rising";
            // CASE 3
            } else if (t_fn==3){
                return "Transformers";
            // CASE 4
            } else if (t_fn==4){
                return "Kill Zone";
            // CASE 5
            } else if (t_fn==5){
                return "Need for Speed";
            // CASE 6
            } else if (t_fn==6){
                return "Sky Lander";
            // CASE 7
            } else if (t_fn==7){
                return "Battle Field";
            // CASE 8
            } else if (t_fn==8){
                return "Quit to Basic";
            // DEFAULT
            } else {
                return "Name of the Game";
            }
        // SHORT STRUCT
        } else if (t_fs==2){
            // CASE 1
            if (t_fn==1){
                return "WatchDog";
            // CASE 2
            } else if (t_fn==2){
                return "DeadRise";
            // CASE 3
            } else if (t_fn==3){
                return "TrnsForm";
            // CASE 4
            } else if (t_fn==4){
                return "KillZone";
            // CASE 5
            } else if (t_fn==5){
                return "NeedSped";
            // CASE 6
            } else if (t_fn==6){
                return "Skyland ";
            // CASE 7
            } else if (t_fn==7){
                return "Battle  ";
            // CASE 8
            } else if (t_fn==8){
                return "Quit    ";
            // DEFAULT
            } else {
                return "GameName";
            }
        // EMPTY
        } else {
            return "";
        }
    }
    // ***** Main *****
    public final int p_Menu()
    {
        // ---------------------------------------------
        // MENU
        // ---------------------------------------------
        p_CLS2D(0,0,128,1);
        // ---------------------------------------------
        // MENU ARROW
        // ---------------------------------------------
        if (m_MenuIn<0)
        {
            // Casting truncates toward zero, so -32+0.25 becomes -31: the offset rises by one per
            // frame and stops at 0, since -0.75 truncates to 0.
            m_MenuIn=(int)(m_MenuIn+.25f);
        }
        // ---------------------------------------------
        // BLACK BARS
        // ---------------------------------------------
        m_BarWide=0;
        // ---------------------------------------------
        // MOBILE MENU'S AND USER INTERUPTIONS :)
        // ---------------------------------------------
        if (m_kdis==0 && m_mdis==0)
        {
            // Off the bb_.g_isOuya platform, back calls bb_std_lang.error with an empty message,
            // the same call used for quitting below.
            if (p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0)
            {
                // BACK
                bb_std_lang.error("");
            }
        }
        if (m_kdis==0 && m_mdis==0)
        {
            // On that platform back opens the quit prompt (mode 4) instead. Both latches are set
            // so the same press cannot answer the prompt.
            if ((p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1)
            {
                // BACK
                m_GameMode=4;
                // SET QUIT SCREEN
                m_kdis=1;
                // KEY PRESS DISABLE
                m_mdis=1;
                // MOUSE DISABLE
            }
        }
        // ---------------------------------------------
        // Reset Drawing Parameters
        // ---------------------------------------------
        p_ResetDraw();
        // ---------------------------------------------
        // Fonts And Text
        // ---------------------------------------------
        p_SetSize(4,-3717);
        // Title lines at scale 4 and 2; t_space 0 anchors each line's left end at its x.
        p_Text(16,32,"Future",0,1);
        p_Text(32,64,"Classics",0,1);
        p_SetSize(2,-3717);
        p_Text(64,92,"1986 Edition",0,1);
        // ---------------------------------------------
        // Change Drawing Parameters
        // ---------------------------------------------
        p_SetCol(255,255,255,0.75f);
        p_SetSize(1,-3717);
        p_SetCol(255,200,100,1);
        // ---------------------------------------------
        p_SetSize(1.5f,-3717);
        // ---------------------------------------------
        // Row offset for the current game type
        // ---------------------------------------------
        m_g=(m_GameType-1)*10;
        // ---------------------------------------------
        // Select first
        // ---------------------------------------------
        if (m_MenuSelect<1 || m_MenuSelect>8)
        {
            // An out-of-range selection, including the initial 0, falls back to entry 1.
            m_MenuSelect=1;
        }
        // ---------------------------------------------
        // Cog
        // ---------------------------------------------
        if (m_MenuSelect==8)
        {
        m_CogSpin+=.5f;
        }
        // ---------------------------------------------
        // Seeded Effect
        // ---------------------------------------------
        bb_random.g_Seed=bb_app.g_Millisecs()/500;
        // ---------------------------------------------
        // 10x Seeded Randomizing
        // ---------------------------------------------
        for(m_n=0;m_n<=10;m_n += 1){
            // ---------------------------------------------
            // Update Seed
            // ---------------------------------------------
            m_r=(int)(bb_random.g_Rnd2(0,1));
        }
        // ---------------------------------------------
        // Reset Drawing Parameters
        // ---------------------------------------------
        p_ResetDraw();
        // ---------------------------------------------
        // Change Drawing Parameters
        // ---------------------------------------------
        p_SetSize(1,-3717);
        // ---------------------------------------------
        // Games(MENU)
        // ---------------------------------------------
        for(m_n=1;m_n<=8;m_n += 1){
            // ---------------------------------------------
            // Game Colour
            // ---------------------------------------------
            p_Ink((int)(bb_random.g_Rnd2(1,5.9f)),1);
            // ---------------------------------------------
            // Game Selection On MOBILE
            // ---------------------------------------------
            if (p_MouseIn(8,bb_.g_jscrh-106+m_n*12,200,11)!=0)
            {
                // Row colours come from p_Ink with random indices drawn right after the generator
                // was reseeded from the clock every 500 ms, so the colours hold for half a second
                // and then change. Each row's hit box is 200 by 11 pixels at y = jscrh-106+n*12.
                // Tapping a row that is not selected selects it and latches m_mdis.
                if (m_MenuSelect!=m_n)
                {
                    if (m_mdis==0)
                    {
                        if (m_mdAll>0)
                        {
                            m_mdis=1;
                            p_PlaySFX(99,1,1,0);
                            m_MenuSelect=m_n;
                        }
                    }
                }
            }
            // ---------------------------------------------
            // Game Details
            // ---------------------------------------------
            if (m_n<8)
            {
                // Rows 1 to 7 are games, shown with ".BAS". The selected row is marked with > and
                // <.
                if (m_MenuSelect!=m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104)," "+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".BAS   "+p_GameName(m_n,1),0,0);
                }
                if (m_MenuSelect==m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104),">"+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".BAS < "+p_GameName(m_n,1),0,0);
                }
            }
            // ---------------------------------------------
            // Quit entry
            // ---------------------------------------------
            if (m_n==8)
            {
                if (m_MenuSelect!=m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104)," "+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".END   "+p_GameName(m_n,1),0,0);
                }
                if (m_MenuSelect==m_n)
                {
                    p_Text(8,m_n*12+(bb_.g_jscrh-104),">"+String.valueOf(m_n)+" : "+p_GameName(m_n,2)+".END < "+p_GameName(m_n,1),0,0);
                }
            }
        }
        // ---------------------------------------------
        // Reset Drawing Parameters
        // ---------------------------------------------
        p_ResetDraw();
        // ---------------------------------------------
        // ***** MENU KEY PESSES AND BREAK OUT *****
        // ---------------------------------------------
        if (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0)
        {
            // Navigate
            if (m_MenuSelect>1)
            {
                // Up or left moves the selection up one row. The key latch limits this to one step
                // per press, and no step is taken while credits, options or badges are open.
                if (m_kdis==0)
                {
                    if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                    {
                        m_kdis=1;
                        m_MenuSelect=m_MenuSelect-1;
                        m_MenuFocus=m_MenuSelect;
                        p_PlaySFX(99,1,1,0);
                        // The scroll aim is -(selection-1)*m_g, where m_g still holds
                        // (m_GameType-1)*10. Type 2 and selection 3 give -20.
                        m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
                        m_MenuAccel=0;
                        m_MenuPush=0;
                    }
                }
            }
        }
        if (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0)
        {
            // Navigate
            if (m_MenuSelect<8)
            {
                if (m_kdis==0)
                {
                    if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                    {
                        m_kdis=1;
                        m_MenuSelect=m_MenuSelect+1;
                        m_MenuFocus=m_MenuSelect;
                        p_PlaySFX(99,1,1,0);
                        m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
                        m_MenuAccel=0;
                        m_MenuPush=0;
                    }
                }
            }
        }
        // ---------------------------------------------
        // PLAY GAME FROM TOUCH BUTTON
        // ---------------------------------------------
        m_a=0;
        p_SetSize(2,-3717);
        p_DrawImg(97,bb_.g_jscrw-40,bb_.g_jscrh-40,3);
        // The play button covers an 80x80 area in the bottom-right corner. A tap there counts only
        // while the pointer latch is clear.
        if (p_MouseIn(bb_.g_jscrw-80,bb_.g_jscrh-80,80,80)!=0)
        {
            if (m_mdAll>0)
            {
                if (m_mdis==0)
                {
                    m_a=1;
                }
            }
        }
        // A tap or any of the listed buttons acts on the selection. A game row stores its index in
        // m_GameType and sets mode 13, which starts that game's title screen. Row 8 calls
        // bb_std_lang.error.
        if (m_a==1 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0)
        {
            if (m_kdis==0)
            {
                if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                {
                    // Navigate
                    if (m_MenuSelect<8)

                    {
                        m_GameType=m_MenuSelect;
                        m_GameMode=13;
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1,1,0);
                    }
                    // ---------------------------------------------
                    if (m_MenuSelect==8)
                    {
                        //exit
                        bb_std_lang.error("");
                        m_mdis=1;
                        m_kdis=1;
                        p_PlaySFX(98,1,1,0);
                        m_OptionsOn=1;
                        // Options
                        m_OptionsSelect=0;
                    }
                }
            }
        }
        // ---------------------------------------------
        // CREDITS
        // ---------------------------------------------
        p_ResetDraw();
        p_SetSize(.5f,-3717);
        if (m_kdis==0)
        {
            if (p_PlayKeyAll(15,1)!=0)
            {
                if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                {
                    m_kdis=1;
                    p_PlaySFX(99,1,1,0);
                    m_CreditsOn=1;
                    //credits displayed
                }
            }
        }
        p_SetSize(.35f,-3717);
        // The logo button is placed at y = m_MenuIn*4+32, so it slides in from -96 as m_MenuIn
        // rises to 0. Tapping it opens the credits.
        if (p_Button(93,bb_.g_jscrw-70,m_MenuIn*4+32,0)!=0)
        {
            if (m_mdis==0)
            {
                if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
                {
                    m_mdis=1;
                    p_PlaySFX(99,1,1,0);
                    m_CreditsOn=1;
                    //credits displayed
                }
            }
        }
        // ---------------------------------------------
        // ***** MENU DRAG CONTROL *****
        // ---------------------------------------------
        if (m_mdis!=1)
        {
            // NO OVERLAY OPEN
            if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0)
            {
                // MOUSE HELD
                if (m_mdAll>0)
                {
                    // ---------------------------------------------
                    // Check for Roller Drag
                    // ---------------------------------------------
                    if (m_MenuOrientation==1)
                    {
                        // m_mwy and m_mwx hold the previous update's pointer position, so this is
                        // the movement since the last frame times 1.5. Beyond 2 pixels it is added
                        // to m_MenuAccel. m_mdis becomes 2, which blocks taps for the rest of the
                        // press but, not being 1, lets the drag keep adding each frame.
                        m_MenuPush=(m_my-m_mwy)*1.5f;
                    }
                    if (m_MenuOrientation==0)
                    {
                        m_MenuPush=(m_mx-m_mwx)*1.5f;
                    }
                    if (m_MenuPush<-2 || m_MenuPush>2)
                    {
                        m_MenuAccel=m_MenuAccel+m_MenuPush;
                        m_mdis=2;
                    }
                }
            }
        }
        return 0;
    }
    // ***** Main *****
    public final int p_GC_PostScore(int t_fn,int t_fs)// ID,Score
    {
        // Returns 0 without posting anything; p_LoadMenu calls it with the game type and the top
        // score.
        return 0;
    }
    // ***** Main *****
    public final int p_GC_Badges()
    {
        // Returns 0 without doing anything; p_LoadMenu calls it after recording a score.
        return 0;
    }
    // ***** Main *****
    public final int p_LoadMenu()
    {
        // Records m_Score for m_GameType. It inserts the score into the sorted best-score row,
        // shifting lower entries down and dropping the tenth, pushes it onto the recent row 70
        // further on, then saves. Example: a row 50, 40, 30 and score 45 give m_u 1 and 50, 45,
        // 40, 30.
        m_g=(m_GameType-1)*10;
        // ---------------------------------------------
        // Check if Hi Score
        // ---------------------------------------------
        m_u=-1;
        for(m_n=0;m_n<=9;m_n += 1){
            // Strictly greater, so a tie stays below the older equal score. A score of 40 against
            // 50, 40, 30 enters at rank 2.
            if (m_Score>m_High[m_g+m_n] && m_u==-1)
            {
                m_u=m_n;
            }
        }
        // ---------------------------------------------
        // Insert new high score
        // ---------------------------------------------
        if (m_u>-1)
        {
            // ---------------------------------------------
            // Shift lower scores down
            // ---------------------------------------------
            for(m_n=9;m_n>=m_u+1;m_n += -1){
                m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
            }
            m_High[m_g+m_u]=m_Score;
        }
        p_GC_PostScore(m_GameType,m_High[m_g]);
        // ---------------------------------------------
        // Update Badges
        // ---------------------------------------------
        p_GC_Badges();
        // ---------------------------------------------
        // Play Stats
        // ---------------------------------------------
        m_g=m_g+70;
        // The recent row always takes the score, newest at offset 0, whatever its rank.
        m_n = 9;
        while (m_n >= 1) {
            m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
            m_n += -1;
        }
        m_High[m_g] = m_Score;
        // ---------------------------------------------
        // Save
        // ---------------------------------------------
        p_Save();
        return 0;
    }
    // ***** Main *****
    public final int p_OuyaQuit()
    {
        // ***** OUYA MENU BACK *****
        // ---------------------------------------------
        // Background
        // ---------------------------------------------
        p_CLS2D(180,180,180,-1);
        // Quit confirmation for mode 4, drawn over image 91. Button item 10 returns to the menu
        // (mode 1); items 11, 12 or back call bb_std_lang.error. Both latches must be clear, so
        // the press that opened the prompt is ignored.
        p_SetSize(2,-3717);
        p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0);
        // ---------------------------------------------
        // Position of Dialogue Box
        // ---------------------------------------------
        p_SetSize(2,-3717);
        m_x=(int)(bb_.g_jscrw*.63f);
        m_y=(int)(bb_.g_jscrh*.2f);
        // ---------------------------------------------
        // Text Size
        // ---------------------------------------------
        p_SetSize(2,-3717);
        // ---------------------------------------------
        // Draw Text
        // ---------------------------------------------
        p_Text(m_x,m_y,"It looks like",1,1);
        m_y=m_y+16;
        p_Text(m_x,m_y,"you're trying",1,1);
        m_y=m_y+16;
        p_Text(m_x,m_y,"to QUIT!",1,1);
        m_y=m_y+16;
        p_SetSize(1,-3717);
        p_Text(m_x,m_y,"Are you absolutely sure",1,1);
        m_y=m_y+8;
        p_Text(m_x,m_y,"you want to quit the game?",1,1);
        m_y=m_y+16;
        p_Text(m_x,m_y,"Isn't this fun?",1,1);
        m_y=m_y+16;
        m_y=m_y+8;
        p_Text(m_x,m_y,"It'll be a shame to see you go.",1,1);
        m_y=m_y+8;
        m_y=m_y+8;
        // ---------------------------------------------
        // KEY CONTROLS
        // ---------------------------------------------
        if (m_mdis==0 && m_kdis==0)
        {
            if (p_PlayKeyAll(10,1)!=0)
            {
                m_GameMode=1;
                m_kdis=1;
                m_mdis=1;
            }
            if (p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0)
            {
                bb_std_lang.error("");
            }
        }
        return 0;
    }
    // ***** Main *****
    public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh)// XPos, YPos, Wide, Tall
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Add the set oval
        // ---------------------------------------------
        if (m_sprtup<37485)
        {
            // ---------------------------------------------
            // Drawing Type, Oval -3716
            // ---------------------------------------------
            m_sprt[m_sprtup]=-3716f;
            // Appends an ellipse record with code -3716 and the current rotation, alpha, colour
            // and blend. p_OnRender passes x, y, width and height, all scaled to device pixels, to
            // g_DrawEllipse.
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0;
            // ---------------------------------------------
            // Wide And Tall
            // ---------------------------------------------
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            // ---------------------------------------------
            // Angle, Alpha
            // ---------------------------------------------
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            // ---------------------------------------------
            // RGB Colours
            // ---------------------------------------------
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            // ---------------------------------------------
            // Blend Mode
            // ---------------------------------------------
            m_sprt[m_sprtup+13]=m_J_Blend;
            m_sprtup=m_sprtup+15;
        }
        return 0;
    }
    // ***** Main *****
    public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)// XPos, YPos, Wide, Tall
    {
        // ---------------------------------------------
        // Returns nothing
        // ---------------------------------------------
        // ---------------------------------------------
        // Add the set rect
        // ---------------------------------------------
        if (m_sprtup<37485)
        {
            // ---------------------------------------------
            // Drawing Type, Rect -3717
            // ---------------------------------------------
            m_sprt[m_sprtup]=-3717f;
            // Same record layout with code -3717. p_OnRender passes the scaled x, y, width and
            // height to g_DrawRect.
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0;
            // ---------------------------------------------
            // Wide And Tall
            // ---------------------------------------------
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            // ---------------------------------------------
            // Angle, Alpha
            // ---------------------------------------------
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            // ---------------------------------------------
            // RGB Colours
            // ---------------------------------------------
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            // ---------------------------------------------
            // Blend Mode
            // ---------------------------------------------
            m_sprt[m_sprtup+13]=m_J_Blend;
            m_sprtup=m_sprtup+15;
        }
        return 0;
    }
	/**
	 * Draws the waiting screen: a yellow disc, an orange band and the logo. With t_fn 1, used by
	 * the loader, two rings of eleven fading dots turn 16 degrees per call. With t_fn 0 it shows a
	 * start label, and a new click in the middle half of the screen sets mode 7, reloads assets
	 * and restores 60 updates per second.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter screen side. The ring radius of 0.25 and the disc size of 0.3 of it
		// keep the art on screen in either orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				// Dot n sits at angle m_wr+180+16n, so the eleven dots span 160 degrees and their
				// alpha rises from 0 to 1 toward the leading end.
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)(m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((float)(m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)m_u*0.3f,(float)m_u*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				// The dark ring is drawn after the logo, 180 degrees away from the light ring.
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)(m_wr+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((float)(m_wr+m_n*16)*bb_std_lang.D2R)*(float)m_u*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
		}
		if(t_fn==0){
			if(m_mdAll2>0 && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
				m_mdis=1;
				m_GameMode=7;
				p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
		}
		return 0;
	}
	/**
	 * Intro text crawl for mode 7. The lines start at m_scrolly, which falls 0.15 per frame, with
	 * 8 pixels between lines and 16 extra between paragraphs. Once the first line is above 90% of
	 * the screen height a skip prompt appears, and a tap or button goes to the menu. The menu also
	 * starts on its own when the running y after the last line drops below 0.
	 */
	public final int p_StartScroll(){
		p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		p_ResetDraw();
		m_scrolly-=0.15f;
		p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
		m_y=(int)(m_scrolly);
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"In the year 2014",1.0f,1.0f);
		m_y+=8;
		// m_s alternates between 0 and 1 every 500 ms, flashing the skip icon between frames 50
		// and 51.
		m_s=bb_app.g_Millisecs()/500%2;
		if((float)(m_y)<bb_.g_jscrh*0.9f){
			p_DrawImg(1,bb_.g_jscrw-16.0f,bb_.g_jscrh-16.0f,(float)(m_s+50));
			p_Text(bb_.g_jscrw-20.0f,bb_.g_jscrh-12.0f,"SKIP",1.0f,0.0f);
		}
		// Only controller 0 is checked here, and the tap counts only with both latches clear.
		if((float)(m_y)<bb_.g_jscrh*0.9f && m_mdis==0 && m_kdis==0 && (m_mdAll>0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0)){
			m_mdis=1;
			m_kdis=1;
			m_GameMode=1;
		}
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Greenie decides on",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"a foolproof plan",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"to make money.",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Compiling a list of",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"current chart-topping",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"videogame titles,",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"he manages to send",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"the list back through",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"time, to the year",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"1986",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"His plan is to create",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"the list of games,",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"decades before they",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"were originally released.",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Unfortunately,",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"since he failed to",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"include descriptions of",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"the games, Younger Greenie",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"had to use his imagination",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"to create the games, based",1.0f,1.0f);
		m_y+=8;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"only on the titles provided.",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		p_Text(bb_.g_jscrw/2.0f,(float)(m_y),"Future Classic was born",1.0f,1.0f);
		m_y+=8;
		m_y+=16;
		if(m_y<0){
			m_GameMode=1;
		}
		return 0;
	}
	/**
	 * Builds m_ControlX and m_ControlY in -1..1 from three sources, each later one overriding the
	 * earlier: a touch stick, pad 0's stick beyond 0.2, and direction keys that ramp 0.15 per
	 * frame and decay 0.2 per frame after release. Games call it once per frame before reading the
	 * controls.
	 */
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			// -1 means no press is active, so the next press places the stick centre under the
			// finger.
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// Deflection is the pointer's offset from the centre divided by 72, with a dead
				// zone of 0.1 on both axes at once. 36 pixels to the right gives 0.5.
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// When the pointer is more than 64 pixels away, the centre follows it by 4 pixels
				// per frame, so a long drag slowly recentres.
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Holding item 0 moves m_ControlY2 by -0.15 per frame, reaching the -1 clamp after 7
			// frames. After release it returns to 0 by 0.2 per frame.
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		// Debug view: a small stick gauge in the bottom-right corner whenever either axis is
		// beyond 0.05.
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		return 0;
	}
	/**
	 * Floors a random value between t_fa and t_fb+0.99, so the whole-number results run from t_fa
	 * up to t_fb. p_Rand(0,255) gives a frame from 0 to 255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f)));
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	/**
	 * Moves each star by its speed times the given delta. A star that leaves the screen by more
	 * than 16 pixels plus the overscan wraps to the opposite side with a new cross-axis position,
	 * speed and frame. Stars use image 96, snapped to an 8-pixel grid, with alpha equal to their
	 * speed, so faster stars look brighter.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		int t_astar=0;
		p_ResetDraw();
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				// Wrapping adds the screen width plus 32 pixels and twice the margin. With width
				// 320 and no overscan, a star at -17 reappears at 335.
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			// Dividing by 8, truncating and multiplying by 8 snaps the position down to a multiple
			// of 8, so stars move in blocky steps.
			p_DrawImg(96,(float)((int)((m_Star[t_astar*10+1]/8.0f))*8),(float)((int)((m_Star[t_astar*10+2]/8.0f))*8),m_Star[t_astar*10]);
			t_astar=t_astar+1;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Left-pads t_fn with t_ftxt to t_fd characters: it builds t_fd+1 copies of the pad, appends
	 * the number and keeps the last t_fd characters. (42, 8, "0") gives "00000042". Numbers longer
	 * than t_fd lose their leading digits. Overwrites m_n.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		m_n=1;
		while(m_n<=t_fd){
			t_fout=t_fout+t_ftxt;
			m_n+=1;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
    /**
     * Platform hopper for game type 1. m_grid holds 10001 platforms of ten floats ([0] colour, [1]
     * world x, [5] bob angle, [6] bob speed) that bob on a sine of amplitude 64 around mid-screen.
     * The player in m_plr ([1] x, [2] y, [3] walk counter, [4] vertical speed, [5] platform index
     * or -1) falls with gravity 0.4 and jumps at -7. The score is the highest platform index
     * landed on. Dropping 128 pixels below the screen or landing on the last platform ends the
     * game.
     */
    public final int p_Game_Watchdog() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        p_AnalogueControl();
        p_ResetDraw();
        p_DoStars(t_dx, t_dy);
        m_plr[5] = -1.0f;
        m_n = 0;
        // Every platform's bob angle advances each frame, but only platforms within 128 pixels of
        // the view are drawn and tested for landing.
        while (m_n <= 10000) {
            t_dx = m_grid[m_n * 10 + 1] - m_scrx;
            m_grid[(m_n * 10) + 5] = m_grid[(m_n * 10) + 5] + m_grid[(m_n * 10) + 6];
            if (t_dx > -128.0f && t_dx < bb_.g_jscrw + 128.0f) {
                t_dy = (bb_.g_jscrh / 2.0f) + (((float) Math.sin(m_grid[(m_n * 10) + 5] * bb_std_lang.D2R)) * 64.0f);
                // Landing needs the player inside the platform's 48-pixel span, within 12 pixels
                // of its height, and with vertical speed above -1. A fast-rising jump therefore
                // passes up through platforms.
                if (m_plr[1] - m_scrx > t_dx && m_plr[1] - m_scrx < 48.0f + t_dx && bb_math.g_Abs2(m_plr[2] - t_dy) < 12.0f && m_plr[4] > -1.0f) {
                    m_plr[2] = t_dy - 4.0f;
                    m_plr[4] = 0.0f;
                    m_plr[5] = m_n;
                    // The camera aims so that the landed platform sits 20% of a screen from the
                    // left edge.
                    m_aimx = m_grid[(m_n * 10) + 1] - (bb_.g_jscrw * 0.2f);
                    if (m_n > m_Score) {
                        m_Score = m_n;
                        p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    }
                }
                p_Ink((int) m_grid[m_n * 10], 1);
                m_x = 0;
                while (m_x <= 3) {
                    // Each platform is four 16-pixel tiles using frames 0 to 3.
                    p_DrawImg(1, (m_x * 16) + t_dx, t_dy, (float) m_x);
                    m_x++;
                }
            }
            m_n++;
        }
        m_plr[2] = m_plr[2] + m_plr[4];
        m_plr[4] = m_plr[4] + 0.4f;
        m_a = 0;
        if (m_ControlY < -0.5f && m_mdAll > 0) {
            m_a = 1;
        }
        // Jumping needs near-zero vertical speed (between -0.4 and 1), a platform under the player
        // and clear latches. Item 0 also jumps off the bb_.g_isOuya platform, and m_a covers a
        // held touch with the stick pushed up past 0.5.
        if (m_plr[4] > -0.4f && m_plr[4] < 1.0f && m_plr[5] > -1.0f && m_kdis == 0 && m_mdis == 0 && (p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || (bb_.g_isOuya == 0 && p_PlayKey(0, 1, 0) != 0) || m_a == 1)) {
            m_plr[4] = -7.0f;
        }
        p_ResetDraw();
        // Walk frames cycle from 4 to 9, advancing every 4 frames of movement.
        m_s = (int) ((m_plr[3] / 4.0f) % 6.0f + 4.0f);
        p_DrawImg(1, m_plr[1] - m_scrx, m_plr[2] - m_scry, (float) m_s);
        m_plr[1] = m_plr[1] + (m_ControlX * 3.0f);
        if (bb_math.g_Abs2(m_ControlX) > 0.2f) {
            m_plr[3] = m_plr[3] + 1.0f;
        }
        if (bb_math.g_Abs2(m_ControlX) < 0.21f) {
            m_plr[3] = 0.0f;
        }
        if (m_plr[2] > bb_.g_jscrh + 128.0f) {
            if (m_EndofGame == 0) {
                p_PlaySFX(2, 1.0f, 1.0f, 0.0f);
            }
            m_EndofGame = 1;
        }
        if (m_plr[5] == 10000.0f) {
            m_EndofGame = 1;
        }
        // Integer division, so from 0 toward 60 the shown score goes 10, 18, 25 and so on. Once
        // the step would round to 0, the snap below finishes it.
        m_ShowScore -= (m_ShowScore - m_Score) / 6;
        if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) {
            m_ShowScore = m_Score;
        }
        if (m_ScreenshotMode != 0) {
            return 0;
        }
        p_SetCol(0.0f, 255.0f, 255.0f, 1.0f);
        // Two overlapping bars, cyan and then red 4 pixels shorter, form the score strip. Their
        // margins grow with the overscan so the strip reaches the screen edges.
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 40.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 36.0f);
        p_ResetDraw();
        p_SetCol(128.0f, 255.0f, 128.0f, 1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_Text(bb_.g_jscrw - 8.0f, 8.0f, p_rstr(m_ShowScore, 8, "0"), 2.0f, 0.0f);
        return 0;
    }

    /**
     * Runner for game type 2. Alternating right and left inputs add 3 to speed m_plr[6], which is
     * capped at 16 and loses 0.3 per frame. The player x m_plr[1] advances by a quarter of the
     * speed. m_plr[5] holds the side expected next: 1 for right, -1 for left. m_grid holds 10001
     * obstacles ([1] world x, [2] y) that rise 2 pixels per frame and wrap. Touching one ends the
     * game, and the score is the highest obstacle index passed.
     */
    public final int p_Game_Rising() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        // The camera keeps the player 30% of a screen from the left edge.
        m_aimx = m_plr[1] - (bb_.g_jscrw * 0.3f);
        p_ResetDraw();
        p_DoStars(t_dx, t_dy);
        p_SetCol(0.0f, 255.0f, 0.0f, -3717.0f);
        p_Rect(-(32.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrh * 0.75f, bb_.g_jscrw + (64.0f + (bb_.g_overscan * 8.0f)), 200.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        m_s = (int) ((m_plr[3] / 4.0f) % 4.0f);
        // Run frames 16 to 19, driven by the same counter that speed advances.
        p_DrawImg(1, m_plr[1] - m_scrx, (bb_.g_jscrh * 0.75f) - 8.0f, (float) (m_s + 16));
        if (m_Paused == 0 && m_EndofGame == 0) {
            m_plr[1] = m_plr[1] + (m_plr[6] / 4.0f);
        }
        m_plr[3] = m_plr[3] + ((m_plr[6] / 4.0f) % 16.0f);
        // Right input is any of: stick past 0.3, the right item without left, button 11 without
        // 12, or a held touch on the right half.
        if ((p_StickX(0, 0) > 0.3f || (p_PlayKey(5, 1, 0) != 0 && p_PlayKey(3, 1, 0) == 0) || ((p_PlayKey(11, 1, 0) != 0 && p_PlayKey(12, 1, 0) == 0) || (m_mx > bb_.g_jscrw / 2.0f && m_mdAll > 0))) && m_plr[5] == 1.0f) {
            m_plr[5] = -1.0f;
            m_plr[6] = m_plr[6] + 3.0f;
        }
        if ((p_StickX(0, 0) < -0.3f || (p_PlayKey(3, 1, 0) != 0 && p_PlayKey(5, 1, 0) == 0) || ((p_PlayKey(11, 1, 0) == 0 && p_PlayKey(12, 1, 0) != 0) || (m_mx < bb_.g_jscrw / 2.0f && m_mdAll > 0))) && m_plr[5] == -1.0f) {
            m_plr[5] = 1.0f;
            m_plr[6] = m_plr[6] + 3.0f;
        }
        if (m_plr[6] > 16.0f) {
            m_plr[6] = 16.0f;
        }
        // Friction removes 0.3 per frame, and the clamp stops speed going below 0.
        if (m_plr[6] > 0.0f) {
            m_plr[6] = m_plr[6] - 0.3f;
        }
        if (m_plr[6] < 0.0f) {
            m_plr[6] = 0.0f;
        }
        m_n = 0;
        while (m_n <= 10000) {
            m_grid[(m_n * 10) + 2] = m_grid[(m_n * 10) + 2] - 2.0f;
            if (m_grid[(m_n * 10) + 2] < -32.0f) {
                // Wrapping adds the screen height plus 64, so an obstacle leaving at -32 comes
                // back at jscrh+32, below the screen.
                m_grid[(m_n * 10) + 2] = m_grid[(m_n * 10) + 2] + bb_.g_jscrh + 64.0f;
            }
            t_dx = m_grid[(m_n * 10) + 1] - m_scrx;
            // When an obstacle falls 16 pixels behind the player, m_plr[10] is raised to its index
            // and a sound plays. Four obstacles share each x, so each column adds up to four.
            if (m_grid[(m_n * 10) + 1] < m_plr[1] - 16.0f && ((float) m_n) > m_plr[10]) {
                m_plr[10] = (float) m_n;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            if (t_dx > -128.0f && t_dx < bb_.g_jscrw + 128.0f) {
                p_DrawImg(1, t_dx, m_grid[(m_n * 10) + 2], 20.0f);
                // A hit is within 8 pixels horizontally and 10 pixels of the player's line, 8
                // pixels above three quarters of the screen height.
                if (bb_math.g_Abs2(m_plr[1] - m_grid[(m_n * 10) + 1]) < 8.0f && bb_math.g_Abs2(m_grid[(m_n * 10) + 2] - ((bb_.g_jscrh * 0.75f) - 8.0f)) < 10.0f) {
                    if (m_EndofGame == 0) {
                        p_PlaySFX(2, 1.0f, 1.0f, 0.0f);
                    }
                    m_EndofGame = 1;
                }
            }
            m_n++;
        }
        m_Score = (int) m_plr[10];
        m_ShowScore -= (m_ShowScore - m_Score) / 6;
        if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) {
            m_ShowScore = m_Score;
        }
        if (m_ScreenshotMode != 0) {
            return 0;
        }
        p_SetCol(0.0f, 255.0f, 255.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 40.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 36.0f);
        p_ResetDraw();
        p_SetCol(128.0f, 255.0f, 128.0f, 1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_Text(bb_.g_jscrw - 8.0f, 8.0f, p_rstr(m_ShowScore, 8, "0"), 2.0f, 0.0f);
        return 0;
    }

    /**
     * Matching game for type 3 with five lanes. The player's settings are in m_plr: n*10 is a
     * voltage index from 1 to 6 and n*10+1 a flag drawn as frame 32 or 33. Incoming items are in
     * m_grid: n*10 voltage, +1 flag, +2 x position, +3 speed. When an item reaches x 33 it scores
     * if both values match and ends the game otherwise, then respawns beyond the right edge. Its
     * speed is random up to m_plr[5], which grows by 0.02 per item up to 2.
     */
    public final int p_Game_Transformers() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        p_ResetDraw();
        String t_ftxt = "";
        m_y = (int) ((bb_.g_jscrh / 2.0f) - 64.0f);
        m_n = 0;
        while (m_n <= 4) {
            if (m_plr[2] == ((float) m_n)) {
                p_SetCol(0.0f, 128.0f, 128.0f, -3717.0f);
                p_Rect(8.0f, (float) (m_y - 12), 64.0f, 24.0f);
            }
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            // The voltage wraps, with below 1 becoming 6 and above 6 becoming 1. The six levels
            // are labelled 3v to 12v.
            if (m_plr[m_n * 10] < 1.0f) {
                m_plr[m_n * 10] = 6.0f;
            }
            if (m_plr[m_n * 10] > 6.0f) {
                m_plr[m_n * 10] = 1.0f;
            }
            if (m_plr[m_n * 10] == 1.0f) {
                t_ftxt = "3v";
            }
            if (m_plr[m_n * 10] == 2.0f) {
                t_ftxt = "4.5v";
            }
            if (m_plr[m_n * 10] == 3.0f) {
                t_ftxt = "6v";
            }
            if (m_plr[m_n * 10] == 4.0f) {
                t_ftxt = "7.5v";
            }
            if (m_plr[m_n * 10] == 5.0f) {
                t_ftxt = "9v";
            }
            if (m_plr[m_n * 10] == 6.0f) {
                t_ftxt = "12v";
            }
            p_DrawImg(1, 16.0f, (float) m_y, 32.0f + m_plr[(m_n * 10) + 1]);
            p_Text(32.0f, (float) m_y, t_ftxt, 0.0f, 0.0f);
            if (m_Paused == 0 && m_EndofGame == 0) {
                m_grid[(m_n * 10) + 2] = m_grid[(m_n * 10) + 2] - m_grid[(m_n * 10) + 3];
            }
            m_x = (int) m_grid[(m_n * 10) + 2];
            if (m_grid[m_n * 10] == 1.0f) {
                t_ftxt = "3v";
            }
            if (m_grid[m_n * 10] == 2.0f) {
                t_ftxt = "4.5v";
            }
            if (m_grid[m_n * 10] == 3.0f) {
                t_ftxt = "6v";
            }
            if (m_grid[m_n * 10] == 4.0f) {
                t_ftxt = "7.5v";
            }
            if (m_grid[m_n * 10] == 5.0f) {
                t_ftxt = "9v";
            }
            if (m_grid[m_n * 10] == 6.0f) {
                t_ftxt = "12v";
            }
            p_Text((float) m_x, (float) m_y, t_ftxt, 0.0f, 0.0f);
            p_DrawImg(1, (float) (m_x - 16), (float) m_y, 32.0f + m_grid[(m_n * 10) + 1]);
            if (m_grid[(m_n * 10) + 2] < 33.0f) {
                m_w = 0;
                if (m_grid[m_n * 10] == m_plr[m_n * 10] && m_grid[(m_n * 10) + 1] == m_plr[(m_n * 10) + 1]) {
                    m_w = 1;
                }
                if (m_w == 1) {
                    m_Score++;
                    p_PlaySFX(1, 1.0f, 1.0f, 0.0f);
                }
                if (m_w == 0) {
                    m_EndofGame = 1;
                    p_PlaySFX(2, 1.0f, 1.0f, 0.0f);
                }
                // The floor of a value from 1 to 6.9 gives 1 to 6, and the floor of one from 0 to
                // 1.9 gives 0 or 1, matching the player's ranges.
                m_grid[m_n * 10] = (float) Math.floor(bb_random.g_Rnd2(1.0f, 6.9f));
                m_grid[(m_n * 10) + 1] = (float) Math.floor(bb_random.g_Rnd2(0.0f, 1.9f));
                m_grid[(m_n * 10) + 2] = bb_.g_jscrw + bb_random.g_Rnd2(60.0f, 230.0f);
                // A new speed is drawn from 0.6 up to the current ceiling m_plr[5], before the
                // ceiling rises.
                m_grid[(m_n * 10) + 3] = bb_random.g_Rnd2(0.6f, m_plr[5]);
                m_plr[5] = m_plr[5] + 0.02f;
                if (m_plr[5] > 2.0f) {
                    m_plr[5] = 2.0f;
                }
            }
            m_y += 32;
            m_n++;
        }
        if (m_Paused == 0 && m_EndofGame == 0) {
            // Item 0 and item 8 move the selected lane m_plr[2] within 0 to 4. Each change sets
            // both latches, so a held key changes it once per press.
            if (p_PlayKey(0, 1, 0) != 0 && m_plr[2] > 0.0f && m_mdis == 0 && m_kdis == 0) {
                m_plr[2] = m_plr[2] - 1.0f;
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            }
            if (p_PlayKey(8, 1, 0) != 0 && m_plr[2] < 4.0f && m_mdis == 0 && m_kdis == 0) {
                m_plr[2] = m_plr[2] + 1.0f;
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
            }
            if (p_PlayKey(3, 1, 0) != 0 && m_mdis == 0 && m_kdis == 0) {
                // Index m_plr[2]*10 is the selected lane's voltage. Its wrap is applied when that
                // lane is drawn on the next frame.
                m_plr[(int) (m_plr[2] * 10.0f)] = m_plr[(int) (m_plr[2] * 10.0f)] - 1.0f;
                m_kdis = 1;
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            if (p_PlayKey(5, 1, 0) != 0 && m_mdis == 0 && m_kdis == 0) {
                m_plr[(int) (m_plr[2] * 10.0f)] = m_plr[(int) (m_plr[2] * 10.0f)] + 1.0f;
                m_kdis = 1;
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            if ((p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0) && m_mdis == 0 && m_kdis == 0) {
                m_plr[(int) ((m_plr[2] * 10.0f) + 1.0f)] = 1.0f - m_plr[(int) ((m_plr[2] * 10.0f) + 1.0f)];
                m_kdis = 1;
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
        }
        m_ShowScore -= (m_ShowScore - m_Score) / 6;
        if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) {
            m_ShowScore = m_Score;
        }
        if (m_ScreenshotMode != 0) {
            return 0;
        }
        p_SetCol(0.0f, 255.0f, 255.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 40.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
        p_Rect(-(64.0f + (bb_.g_overscan * 4.0f)), -(16.0f + (bb_.g_overscan * 4.0f)), bb_.g_jscrw + 128.0f + (bb_.g_overscan * 8.0f), (bb_.g_overscan * 4.0f) + 36.0f);
        p_ResetDraw();
        p_SetCol(128.0f, 255.0f, 128.0f, 1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_Text(bb_.g_jscrw - 8.0f, 8.0f, p_rstr(m_ShowScore, 8, "0"), 2.0f, 0.0f);
        return 0;
    }
	/**
	 * Trail game for type 4 on a grid of 8-pixel cells. Cell (x,y) is at m_grid[y*100+x] with its
	 * timer 10000 further on. Four riders use 100-float blocks in m_plr ([0] cell value, 0 when
	 * dead; [1] x; [2] y; [3] direction: 1 up, 2 right, 3 down, 4 left). Rider 0 is the player
	 * with value 1, and riders 1 to 3 are enemies with value 7. Riders leave trails that fade,
	 * entering a wall or trail kills the rider, and value 2 cells are pickups.
	 */
	public final int p_Game_KillZone(){
		p_CLS2D(.0f,.0f,.0f,1.0f);
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_AnalogueControl();
		// m_plr[23] cycles from 0 to 120. Dead enemies respawn only when it is 0, and a respawn
		// bumps it, so at most one enemy appears every 121 frames.
		m_plr[23]+=1.0f;
		if(m_plr[23]>120.0f){
			m_plr[23]=.0f;
		}
		// m_plr[20] counts frames within a cycle of length m_plr[21], and rider n moves when the
		// counter equals n. The minimum of 4 gives each of the four riders its own frame, and a
		// dead player resets the cycle to 4 frames.
		if(m_plr[21]<4.0f){
			m_plr[21]=4.0f;
		}
		if(m_plr[0]==.0f){
			m_plr[21]=4.0f;
		}
		m_plr[20]+=1.0f;
		if(m_plr[20]>=m_plr[21]){
			m_plr[20]=.0f;
		}
		m_l=0;
		// Grid size in cells from the virtual screen, with 48 pixels left at the top for the score
		// strip. The 100-wide row stride requires t_gw to be at most 100.
		int t_gw=(int)(bb_.g_jscrw/8.0f);
		int t_gh=(int)((bb_.g_jscrh-48.0f)/8.0f);
		// Grid cells live at y*100+x; the matching timer for each cell is at +10000
		m_x=0;
		while(m_x<=t_gw-1){
			m_y=0;
			while(m_y<=t_gh-1){
				t_dx=(float)(m_x*8+4);
				t_dy=(float)(m_y*8+36);
				// Border cells are rewritten as wall values 56 or 57 every frame with timer 10, so
				// they never fade away.
				if(m_x==0 || m_y==0 || m_x==t_gw-1 || m_y==t_gh-1){
					p_DrawImg(1,t_dx,t_dy,(float)(56+(m_x+m_y)%2));
					m_grid[m_y*100+m_x]=(float)(56+(m_x+m_y)%2);
					m_grid[m_y*100+m_x+10000]=10.0f;
				}
				m_i=(int)m_grid[m_y*100+m_x];
				if(m_i>0 && m_i<10){
					// Any cell of value 1, the player's trail, keeps the game running through m_l.
					// Values 1 to 9 draw as frames 48 to 56.
					if(m_i==1){
						m_l=1;
					}
					p_DrawImg(1,t_dx,t_dy,(float)(47+m_i));
				}
				// Cell timers count down only on the cycle's frame 0 and not while paused. When a
				// timer goes negative, the cell usually empties.
				if(m_plr[20]==.0f){
					if(m_Paused==0){
						m_grid[m_y*100+m_x+10000]-=1.0f;
					}
					if(m_grid[m_y*100+m_x+10000]<.0f){
						m_u=0;
						m_d=0;
						// A player trail cell has a 1 in 20 chance, and a cell above 5 a 1 in 15
						// chance, of becoming a pickup (value 2) that lasts 360 ticks instead.
						if(bb_random.g_Rnd2(.0f,20.0f)<1.0f && m_grid[m_y*100+m_x]==1.0f){
							m_u=2;
							m_d=360;
						}
						if(bb_random.g_Rnd2(.0f,15.0f)<1.0f && m_grid[m_y*100+m_x]>5.0f){
							m_u=2;
							m_d=360;
						}
						m_grid[m_y*100+m_x]=(float)(m_u);
						m_grid[m_y*100+m_x+10000]=(float)(m_d);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		if(m_plr[0]>.0f){
			m_l=1;
		}
		m_n=0;
		while(m_n<=3){
			// Respawn a dead enemy on a random edge cell, away from the corners
			if(m_plr[m_n*100]==.0f && m_n>0 && m_plr[23]==.0f){
				// Raising m_plr[23] off 0 stops another enemy spawning until the counter wraps
				// past 120.
				m_plr[23]+=1.0f;
				do{
					m_f=0;
					m_x=(int)(bb_random.g_Rnd2(.0f,(float)(t_gw)));
					m_y=(int)(bb_random.g_Rnd2(.0f,(float)(t_gh)));
					if((m_x==0 || m_x==t_gw-1) && m_y>1 && m_y<t_gh-2){
						m_f=1;
					}
					if((m_y==0 || m_y==t_gh-1) && m_x>1 && m_x<t_gw-2){
						m_f=1;
					}
				}while(!(m_f==1));
				// A new enemy has value 7 and heads inward from its edge: right from the left
				// edge, down from the top, left from the right edge and up from the bottom.
				m_plr[m_n*100]=7.0f;
				if(m_x==0){
					m_plr[m_n*100+3]=2.0f;
					m_x=0;
				}
				if(m_y==0){
					m_plr[m_n*100+3]=3.0f;
					m_y=0;
				}
				if(m_x==t_gw-1){
					m_plr[m_n*100+3]=4.0f;
					m_x=t_gw-1;
				}
				if(m_y==t_gh-1){
					m_plr[m_n*100+3]=1.0f;
					m_y=t_gh-1;
				}
				m_plr[m_n*100+1]=(float)(m_x);
				m_plr[m_n*100+2]=(float)(m_y);
			}
			if(m_plr[m_n*100]>.0f){
				m_x=(int)(m_plr[m_n*100+1]);
				m_y=(int)(m_plr[m_n*100+2]);
				if(m_n==0){
					// The player turns only toward a cell that is not its own trail (value 1). The
					// latest of the four checks wins when several pass.
					if(m_ControlX<-0.3f && m_x>0 && m_grid[m_y*100+(m_x-1)]!=1.0f){
						m_plr[m_n*100+3]=4.0f;
					}
					if(m_ControlX>0.3f && m_x<t_gw-1 && m_grid[m_y*100+(m_x+1)]!=1.0f){
						m_plr[m_n*100+3]=2.0f;
					}
					if(m_ControlY<-0.3f && m_y>0 && m_grid[(m_y-1)*100+m_x]!=1.0f){
						m_plr[m_n*100+3]=1.0f;
					}
					if(m_ControlY>0.3f && m_y<t_gh-1 && m_grid[(m_y+1)*100+m_x]!=1.0f){
						m_plr[m_n*100+3]=3.0f;
					}
				}
				if(m_n>0){
					// Each enemy turns at random, 1 in 80 per check, toward an empty neighbour,
					// and only when at least 7 cells from the edge it would approach.
					if(m_x>6 && m_grid[m_y*100+(m_x-1)]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=4.0f;
					}
					if(m_x<t_gw-7 && m_grid[m_y*100+(m_x+1)]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=2.0f;
					}
					if(m_y>6 && m_grid[(m_y-1)*100+m_x]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=1.0f;
					}
					if(m_y<t_gh-7 && m_grid[(m_y+1)*100+m_x]==.0f && bb_random.g_Rnd2(.0f,80.0f)<1.0f){
						m_plr[m_n*100+3]=3.0f;
					}
				}
				t_dx=(float)(m_x*8+4);
				t_dy=(float)(m_y*8+36);
				p_DrawImg(1,t_dx,t_dy,47.0f+m_plr[m_n*100]);
				// Only rider m_n's own tick of the cycle moves it, one cell along its direction.
				if(m_plr[20]-(float)(m_n)==.0f && m_Paused==0){
					if(m_plr[m_n*100+3]==2.0f){
						m_plr[m_n*100+1]+=1.0f;
					}
					if(m_plr[m_n*100+3]==3.0f){
						m_plr[m_n*100+2]+=1.0f;
					}
					if(m_plr[m_n*100+3]==4.0f){
						m_plr[m_n*100+1]-=1.0f;
					}
					if(m_plr[m_n*100+3]==1.0f){
						m_plr[m_n*100+2]-=1.0f;
					}
					m_x=(int)(m_plr[m_n*100+1]);
					m_y=(int)(m_plr[m_n*100+2]);
					m_i=(int)(m_grid[m_y*100+m_x]);
					float t_fv;
					// Entering a player trail kills the rider. An enemy doing so gives 5 points
					// and a quieter crash sound.
					if(m_i==1){
						m_plr[m_n*100]=.0f;
						t_fv=1.0f;
						if(m_n>0){
							m_Score+=5;
							p_PlaySFX(1,1.0f,1.0f,.0f);
							t_fv=0.7f;
						}
						p_PlaySFX(3,bb_random.g_Rnd2(.8f,1.2f),t_fv,.0f);
					}
					if(m_i==7){
						m_plr[m_n*100]=.0f;
						t_fv=1.0f;
						if(m_n>0){
							t_fv=0.4f;
						}
						p_PlaySFX(3,bb_random.g_Rnd2(.8f,1.2f),t_fv,.0f);
					}
					// A pickup lengthens every trail's lifetime by 0.35 ticks, adds a point,
					// empties the cell and shortens the move cycle by 0.1 frame, down to the
					// minimum of 4.
					if(m_i==2 && m_n==0){
						m_plr[m_n*100+7]+=0.35f;
						m_Score+=1;
						m_grid[m_y*100+m_x]=.0f;
						m_plr[21]-=0.1f;
						p_PlaySFX(1,1.0f,1.0f,.0f);
					}
					if(m_i>7){
						t_fv=1.0f;
						if(m_n>0){
							t_fv=0.4f;
						}
						m_plr[m_n*100]=.0f;
						p_PlaySFX(3,bb_random.g_Rnd2(.8f,1.2f),t_fv,.0f);
					}
					if(m_plr[m_n*100]>.0f){
						// A surviving rider marks its new cell with its own value and lifetime
						// m_plr[7], the player's trail life.
						m_grid[m_y*100+m_x]=m_plr[m_n*100];
						m_grid[m_y*100+m_x+10000]=m_plr[7];
					}
				}
				// Only reached on the frame the player dies, because the enclosing test needs a
				// living rider at the start of the block.
				if(m_plr[m_n*100]==.0f && m_n==0){
					p_PlaySFX(2,1.0f,1.0f,.0f);
				}
			}
			m_n+=1;
		}
		// The game ends once the player is dead and no player trail cell remains on the grid.
		if(m_l==0){
			m_EndofGame=1;
		}
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			p_SetCol(.0f,255.0f,255.0f,1.0f);
			p_Rect(-64.0f-bb_.g_overscan*4.0f,-16.0f-(bb_.g_overscan*4.0f),bb_.g_jscrw+128.0f+(bb_.g_overscan*8.0f),(bb_.g_overscan*4.0f)+40.0f);
			p_SetCol(255.0f,.0f,.0f,1.0f);
			p_Rect(-64.0f-bb_.g_overscan*4.0f,-16.0f-(bb_.g_overscan*4.0f),bb_.g_jscrw+128.0f+(bb_.g_overscan*8.0f),(bb_.g_overscan*4.0f)+36.0f);
			p_ResetDraw();
			p_SetCol(128.0f,255.0f,128.0f,1.0f);
			p_SetSize(1.0f,-3717.0f);
			p_Text(bb_.g_jscrw-8.0f,8.0f,p_rstr(m_ShowScore,8,"0"),2.0f,.0f);
		}
		return 0;
	}
	/**
	 * Adds one road row. It reseeds from the incrementing m_plr[15], so the road is the same on
	 * every run. It shifts the 51 centres in m_grid[0..50] and stripe flags in m_grid[100..150]
	 * down one slot, writes the current centre m_plr[20] and stripe m_plr[22] into slot 0, then
	 * drifts the centre by m_plr[21]. The centre bounces 52 pixels from either edge and takes a
	 * new drift 1 time in 20.
	 */
	public final int p_NFS_Lay(){
		m_plr[15]+=1.0f;
		bb_random.g_Seed=(int)(m_plr[15]);
		m_m=1;
		while(m_m<=20){
			// Twenty values are drawn and thrown away after reseeding, before the road values are
			// drawn.
			m_r=(int)(bb_random.g_Rnd2(.0f,1.0f));
			m_m+=1;
		}
		// Scroll the road rows down by one and insert the new row at the top
		int t_fn=50;
		while(t_fn>=1){
			m_grid[t_fn]=m_grid[t_fn-1];
			m_grid[t_fn+100]=m_grid[t_fn+100-1];
			t_fn+=-1;
		}
		m_grid[0]=m_plr[20];
		m_grid[100]=m_plr[22];
		m_plr[22]+=1.0f;
		if(m_plr[22]>1.0f){
			m_plr[22]=.0f;
		}
		m_plr[20]+=m_plr[21];
		if(m_plr[20]<52.0f){
			m_plr[20]=52.0f;
			m_plr[21]=bb_random.g_Rnd2(0.2f,5.0f);
		}
		if(m_plr[20]>bb_.g_jscrw-52.0f){
			m_plr[20]=bb_.g_jscrw-52.0f;
			m_plr[21]=bb_random.g_Rnd2(-5.0f,-0.2f);
		}
		if(bb_random.g_Rnd2(.0f,20.0f)<1.0f){
			m_plr[21]=bb_random.g_Rnd2(-5.0f,5.0f);
		}
		return 0;
	}
	/**
	 * Driving game for type 5. Steering speed m_plr[3] is limited to ±12 and returns toward 0 by
	 * 0.9 per frame without input, moving player x m_plr[1]. Forward speed m_plr[2] runs from 0 to
	 * 9.5, gaining 0.1 while accelerating and losing 0.03 otherwise. Scroll m_plr[24] adds the
	 * speed, and each time it passes 6 it drops by 12 while p_NFS_Lay adds a row worth one point.
	 * Health m_plr[5] below 0 ends the game.
	 */
	public final int p_Game_NFS(){
		p_CLS2D(.0f,128.0f,.0f,1.0f);
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_AnalogueControl();
		m_plr[3]+=m_ControlX*0.6f;
		if(bb_math.g_Abs2(m_ControlX)<0.15f){
			if(m_plr[3]<.0f){
				m_plr[3]+=0.9f;
				if(m_plr[3]>.0f){
					m_plr[3]=.0f;
				}
			}
			if(m_plr[3]>.0f){
				m_plr[3]-=0.9f;
				if(m_plr[3]<.0f){
					m_plr[3]=.0f;
				}
			}
		}
		if(m_plr[3]<-12.0f){
			m_plr[3]=-12.0f;
		}
		if(m_plr[3]>12.0f){
			m_plr[3]=12.0f;
		}
		if(m_Paused==0){
			m_plr[1]+=m_plr[3];
		}
		if(p_PlayKey(0,1,0)!=0 || p_PlayKey(10,1,0)!=0){
			m_plr[2]+=0.1f;
		}
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(10,1,0)==0){
			m_plr[2]-=0.03f;
		}
		if(m_plr[2]>9.5f){
			m_plr[2]=9.5f;
		}
		if(m_plr[2]<.0f){
			m_plr[2]=.0f;
		}
		if(m_Paused==0 && m_EndofGame==0){
			m_plr[24]+=m_plr[2];
		}
		if(m_plr[24]>6.0f){
			m_plr[24]-=12.0f;
			p_NFS_Lay();
			m_Score+=1;
		}
		m_n=0;
		while(m_n<=50){
			t_dx=m_grid[m_n];
			// Row n is drawn at (n-2)*12 plus the scroll. When p_NFS_Lay shifts rows by one index
			// and the scroll drops by 12, each existing row keeps its screen position.
			t_dy=(float)((m_n-2)*12)+m_plr[24];
			if(t_dy<-120.0f){
				t_dy+=4320.0f;
			}
			if(t_dy>-64.0f && t_dy<bb_.g_jscrh+64.0f){
				p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
				if(m_grid[m_n+100]==1.0f){
					p_SetCol(128.0f,128.0f,255.0f,-3717.0f);
				}
				p_Rect(t_dx-52.0f,t_dy-6.0f,104.0f,12.0f);
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				p_DrawImg(1,t_dx-52.0f,t_dy,68.0f+m_grid[m_n+100]);
				p_DrawImg(1,52.0f+t_dx,t_dy,69.0f-m_grid[m_n+100]);
				// Off-road on the player's row costs health
				if(bb_math.g_Abs2(t_dy-(bb_.g_jscrh-32.0f))<14.0f && m_EndofGame==0 && m_Paused==0){
					// The road spans 52 pixels either side of the row centre. Outside it, the
					// player loses 1 health per frame, with a quiet sound.
					if(m_plr[1]<t_dx-52.0f || m_plr[1]>52.0f+t_dx){
						m_plr[5]-=1.0f;
						p_PlaySFX(3,bb_random.g_Rnd2(.5f,1.5f),0.15f,.0f);
					}
				}
			}
			m_n+=1;
		}
		p_DrawImg(1,m_plr[1],bb_.g_jscrh-32.0f,64.0f);
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			p_SetCol(.0f,255.0f,255.0f,1.0f);
			p_Rect(-64.0f-bb_.g_overscan*4.0f,-16.0f-(bb_.g_overscan*4.0f),bb_.g_jscrw+128.0f+(bb_.g_overscan*8.0f),(bb_.g_overscan*4.0f)+40.0f);
			p_SetCol(255.0f,.0f,.0f,1.0f);
			p_Rect(-64.0f-bb_.g_overscan*4.0f,-16.0f-(bb_.g_overscan*4.0f),bb_.g_jscrw+128.0f+(bb_.g_overscan*8.0f),(bb_.g_overscan*4.0f)+36.0f);
			p_ResetDraw();
			p_SetCol(128.0f,255.0f,128.0f,1.0f);
			p_SetSize(1.0f,-3717.0f);
			p_Text(bb_.g_jscrw-8.0f,8.0f,p_rstr(m_ShowScore,8,"0"),2.0f,.0f);
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			// Health is clamped to 0 to 100 only for display; the game-over test uses the raw
			// value.
			m_h=(int)(m_plr[5]);
			if(m_h>100){
				m_h=100;
			}
			if(m_h<0){
				m_h=0;
			}
			p_Text(64.0f,8.0f,"Health : "+p_rstr(m_h,3,"0")+"%",.0f,.0f);
		}
		if(m_plr[5]<.0f){
			if(m_EndofGame==0){
				m_EndofGame=1;
				p_PlaySFX(2,1.0f,1.0f,.0f);
			}
		}
		return 0;
	}
	/**
	 * Starts a new level of the bomber game. The craft goes to x 0 at height 10 rows, and base
	 * speed m_plr[4] rises by 0.5 and becomes the horizontal speed. Each of 16 columns is filled
	 * with blocks from a random top row, 0 to 5, down to row 6.
	 */
	public final int p_NextLander(){
		m_plr[1]=.0f;
		m_plr[2]=10.0f;
		m_plr[4]+=0.5f;
		m_plr[3]=m_plr[4];
		m_x=0;
		while(m_x<=15){
			m_h=(int)(bb_random.g_Rnd2(.0f,5.9f));
			m_y=0;
			while(m_y<=6){
				m_grid[m_y*100+m_x]=.0f;
				m_y+=1;
			}
			m_y=m_h;
			while(m_y<=6){
				m_grid[m_y*100+m_x]=1.0f;
				m_y+=1;
			}
			m_x+=1;
		}
		return 0;
	}

//----------------- Skylander
	public final int p_Game_Skylander(){

//clear screen
	p_CLS2D(.0f,128.0f,255.0f,1.0f);

//ease scroll towards aim
	float t_dx=(m_scrx-m_aimx)/8.f;
	// Bomber game for type 6. The craft flies right at m_plr[3] and wraps to the left edge half a
	// row lower each pass. Fire drops one bomb ([10] in flight, [11] x, [12] y, [13] fall speed)
	// that turns a block of the 16 by 7 grid into debris for a point. Hitting a block with the
	// craft ends the game. Clearing every block makes the craft descend toward the ground centre,
	// and p_NextLander then starts a faster level.
	float t_dy=(m_scry-m_aimy)/8.f;
	m_scrx=m_scrx-t_dx;m_scry=m_scry-t_dy;

	p_ResetDraw();

//building grid: debris and blocks
	m_l=0;
	for ( m_x=0;m_x<=15;m_x+=1){
		for ( m_y=0;m_y<=6;m_y+=1){
			// Columns 16 pixels apart start 124 pixels left of centre; row 6 sits 32 pixels above
			// the bottom.
			t_dx=bb_.g_jscrw/2f-124f+((float)(m_x)*16);
			t_dy=bb_.g_jscrh-128f+((float)(m_y)*16);
//debris
			if (m_grid[m_y*100+m_x]>1.f){
				// Debris counts up each frame, jitters by up to 8 pixels and becomes empty after
				// 30.
				m_grid[m_y*100+m_x]=m_grid[m_y*100+m_x]+1.f;
				p_DrawImg(1,t_dx+bb_random.g_Rnd2(-8.f,8.f),t_dy+bb_random.g_Rnd2(-8.f,8.f),53);
				if (m_grid[m_y*100+m_x]>30) m_grid[m_y*100+m_x]=0;}
//map
			if (m_grid[m_y*100+m_x]==1.f){
				m_l=1;
				p_DrawImg(1,t_dx,t_dy,90.f);
				// The craft collides within 24 pixels horizontally and 12 vertically, using the
				// position stored at the end of the previous frame.
				if (bb_math.g_Abs2(t_dx-m_plr[8])<24.f&&bb_math.g_Abs2(t_dy-m_plr[9])<12){if (m_EndofGame==0) {m_EndofGame=1;p_PlaySFX(2,1.f,1.f,0);}}
				// A bomb hits within 16 pixels each way. The block becomes debris value 2 and the
				// bomb is removed.
				if (m_plr[10]==1.f&&bb_math.g_Abs2(t_dx-m_plr[11])<16&&bb_math.g_Abs2(t_dy-m_plr[12])<16){
					m_grid[m_y*100+m_x]=2.f;
					m_plr[10]=.0f;
					p_PlaySFX(3,1.f,1.f,0);
					m_Score+=1;
				}
			}
		}
	}

//ground
	p_SetCol(.0f,128.0f,.0f,-3717);
	p_Rect(-(64f+bb_.g_overscan*4f),(bb_.g_jscrh-24f),bb_.g_jscrw+(128f+bb_.g_overscan*8f),24f);
		p_SetCol(255.0f,255.0f,255.0f,-3717);

	if (m_Paused==0&&m_EndofGame==0) m_plr[1]=m_plr[1]+(m_plr[3]);
	// Each wrap lowers the craft by half a row, 8 pixels, so unbroken blocks get closer on every
	// pass.
	if (m_plr[1]>bb_.g_jscrw){m_plr[1]=m_plr[1]-bb_.g_jscrw;m_plr[2]=m_plr[2]-.5f;}

//lander
	m_plr[5]=(m_plr[5]+1)%15;
	// The animation frame, 0 to 4, changes every 3 frames. The craft is drawn as two 16-pixel
	// tiles.
	m_s=(int)((m_plr[5]/3f)%5);
	t_dy=bb_.g_jscrh-m_plr[2]*16f;
	p_DrawImg(1, m_plr[1], t_dy, m_s*2+80);
	p_DrawImg(1, m_plr[1]+16, t_dy, m_s*2+81);

//no blocks left: descend and land
	if (m_l==0){m_plr[2]=m_plr[2]-.05f;t_dy=bb_.g_jscrh-m_plr[2]*16f;if (t_dy<bb_.g_jscrh-24f){m_plr[1]+=-(m_plr[1]-bb_.g_jscrw/2f)/16f;}if (t_dy>bb_.g_jscrh-24f){p_PlaySFX(1,1.f,1.f,0);m_plr[2]=bb_.g_jscrh-24f;p_NextLander();}}
//missile
	if (m_plr[10]==1&&m_Paused==0&&m_EndofGame==0){
		// The bomb speeds up by 0.1 per frame up to 3 and is removed when it reaches the ground
		// strip 24 pixels above the bottom.
		m_plr[12]=m_plr[12]+(m_plr[13]);
		if (m_plr[13]<3f) m_plr[13]=m_plr[13]+.1f;
		p_DrawImg(1,m_plr[11],m_plr[12],52);
		if (m_plr[12]>bb_.g_jscrh-24f){
			m_plr[10]=.0f;
			p_PlaySFX(3,1.f,1.f,0);
		}
	}
	// The block loop runs before the craft moves, so it tests against these stored values, one
	// frame behind.
	m_plr[8]=m_plr[1];
	m_plr[9]=t_dy;

//fire input
	m_a=0;
	// A held pointer, the down item, or buttons 10 to 12 count as fire.
	if (m_mdAll>0||((p_PlayKey(8,1,0))!=0)||((p_PlayKey(10,1,0))!=0)||((p_PlayKey(11,1,0))!=0)||((p_PlayKey(12,1,0))!=0)) m_a=1;
	// A missile fires only when the game is not paused, none is in flight and both latches are
	// clear. Setting the latches stops held input from firing again.
	if (m_Paused==0&&m_mdis==0&&m_kdis==0&&m_a==1&&m_plr[10]==0){
		m_mdis=1;m_kdis=1;
		// The bomb starts under the craft's second tile, 16 pixels right of its x.
		m_plr[10]=1.f;m_plr[11]=(m_plr[1]+16f);m_plr[12]=t_dy;
		m_plr[13]=.0f;
		}

//score
	m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
	if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;

	if (m_ScreenshotMode==0){
//score bar
		p_SetCol(.0f,255.0f,255.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),40f+bb_.g_overscan*4f);
		p_SetCol(255.0f,0.0f,0.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),36f+bb_.g_overscan*4f);

		p_ResetDraw();
		p_SetCol(128.0f,255.0f,128.0f,1.0f);
		p_SetSize(1.0f,-3717);
		p_Text(bb_.g_jscrw-8f,8f,p_rstr(m_ShowScore,8,"0"),2.f,0f);
	}

	return 0;
}

//---------------- Football
	public final int p_Game_Football(){
//clear screen
	p_CLS2D(.0f,128.0f,.0f,1.0f);
//ease scroll towards aim
	float t_dx=(m_scrx-m_aimx)/8.f;
	// Ball game for type 7 with three ten-float bodies in m_plr: the player at 0 ([1] x, [2] y,
	// [3] and [4] velocity, [5] facing), the opponent at 10 and the ball at 20 ([25] last toucher
	// 0, 1 or 2, [26] touch frames left). A goal marker at [31] and [32] scores for the last
	// toucher and then moves. The game lasts m_plr[20] frames, and the score is player goals minus
	// opponent goals, never below 0.
	float t_dy=(m_scry-m_aimy)/8.f;
	m_scrx=m_scrx-t_dx;m_scry=m_scry-t_dy;

//reset the ball
	if (m_plr[26]<.0f){
		// When its touch budget goes negative the ball returns to the centre with 100 more touch
		// frames. The budget starts at 0, so the first touch already triggers this.
		m_plr[26]=100.0f;
		m_plr[21]=0.5f*bb_.g_jscrw;
		m_plr[22]=0.6f*bb_.g_jscrh;
		m_plr[23]=.0f;
		m_plr[24]=.0f;
		m_plr[25]=.0f;
	}
	
	p_ResetDraw();

	//analogue stick input
	p_AnalogueControl();
	// Dead zone of 0.2, with half the control value added to velocity; the body loop clamps
	// velocity to ±8.
	if (bb_math.g_Abs2(m_ControlX)>0.2f){m_plr[3]=m_plr[3]+(m_ControlX*0.5f);}
	if (bb_math.g_Abs2(m_ControlY)>0.2f){m_plr[4]=m_plr[4]+(m_ControlY*0.5f);}

	p_SetSize(2f,-3717);
	p_DrawImg(1,m_plr[31],m_plr[32],101f);
	//ball reaches the goal: move goal, score for last touching player
	if (bb_math.g_Abs2(m_plr[31]-m_plr[21])<30.f&&bb_math.g_Abs2(m_plr[32]-m_plr[22])<30.f){
		// The goal jumps to a random spot at least 32 pixels from the sides and bottom and 64 from
		// the top. It scores for [7] or [17] by the last toucher.
		m_plr[31]=bb_random.g_Rnd2(32.0f,bb_.g_jscrw-32);
		m_plr[32]=bb_random.g_Rnd2(64.0f,bb_.g_jscrh-32);
		if (m_plr[25]==1.f){p_PlaySFX(1,1.f,1.f,0);m_plr[7]=m_plr[7]+1;}
		if (m_plr[25]==2.f){p_PlaySFX(2,1.f,1.f,0);m_plr[17]=m_plr[17]+1;}
	}

	p_SetSize(1f,-3717);

	// A body within 16 pixels of the ball kicks it with half their offset, so a ball 10 pixels to
	// the right gets speed 5. Each touching frame marks the toucher and uses one frame of the
	// budget.
	if (bb_math.g_Abs2(m_plr[1]-m_plr[21])<16&&bb_math.g_Abs2(m_plr[2]-m_plr[22])<16){m_plr[23]=(m_plr[21]-m_plr[1])/2.f;m_plr[24]=(m_plr[22]-m_plr[2])/2.f;m_plr[25]=1.f;m_plr[26]=m_plr[26]-1;}
	if (bb_math.g_Abs2(m_plr[11]-m_plr[21])<16&&bb_math.g_Abs2(m_plr[12]-m_plr[22])<16){m_plr[23]=(m_plr[21]-m_plr[11])/2.f;m_plr[24]=(m_plr[22]-m_plr[12])/2.f;m_plr[25]=2.f;m_plr[26]=m_plr[26]-1;}

//player 1, player 2 and ball
	for ( m_n=0;m_n<=2;m_n+=1){
//clamp speed
		if (m_plr[m_n*10+3]<-8){m_plr[m_n*10+3]=-8;}
		if (m_plr[m_n*10+4]<-8){m_plr[m_n*10+4]=-8;}
		if (m_plr[m_n*10+3]>8) {m_plr[m_n*10+3]=8;}
		if (m_plr[m_n*10+4]>8) {m_plr[m_n*10+4]=8;}

//move (player 2 at half speed)
		if (m_Paused==0&&m_EndofGame==0){
			// The opponent (body 1) moves at half its velocity; the player and ball move at full
			// velocity.
			if (m_n!=1) m_plr[m_n*10+1]=m_plr[m_n*10+1]+(m_plr[m_n*10+3]);
			if (m_n!=1) m_plr[m_n*10+2]=m_plr[m_n*10+2]+(m_plr[m_n*10+4]);
			if (m_n==1) m_plr[m_n*10+1]=m_plr[m_n*10+1]+(m_plr[m_n*10+3]/2f);
			if (m_n==1) m_plr[m_n*10+2]=m_plr[m_n*10+2]+(m_plr[m_n*10+4]/2f);
		}

//Bounce
		if (m_plr[m_n*10+1]<8){
			// Walls bounce by forcing the velocity sign away from the wall. The top wall is at 48,
			// leaving room for the score strip.
			m_plr[m_n*10+1]=8;
			m_plr[m_n*10+3]=bb_math.g_Abs2(m_plr[m_n*10+3]);}
		if (m_plr[m_n*10+2]<48){
			m_plr[m_n*10+2]=48;
			m_plr[m_n*10+4]=bb_math.g_Abs2(m_plr[m_n*10+4]);}
		if (m_plr[m_n*10+1]>bb_.g_jscrw-8){
			m_plr[m_n*10+1]=bb_.g_jscrw-8;
			m_plr[m_n*10+3]=-bb_math.g_Abs2(m_plr[m_n*10+3]);}
		if (m_plr[m_n*10+2]>bb_.g_jscrh-8){
			m_plr[m_n*10+2]=bb_.g_jscrh-8;
			m_plr[m_n*10+4]=-bb_math.g_Abs2(m_plr[m_n*10+4]);}

//friction; players face their direction of travel
		if 	(m_plr[m_n*10+3]<.0f){
			if (m_n<2) m_plr[m_n*10+5]=-1;
			// Friction takes 0.2 per frame off each axis toward 0. The two players face their
			// direction of horizontal travel.
			m_plr[m_n*10+3]=m_plr[m_n*10+3]+0.2f;
			if (m_plr[m_n*10+3]>.0f){m_plr[m_n*10+3]=.0f;}}
		if 	(m_plr[m_n*10+4]<.0f){
			m_plr[m_n*10+4]=m_plr[m_n*10+4]+0.2f;
			if (m_plr[m_n*10+4]>.0f){m_plr[m_n*10+4]=.0f;}}

		if 	(m_plr[m_n*10+3]>.0f){
			if (m_n<2) m_plr[m_n*10+5]=1;
			m_plr[m_n*10+3]=m_plr[m_n*10+3]-0.2f;
			if (m_plr[m_n*10+3]<.0f){m_plr[m_n*10+3]=.0f;}}
		if 	(m_plr[m_n*10+4]>.0f){
			m_plr[m_n*10+4]=m_plr[m_n*10+4]-0.2f;
			if (m_plr[m_n*10+4]<.0f){m_plr[m_n*10+4]=.0f;}}

		// Facing defaults to 1, because it is used as the X scale and 0 would give the sprite no
		// width.
		if 	(m_n<2 && m_plr[m_n*10+5]==.0f) m_plr[m_n*10+5]=1.0f;
		if 	(m_n!=2) p_SetSize(m_plr[m_n*10+5]*2f,2f);
		if 	(m_n==2) p_SetSize(2,-3717);

		if 	(m_n==0) p_DrawImg(1,m_plr[1],m_plr[2],96f);
		if 	(m_n==1) p_DrawImg(1,m_plr[11],m_plr[12],98f);
		if 	(m_n==2){
			if (m_plr[25]==.0f) p_DrawImg(1,m_plr[21],m_plr[22]-8f,100f);
			if (m_plr[25]==1.f) p_DrawImg(1,m_plr[21],m_plr[22]-8f,102f);
			if (m_plr[25]==2.f) p_DrawImg(1,m_plr[21],m_plr[22]-8f,103f);
		}
	}

//AI
	m_d=3;
	// The opponent aims 3 pixels beside the ball: to its left when the opponent is right of the
	// goal, to its right otherwise. It adds ±0.25 per frame to its velocity on each axis.
	if (	m_plr[11]>m_plr[31]	)	m_d=-3;
	if (	m_plr[11]<m_plr[21]+m_d	)	m_plr[13]=m_plr[13]+0.25f;
	if (	m_plr[12]<m_plr[22]+3	)	m_plr[14]=m_plr[14]+0.25f;
	if (	m_plr[11]>m_plr[21]+m_d	)	m_plr[13]=m_plr[13]-0.25f;
	if (	m_plr[12]>m_plr[22]+3	)	m_plr[14]=m_plr[14]-0.25f;

//score
	m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
	if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;

//Timer
	m_plr[20]=m_plr[20]-1;
	// m_t is whole seconds left at 60 frames each; 3600 frames show as 60. The game ends when it
	// goes negative.
	m_t=(int)((float)Math.floor(m_plr[20]/60.0f));
	if (m_t<0){m_EndofGame=1;m_t=0;}

//PlayerScore
	m_Score=(int)(m_plr[7]-m_plr[17]);
	// Score is the goal difference, floored at 0, so p_LoadMenu never records a negative score.
	if (m_Score<0) m_Score=0;
	if (m_ScreenshotMode==0){
//score bar
		p_SetCol(.0f,255.0f,255.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),40f+bb_.g_overscan*4f);
		p_SetCol(255.0f,0.0f,0.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),36f+bb_.g_overscan*4f);

		p_ResetDraw();
		p_SetCol(128.0f,255.0f,128.0f,1.0f);
		p_SetSize(1.0f,-3717);
		p_Text(bb_.g_jscrw-8f,8f,p_rstr(m_ShowScore,8,"0"),2.f,0f);
		p_Text(32f,8f,String.valueOf(m_plr[7])+" - "+String.valueOf(m_t)+" - "+String.valueOf(m_plr[17]),0,0);
	}
	return 0;
}

//------------- Amstrad CPC style text output (8 pixel character cells)
	public final int p_CPC_Locate(int t_fx,int t_fy){m_CPC_X=t_fx*8;m_CPC_Y=t_fy*8;return 0;}
	public final int p_CPC_Print(String t_ftxt){p_Text(m_CPC_X,m_CPC_Y,t_ftxt,.0f,.0f);m_CPC_Y=m_CPC_Y+8;return 0;}

	/**
	 * Fallback screen for game types outside 1 to 7. It prints start-up text from cell row 4 and
	 * draws the score strip, with no gameplay.
	 */
	public final int p_Game_Skel(){
	p_CLS2D(.0f,.0f,128.0f,1.0f);

//ease scroll towards aim
	float t_dx=(m_scrx-m_aimx)/8.f;
	float t_dy=(m_scry-m_aimy)/8.f;
	m_scrx=m_scrx-t_dx;m_scry=m_scry-t_dy;

	p_ResetDraw();
//start-up text
	int t_fn=4;
	p_CPC_Locate(0,t_fn);
	p_SetCol(255.0f,255.0f,.0f,-3717);
	p_CPC_Print(" Amstrad 128K Microcomputer  (v3)");
	p_CPC_Print("");
	p_CPC_Print(" ~1985 Amstrad Consumer Electronics plc");
	p_CPC_Print("           and Locomotive Software Ltd.");
	p_CPC_Print("");
	p_CPC_Print(" Basic 1.1");
	p_CPC_Print("");
	p_CPC_Print("Ready");
//score
	m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
	if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;

	if (m_ScreenshotMode==0){
//score bar
		p_SetCol(.0f,255.0f,255.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),40f+bb_.g_overscan*4f);
		p_SetCol(255.0f,0.0f,0.0f,1.0f);
		p_Rect(-(64f+bb_.g_overscan*4f),-(16f+bb_.g_overscan*4f),(bb_.g_jscrw+128f+bb_.g_overscan*8f),36f+bb_.g_overscan*4f);

		p_ResetDraw();
		p_SetCol(128.0f,255.0f,128.0f,1.0f);
		p_SetSize(1.0f,-3717);
		p_Text(bb_.g_jscrw-8f,8f,p_rstr(m_ShowScore,8,"0"),2.f,0f);
	}
	return 0;
}

	//1 if any active touch lies inside the rectangle centred on (t_fx,t_fy)
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){

	int t_fo=0;
	for (int t_fn=0;t_fn<=9;t_fn+=1){
		if (m_td[t_fn]!=0&&m_tx[t_fn]>t_fx-t_fw*.5f&&m_ty[t_fn]>t_fy-t_fh*.5f&&m_tx[t_fn]<t_fw*.5f+t_fx&&m_ty[t_fn]<t_fh*.5f+t_fy){
				t_fo=1;
			}
	}

	return t_fo;
}

	public final int p_SetRot(float t_fr){
	m_J_Rot=-t_fr;return 0;
}
	
	/**
	 * Pause overlay drawn over a game. A black layer's alpha follows the panel height, and the
	 * panel moves 512 pixels per frame, effectively one step, between off screen and half height.
	 * Three buttons end the game (left), resume (middle) and open options (right cog). Keys
	 * navigate through m_PausedMenu: -1 left, 0 middle, 1 right. When bb_.g_isOuya is 1 it also
	 * adjusts m_Set[14] in steps of 16 within 1 to 96.
	 */
	public final int p_PauseMenu(){
		p_ResetDraw();
		// Alpha is |m_PausedIn| divided by 80% of the screen height, giving 0.625 once the panel
		// reaches half height.
		p_SetCol(.0f,.0f,.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*.8f));
		p_Rect(.0f,.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn=m_PausedIn+512;
		}
		if(m_PausedIn>bb_.g_jscrh/2.0f){
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// Sliding out passes -64 in one frame, after which m_Paused drops to 0 and the game
		// resumes moving.
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn=m_PausedIn-512;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,.0f,.75f);
			// The marker moves 2.67 pixels per unit, so 96 lands about 256 pixels along the bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,.0f);
				// A tap toggles between the extremes using the current bb_.g_overscan: 64 becomes
				// 1, 1 becomes 96, and 16 becomes 96 because both tests pass.
				if(bb_.g_overscan>1.0f)
					m_Set[14]=1;
				if(bb_.g_overscan<32.0f)
					m_Set[14]=96;
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1)
				m_Set[14]=1;
			if(m_Set[14]>96)
				m_Set[14]=96;
			// Applied at once, so the next render and pointer conversion use the new margin.
			bb_.g_overscan=m_Set[14];
		}
		p_SetSize(2.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		// The middle button starts the slide-out, and the game resumes when the panel has left.
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		// With the middle entry highlighted, confirm resumes, left or up highlight the left entry
		// and right highlights the cog.
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,.8f,.5f,.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,.5f,.0f);
			}
		}
		p_SetSize(2.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// The left button clears the pause and sets m_EndofGame, handing the frame flow to
		// p_GameOver.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,.5f,.5f,.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,.5f,.5f,.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,.8f,.5f,.0f);
			}
		}
		p_SetSize(1.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		// The cog spins only while options are closed. Its two layers turn in opposite directions
		// at different rates.
		if(m_OptionsOn==0)
			m_CogSpin+=.2f;
		p_SetRot(0.0f-m_CogSpin*.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,.8f,.5f,.0f);
			}
		}
		// Back also resumes, through the same slide-out as the middle button.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		return 0;
	}
	/**
	 * Runs after each title or play frame. It handles back and the top-left corner button, then
	 * draws the pause overlay while paused. On the title screen (mode 12) back returns to the
	 * menu; in play (mode 10) it opens the pause overlay with the middle entry highlighted.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		// Holding the menu slide-in at -32 makes the menu animate in again after the game.
		m_MenuIn=-32;
		// && binds tighter than ||, so button 13 counts only when bb_.g_isOuya is 1, while back
		// counts everywhere.
		if(m_GameMode==12 && (p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_Paused=0;
			m_kdis=1;
			m_mdis=1;
			m_GameMode=1;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		if(m_GameMode==10 && (p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,.5f,.0f);
		}
		if(m_ScreenshotMode==0){
			// In modes 10 and 11 the corner button (frame 0) pauses; in modes 12 and 13 it (frame
			// 2) returns to the menu.
			if((m_GameMode==10 || m_GameMode==11) && p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
			if((m_GameMode==12 || m_GameMode==13) && p_Button(97,16.0f,16.0f,2)!=0){
				m_Paused=0;
				m_kdis=1;
				m_mdis=1;
				m_GameMode=1;
				p_PlaySFX(98,1.0f,.5f,.0f);
			}
		}
		if(m_Paused==1)
			p_PauseMenu();
		return 0;
	}

	/**
	 * Stops any current music, then plays sfx/<name>.ogg only when sound mode m_Set[5] is 1 or 3.
	 * It records whether music is playing, which p_OnUpdate uses for pause and resume.
	 */
	public final int p_PlayTune(String t_fname,int t_floop){
		String t_loc="sfx/"+t_fname;
		String t_file=(t_loc+".ogg");
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_file,t_floop);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	/**
	 * Takes a new star count only from 1 to 499 and otherwise keeps the old one. Gives each star a
	 * random frame, a position within 8 pixels of the screen, a speed from 0.2 to 0.8 and spin
	 * values.
	 */
	public final int p_ResetStars(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500)
			m_MostStars=t_newfigure;
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(.0f,255.0f);
			m_Star[t_astar*10+1]=(bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f));
			m_Star[t_astar*10+2]=(bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f));
			m_Star[t_astar*10+3]=(bb_random.g_Rnd2(.2f,.8f));
			m_Star[t_astar*10+5]=(bb_random.g_Rnd2(.0f,360.0f));
			m_Star[t_astar*10+6]=(bb_random.g_Rnd2(-.5f,.5f));
		}
		return 0;
	}
	/**
	 * Takes a new count only from 1 to 499, then zeroes the first float of each particle record.
	 */
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500)
			m_MostParticles=t_newfigure;
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=.0f;
		}
		return 0;
	}
	/**
	 * Zeroes m_plr[0..499]; entries 500 to 511 are not touched.
	 */
	public final int p_ResetPlayers(){
		for(m_n=0;m_n<=499;m_n=m_n+1){
			m_plr[m_n]=.0f;
		}
		return 0;
	}
	/**
	 * Setup for type 1 (mode 11). It clears score and end flags, starts music, resets stars,
	 * particles and players, and lays out 10001 platforms 72 to 128 pixels apart with random
	 * colour, bob phase and bob speed. It then enters play (mode 10) with the player at x 32, y 0
	 * and the camera aimed 20% of a screen left of 0.
	 */
	public final int p_LoadGame_Watchdog(){
		m_Paused=0;
		// 99 makes a later title visit show its text at once and play the title sound once,
		// without replaying the stripes.
		m_CPC_Loader=99;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		if(bb_.g_HasMusicStream==1)
			p_PlayTune("testmusic",1);
		if(bb_.g_HasMusic==1){
			if(m_GameType==1)
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			if(m_GameType==2)
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			if(m_GameType==3)
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
		}
		m_x=0;
		for(m_n=0;m_n<=10000;m_n=m_n+1){
			// floor of 1..8.9 gives kinds 1 to 8. The line after the loop then forces the first
			// record to 9.
			m_grid[m_n*10]=(float)Math.floor(bb_random.g_Rnd2(1.0f,8.9f));
			m_grid[m_n*10+1]=(float)(m_x);
			m_x=(int)((float)(m_x)+bb_random.g_Rnd2(72.0f,128.0f));
			m_grid[m_n*10+5]=(bb_random.g_Rnd2(.0f,360.0f));
			m_grid[m_n*10+6]=(bb_random.g_Rnd2(1.0f,3.5f));
		}
		// The first platform is forced to colour 9, white in p_Ink. The player starts at x 32,
		// inside its 48-pixel span.
		m_grid[0]=9.0f;
		m_plr[1]=32.0f;
		m_plr[2]=.0f;
		m_plr[5]=.0f;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		m_aimx=-(bb_.g_jscrw*.2f);
		return 0;
	}
	/**
	 * Setup for type 2. Lays out 10001 obstacles at random heights, with columns 96 to 148 pixels
	 * apart. The player starts at x -128 with speed 0 and the right side expected first (m_plr[5]
	 * 1).
	 */
	public final int p_LoadGame_Rising(){
		m_Paused=0;
		m_CPC_Loader=99;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		if(bb_.g_HasMusicStream==1)
			p_PlayTune("testmusic",1);
		if(bb_.g_HasMusic==1){
			if(m_GameType==1)
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			if(m_GameType==2)
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			if(m_GameType==3)
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=.0f;
		}
		m_x=0;
		for(m_n=0;m_n<=10000;m_n=m_n+1){
			m_grid[m_n*10]=1.0f;
			m_grid[m_n*10+1]=(float)(m_x);
			m_grid[m_n*10+2]=(bb_random.g_Rnd2(.0f,bb_.g_jscrh));
			// x advances only after every fourth obstacle, so four obstacles share each column.
			if(m_n%4==3){
				m_x=(int)((float)(m_x)+bb_random.g_Rnd2(96.0f,148.0f));
			}
		}
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		m_plr[3]=.0f;
		m_plr[1]=-128.0f;
		m_plr[5]=1.0f;
		m_plr[6]=.0f;
		m_plr[10]=.0f;
		return 0;
	}
	/**
	 * Setup for type 3. Each of five lanes gets a random incoming voltage from 1 to 6 and a flag;
	 * the items start 240 pixels apart beyond the right edge at speed 0.7. The player's lanes
	 * start at voltage 1 with flag 0, lane 0 is selected, and the speed ceiling m_plr[5] is 0.7.
	 */
	public final int p_LoadGame_Transformers(){
		m_Paused=0;
		m_CPC_Loader=99;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		if(bb_.g_HasMusicStream==1)
			p_PlayTune("testmusic",1);
		if(bb_.g_HasMusic==1){
			if(m_GameType==1)
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			if(m_GameType==2)
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			if(m_GameType==3)
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=.0f;
		}
		for(m_n=0;m_n<=4;m_n=m_n+1){
			m_grid[m_n*10]=(float)Math.floor(bb_random.g_Rnd2(1.0f,6.9f));
			m_grid[m_n*10+1]=(float)Math.floor(bb_random.g_Rnd2(.0f,1.9f));
			m_grid[m_n*10+2]=bb_.g_jscrw+m_n*240;
			m_grid[m_n*10+3]=.7f;
			m_plr[m_n*10]=1.0f;
			m_plr[m_n*10+1]=.0f;
		}
		m_plr[2]=.0f;
		m_plr[5]=.7f;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		return 0;
	}
	/**
	 * Setup for type 4. The player is alive (1) at cell x 4, mid height, heading right (2), with
	 * trail life 24 and a move cycle of 8 frames. Enemy blocks stay zero, so the enemies appear
	 * through the respawn rule.
	 */
	public final int p_LoadGame_KillZone(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		int t_gh=(int)((bb_.g_jscrh-48.0f)/8.0f);
		m_plr[0]=1;
		m_plr[1]=4;
		m_plr[2]=t_gh/2;
		m_plr[3]=2;
		m_plr[7]=24;
		m_plr[20]=0;
		m_plr[21]=8;
		return 0;
	}
	/**
	 * Setup for type 5. Seeds the road at 12345, prefills 51 straight centred rows, then places
	 * the player at the centre with speed 0 and health 100.
	 */
	public final int p_LoadGame_NFS(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		//level
		m_plr[20]=bb_.g_jscrw/2.0f;//x
		m_plr[21]=0;//drift
		m_plr[22]=180;//stripe phase
		m_plr[15]=12345;//seed
		m_n=0;
		while(m_n<=50){
			p_NFS_Lay();
			// Resetting drift and centre after each row keeps the starting road straight, while
			// p_NFS_Lay still steps the seed.
			m_plr[21]=0;
			m_plr[20]=bb_.g_jscrw/2.0f;
			m_n=m_n+1;
		}
		m_plr[24]=0;
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[3]=0;
		m_plr[5]=100;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		return 0;
	}
	/**
	 * Setup for type 6. A base speed of 0.5 becomes 1 after p_NextLander adds 0.5 for the first
	 * level, and p_NextLander also builds the block grid.
	 */
	public final int p_LoadGame_Skylander(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1;
			m_plr[m_n*100+1]=128;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*m_n;
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		m_plr[4]=.5f;
		p_NextLander();
		return 0;
	}
	/**
	 * Setup for type 7. The player starts at 25% and the opponent at 75% of the width, both at 60%
	 * height, facing right and left. The ball is centred and the goal is placed at random.
	 */
	public final int p_LoadGame_Football(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1;
			m_plr[m_n*100+1]=128;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*m_n;
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		m_plr[1]=bb_.g_jscrw*.25f;
		m_plr[2]=bb_.g_jscrh*.6f;
		m_plr[3]=0;
		m_plr[4]=0;
		m_plr[5]=1;
		m_plr[11]=bb_.g_jscrw*.75f;
		m_plr[12]=bb_.g_jscrh*.6f;
		m_plr[13]=0;
		m_plr[14]=0;
		m_plr[15]=-1;
		m_plr[21]=bb_.g_jscrw*.5f;
		m_plr[22]=bb_.g_jscrh*.6f;
		m_plr[23]=0;
		m_plr[24]=0;
		m_plr[25]=0;
		m_plr[31]=bb_random.g_Rnd2(32.0f,bb_.g_jscrw-32.0f);
		m_plr[32]=bb_random.g_Rnd2(64.0f,bb_.g_jscrh-32.0f);
		// 3600 frames, shown by p_Game_Football as 60 whole seconds.
		m_plr[20]=60.0f*60.0f;
		return 0;
	}
	/**
	 * Setup for the fallback type: clears state and enters play with no world data.
	 */
	public final int p_LoadGame_Skel(){
		m_Paused=0;m_CPC_Loader=99;
		m_Score=0;m_EndofGame=0;m_Ending=0;m_GameMode=10;
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("testmusic",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		for(m_n=1;m_n<=4;m_n=m_n+1){
			m_plr[m_n*100]=1;
			m_plr[m_n*100+1]=128;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*m_n;
		}
		for(m_n=0;m_n<=100000;m_n=m_n+1){
			m_grid[m_n]=0;
		}
		return 0;
	}
	/**
	 * Title for type 1 (mode 12). For the first 85 frames of m_CPC_Loader yellow stripes are
	 * drawn, 4 pixels high in steady steps until frame 60 and random afterwards, and both latches
	 * stay set. At frame 100 sound m_GameType+10 plays. From frame 96 the name, help text and top
	 * five scores appear. Buttons 11 or 13 go to mode 2, which runs p_LoadMenu and then the menu.
	 * The corner play area or buttons 10 and 12 go to setup (mode 11).
	 */
	public final int p_GameTitle_Watchdog(){
		// loader-style stripes, then the title
		p_CLS2D(0,0,128,1);
		if(m_CPC_Loader<100){
			// count up part
			if(m_CPC_Loader<85){
				m_y=(int)(bb_random.g_Rnd2(0.0f,12.0f)-(bb_.g_overscan*4.0f));
				if(m_CPC_Loader<60){
					// Before frame 60 the first stripe starts at m_CPC_Loader mod 8, so the
					// pattern creeps down one pixel per frame and repeats every 8 frames.
					m_y=(int)((m_CPC_Loader%8)-(bb_.g_overscan*4.0f));
				}
				p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
				m_n=0;
				while(m_n<=64){
					m_h=(int)bb_random.g_Rnd2(2.0f,6.0f);
					if(m_CPC_Loader<60){
						m_h=4;		
					}
					p_Rect(-(8.0f+(bb_.g_overscan*4.0f)),m_y,bb_.g_jscrw+(16.0f+(bb_.g_overscan*8.0f)),m_h);
					if(m_CPC_Loader>59){
						m_y=(int)(m_y+bb_random.g_Rnd2(8.0f,12.0f));
					}
					if(m_CPC_Loader<60){
						m_y=(int)(m_y+bb_random.g_Rnd2(7.0f,9.0f));
					}
					m_n=m_n+1;
				}
			}
			m_CPC_Loader=m_CPC_Loader+1;
			if(m_CPC_Loader==100){
				// p_Loader loads sounds 11 to 19, which covers the title sounds for types 1 to 9.
				p_PlaySFX(m_GameType+10,1.0f,1.0f,0.0f);
			}
			// Setting the latches on every animation frame means a key held into the title must be
			// released before it can act.
			m_mdis=1;m_kdis=1;
		}
		if(m_CPC_Loader>95){
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_SetCol(128.0f,255.0f,128.0f,-3717.0f);
			p_Text(0.4f*bb_.g_jscrw,4.0f,"Watch",1.0f,0.0f);
			p_Text(0.6f*bb_.g_jscrw,32.0f,"Dog",1.0f,0.0f);
			if(p_PlayKey(11,1,0)!=0||p_PlayKey(13,1,0)!=0){
				m_GameMode=2;
				m_kdis=1;m_mdis=1;
			}
			//text for how to play
			m_y=(int)(bb_.g_jscrh/2.0f-32.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			p_Text(32.0f,m_y,"Help Rover",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"to leap his",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"way over",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"the watches.",0.0f,0.0f);m_y=m_y+24;
			//5 high scores for this game type
			p_ResetDraw();
			p_SetCol(255.0f,128.0f,0.0f,-3717.0f);
			// m_g selects this type's best-score row; only the first five of its ten entries are
			// shown.
			m_g=(m_GameType-1)*10;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,"Best Scores",0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+1]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+2]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+3]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+4]),0.0f,0.0f);m_y=m_y+8;
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(97,bb_.g_jscrw-40.0f,bb_.g_jscrh-40.0f,3.0f);
			// The play area is the same 80x80 corner as on the menu. It needs both latches clear,
			// so it works only after the animation and a release.
			if(((p_MouseIn(bb_.g_jscrw-80.0f,bb_.g_jscrh-80.0f,80.0f,80.0f)!=0&&m_mdAll>0)||p_PlayKey(10,1,0)!=0||p_PlayKey(12,1,0)!=0)&&m_mdis==0&&m_kdis==0){
				m_GameMode=11;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;m_mdis=1;
			}
		}
		return 0;
	}
	/**
	 * Same title flow as p_GameTitle_Watchdog, with this game's name, help text and best-score
	 * row.
	 */
	public final int p_GameTitle_Rising(){
		// loader-style stripes, then the title
		p_CLS2D(0,0,128,1);
		if(m_CPC_Loader<100){
			// count up part
			if(m_CPC_Loader<85){
				m_y=(int)(bb_random.g_Rnd2(0.0f,12.0f)-(bb_.g_overscan*4.0f));
				if(m_CPC_Loader<60){
					m_y=(int)((m_CPC_Loader%8)-(bb_.g_overscan*4.0f));
				}
				p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
				m_n=0;
				while(m_n<=64){
					m_h=(int)bb_random.g_Rnd2(2.0f,6.0f);
					if(m_CPC_Loader<60){
						m_h=4;		
					}
					p_Rect(-(8.0f+(bb_.g_overscan*4.0f)),m_y,bb_.g_jscrw+(16.0f+(bb_.g_overscan*8.0f)),m_h);
					if(m_CPC_Loader>59){
						m_y=(int)(m_y+bb_random.g_Rnd2(8.0f,12.0f));
					}
					if(m_CPC_Loader<60){
						m_y=(int)(m_y+bb_random.g_Rnd2(7.0f,9.0f));
					}
					m_n=m_n+1;
				}
			}
			m_CPC_Loader=m_CPC_Loader+1;
			if(m_CPC_Loader==100){
				p_PlaySFX(m_GameType+10,1.0f,1.0f,0.0f);
			}
			m_mdis=1;m_kdis=1;
		}
		if(m_CPC_Loader>95){
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_SetCol(128.0f,255.0f,128.0f,-3717.0f);
			p_Text(0.4f*bb_.g_jscrw,4.0f,"Dead",1.0f,0.0f);
			p_Text(0.6f*bb_.g_jscrw,32.0f,"Rising",1.0f,0.0f);
			if(p_PlayKey(11,1,0)!=0||p_PlayKey(13,1,0)!=0){
				m_GameMode=2;
				m_kdis=1;m_mdis=1;
			}
			//text for how to play
			m_y=(int)(bb_.g_jscrh/2.0f-32.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			p_Text(32.0f,m_y,"Waggle your joystick",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"to build up speed.",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"Avoid the dead,",0.0f,0.0f);m_y=m_y+8;
			p_Text(32.0f,m_y,"as they rise.",0.0f,0.0f);m_y=m_y+24;
			//5 high scores for this game type
			p_ResetDraw();
			p_SetCol(255.0f,128.0f,0.0f,-3717.0f);
			m_g=(m_GameType-1)*10;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,"Best Scores",0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+1]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+2]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+3]),0.0f,0.0f);m_y=m_y+8;
			p_Text(bb_.g_jscrw/2.0f-64.0f,m_y,String.valueOf(m_High[m_g+4]),0.0f,0.0f);m_y=m_y+8;
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(97,bb_.g_jscrw-40.0f,bb_.g_jscrh-40.0f,3.0f);
			if(((p_MouseIn(bb_.g_jscrw-80.0f,bb_.g_jscrh-80.0f,80.0f,80.0f)!=0&&m_mdAll>0)||p_PlayKey(10,1,0)!=0||p_PlayKey(12,1,0)!=0)&&m_mdis==0&&m_kdis==0){
				m_GameMode=11;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;m_mdis=1;
			}
		}
		return 0;
	}
    /**
     * Same title flow as p_GameTitle_Watchdog, with this game's name, help text and best-score
     * row.
     */
    public final int p_GameTitle_Transformers() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                while (m_n <= 64) {
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text(0.4f * bb_.g_jscrw, 4.0f, "Trans", 1.0f, 0.0f);
            p_Text(0.6f * bb_.g_jscrw, 32.0f, "formers", 1.0f, 0.0f);
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Set up the", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "transformers", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "to power", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "the devices", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            p_DrawImg(97, bb_.g_jscrw - 40.0f, bb_.g_jscrh - 40.0f, 3.0f);
            if (((p_MouseIn(bb_.g_jscrw - 80.0f, bb_.g_jscrh - 80.0f, 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }

    /**
     * Same title flow as p_GameTitle_Watchdog, with this game's name, help text and best-score
     * row.
     */
    public final int p_GameTitle_KillZone() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                while (m_n <= 64) {
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text(0.4f * bb_.g_jscrw, 4.0f, "Kill", 1.0f, 0.0f);
            p_Text(0.6f * bb_.g_jscrw, 32.0f, "Zone", 1.0f, 0.0f);
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Destroy all", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "of the enemy", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "snakes before", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "they kill you.", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            p_DrawImg(97, bb_.g_jscrw - 40.0f, bb_.g_jscrh - 40.0f, 3.0f);
            if (((p_MouseIn(bb_.g_jscrw - 80.0f, bb_.g_jscrh - 80.0f, 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }

    /**
     * Same title flow as p_GameTitle_Watchdog, with this game's name, help text and best-score
     * row.
     */
    public final int p_GameTitle_NFS() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                while (m_n <= 64) {
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text(0.4f * bb_.g_jscrw, 4.0f, "Need for", 1.0f, 0.0f);
            p_Text(0.6f * bb_.g_jscrw, 32.0f, "Speed", 1.0f, 0.0f);
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Do you have", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "what it takes", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "to get far", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "in the race?", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            p_DrawImg(97, bb_.g_jscrw - 40.0f, bb_.g_jscrh - 40.0f, 3.0f);
            if (((p_MouseIn(bb_.g_jscrw - 80.0f, bb_.g_jscrh - 80.0f, 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }

    /**
     * Same title flow as p_GameTitle_Watchdog, with this game's name, help text and best-score
     * row.
     */
    public final int p_GameTitle_Skylander() {
        p_CLS2D(0.0f, 0.0f, 128.0f, 1.0f);
        if (m_CPC_Loader < 100) {
            if (m_CPC_Loader < 85) {
                m_y = (int)(bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4.0f);
                if (m_CPC_Loader < 60) {
                    m_y = (int)(m_CPC_Loader % 8 - bb_.g_overscan * 4.0f);
                }
                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
                m_n = 0;
                while (m_n <= 64) {
                    m_h = (int)bb_random.g_Rnd2(2.0f, 6.0f);
                    if (m_CPC_Loader < 60) {
                        m_h = 4;
                    }
                    p_Rect(-(8.0f + bb_.g_overscan * 4.0f), (float)(m_y), bb_.g_jscrw + (16.0f + bb_.g_overscan * 8.0f), (float)(m_h));
                    if (m_CPC_Loader > 59) {
                        m_y += bb_random.g_Rnd2(8.0f, 12.0f);
                    }
                    if (m_CPC_Loader < 60) {
                        m_y += bb_random.g_Rnd2(7.0f, 9.0f);
                    }
                    m_n += 1;
                }
            }
            m_CPC_Loader += 1;
            if (m_CPC_Loader == 100) {
                p_PlaySFX(m_GameType + 10, 1.0f, 1.0f, 0.0f);
            }
            m_mdis = 1;
            m_kdis = 1;
        }
        if (m_CPC_Loader > 95) {
            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128.0f, 255.0f, 128.0f, -3717.0f);
            p_Text(0.4f * bb_.g_jscrw, 4.0f, "Sky", 1.0f, 0.0f);
            p_Text(0.6f * bb_.g_jscrw, 32.0f, "Lander", 1.0f, 0.0f);
            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;
                m_kdis = 1;
                m_mdis = 1;
            }
            m_y = (int)(bb_.g_jscrh / 2.0f - 32.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32.0f, (float)(m_y), "Use your bombs", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "to flatten the", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "building work to", 0.0f, 0.0f);
            m_y += 8;
            p_Text(32.0f, (float)(m_y), "allow you to land.", 0.0f, 0.0f);
            m_y += 24;
            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64.0f, (float)(m_y), String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;
            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);
            p_DrawImg(97, bb_.g_jscrw - 40.0f, bb_.g_jscrh - 40.0f, 3.0f);
            if (((p_MouseIn(bb_.g_jscrw - 80.0f, bb_.g_jscrh - 80.0f, 80.0f, 80.0f) != 0 && m_mdAll > 0) || (p_PlayKey(10, 1, 0) != 0) || (p_PlayKey(12, 1, 0) != 0)) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        return 0;
    }


    /**
     * Same title flow as p_GameTitle_Watchdog, with this game's name, help text and best-score
     * row.
     */
    public final int p_GameTitle_Football() {

        p_CLS2D(0.0f, 0.0f, 128, 1.0f);

        if (m_CPC_Loader < 100) {


            if (m_CPC_Loader < 85) // Draw the Rectangles
            {
                // Work out the starting position of the loader stripes
                m_y = (int) (bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4);
                if (m_CPC_Loader < 60) m_y = (int) ((m_CPC_Loader % 8) - bb_.g_overscan * 4);

                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);

                for (m_n = 0; m_n <= 64; m_n += 1) {
                    m_h = (int) (bb_random.g_Rnd2(2.0f, 6.0f));
                    if (m_CPC_Loader < 60) m_h = 4;
                    p_Rect(-(8 + bb_.g_overscan * 4), m_y, bb_.g_jscrw + (16 + bb_.g_overscan * 8), m_h);
                    if (m_CPC_Loader > 59) m_y = (int) (m_y + bb_random.g_Rnd2(8.0f, 12.0f));
                    if (m_CPC_Loader < 60) m_y = (int) (m_y + bb_random.g_Rnd2(7.0f, 9.0f));

                }

            }

            m_CPC_Loader += 1;

            // Play the game's title sound
            if (m_CPC_Loader == 100) {

                p_PlaySFX(10 + m_GameType, 1.0f, 1.0f, 0.0f);


            }
            m_mdis = 1;
            m_kdis = 1;
        }

        if (m_CPC_Loader > 95) {

            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128, 255, 128, -3717.0f);

            p_Text(0.4f * bb_.g_jscrw, 4, "Battle", 1, 0.0f);

            p_Text(0.6f * bb_.g_jscrw, 32, "Field", 1, 0.0f);

            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;

                m_kdis = 1;
                m_mdis = 1;
            }


            // Here's our description

            m_y = (int) ((bb_.g_jscrh / 2.0f) - 32);


            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32, m_y, "How many goals", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "can you score", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "against the", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "enemy team.", 0, 0.0f);
            m_y += 24;

            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 0]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;


            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);

            p_DrawImg(97, bb_.g_jscrw - 40, bb_.g_jscrh - 40, 3.0f);

            if (((p_MouseIn(bb_.g_jscrw - 80, bb_.g_jscrh - 80, 80.0f, 80.0f) != 0) && (m_mdAll > 0)
                    || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                // Play a wee noise
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Reset our inputchecker vars
                m_kdis = 1;
                m_mdis = 1;
            }


        }

        return 0;
    }

    /**
     * Same title flow as p_GameTitle_Watchdog, with placeholder name and description text; used
     * for types outside 1 to 7.
     */
    public final int p_GameTitle_Skel() {

        p_CLS2D(0.0f, 0.0f, 128, 1.0f);

        if (m_CPC_Loader < 100) {


            if (m_CPC_Loader < 85) // Draw the Rectangles
            {
                // Work out the starting position of the loader stripes
                m_y = (int) (bb_random.g_Rnd2(0.0f, 12.0f) - bb_.g_overscan * 4);
                if (m_CPC_Loader < 60) m_y = (int) ((m_CPC_Loader % 8) - bb_.g_overscan * 4);

                p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);

                for (m_n = 0; m_n <= 64; m_n += 1) {
                    m_h = (int) (bb_random.g_Rnd2(2.0f, 6.0f));
                    if (m_CPC_Loader < 60) m_h = 4;
                    p_Rect(-(8 + bb_.g_overscan * 4), m_y, bb_.g_jscrw + (16 + bb_.g_overscan * 8), m_h);
                    if (m_CPC_Loader > 59) m_y = (int) (m_y + bb_random.g_Rnd2(8.0f, 12.0f));
                    if (m_CPC_Loader < 60) m_y = (int) (m_y + bb_random.g_Rnd2(7.0f, 9.0f));

                }

            }

            m_CPC_Loader += 1;

            // Play the game's title sound
            if (m_CPC_Loader == 100) {

                p_PlaySFX(10 + m_GameType, 1.0f, 1.0f, 0.0f);

            }
            m_mdis = 1;
            m_kdis = 1;
        }

        if (m_CPC_Loader > 95) {

            p_ResetDraw();
            p_SetSize(3.0f, -3717.0f);
            p_SetCol(128, 255, 128, -3717.0f);

            p_Text(0.4f * bb_.g_jscrw, 4, "Game", 1, 0.0f);

            p_Text(0.6f * bb_.g_jscrw, 32, "Name", 1, 0.0f);

            if (p_PlayKey(11, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0) {
                m_GameMode = 2;

                m_kdis = 1;
                m_mdis = 1;
            }


            // Here's our description

            m_y = (int) ((bb_.g_jscrh / 2.0f) - 32);


            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
            p_Text(32, m_y, "This is the", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "game's description", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "over four lines", 0, 0.0f);
            m_y += 8;
            p_Text(32, m_y, "of text", 0, 0.0f);
            m_y += 24;

            p_ResetDraw();
            p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
            m_g = (m_GameType - 1) * 10;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, "Best Scores", 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 0]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 1]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 2]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 3]), 0.0f, 0.0f);
            m_y += 8;
            p_Text(bb_.g_jscrw / 2.0f - 64, m_y, String.valueOf(m_High[m_g + 4]), 0.0f, 0.0f);
            m_y += 8;


            p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
            p_SetSize(2.0f, -3717.0f);

            p_DrawImg(97, bb_.g_jscrw - 40, bb_.g_jscrh - 40, 3.0f);

            if (((p_MouseIn(bb_.g_jscrw - 80, bb_.g_jscrh - 80, 80.0f, 80.0f) != 0) && (m_mdAll > 0)
                    || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0) && m_mdis == 0 && m_kdis == 0) {
                m_GameMode = 11;
                // Play a wee noise
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Reset our inputchecker vars
                m_kdis = 1;
                m_mdis = 1;
            }


        }

        return 0;
    }

    /**
     * Handles mode 13 for one frame. It rewinds the stripe counter to 0 so the full title
     * animation runs, switches to the title (mode 12) and plays sound 97.
     */
    public final int p_GameLoad_Watchdog() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    /**
     * Same as p_GameLoad_Watchdog; each game type has its own copy.
     */
    public final int p_GameLoad_Rising() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Transformers() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_KillZone() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_NFS() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Skylander() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Football() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    public final int p_GameLoad_Skel() {
        m_CPC_Loader = 0;
        m_GameMode = 12;
        p_PlaySFX(97, 1.0f, 1.0f, 0);
        return 0;
    }

    /**
     * Returns the ordinal of the first rank whose stored best score m_Score equals or beats, from
     * "1st!" to "10th", or an empty string if there is none. The 1-based rank stays in m_n for
     * p_GameOver. Because it runs after p_LoadMenu has inserted the score, a tie reports the first
     * equal entry.
     */
    public final String p_MyNth() {



        String t_fout = "";

        m_n = 0;
        for (m_m = 0; m_m <= 9; m_m += 1) {
            if (m_Score >= m_High[(m_GameType - 1) * 10 + m_m]) {
                if (m_n == 0) {
                    m_n = m_m + 1;
                }
            }

        }

        if (m_n == 1) {
            t_fout = "1st!";
        } else if (m_n == 2) {
            t_fout = "2nd";
        } else if (m_n == 3) {
            t_fout = "3rd";
        } else if (m_n == 4) {
            t_fout = "4th";
        } else if (m_n == 5) {
            t_fout = "5th";
        } else if (m_n == 6) {
            t_fout = "6th";
        } else if (m_n == 7) {
            t_fout = "7th";
        } else if (m_n == 8) {
            t_fout = "8th";
        } else if (m_n == 9) {
            t_fout = "9th";
        } else if (m_n == 10) {
            t_fout = "10th";
        }

        return t_fout;
    }

    /**
     * Stops streamed music and clears the playing flag, so p_OnUpdate no longer pauses or resumes
     * it.
     */
    public final int p_StopTune() {


        bb_audio.g_StopMusic();
        m_J_MusicPlaying = 0;
        return 0;
    }

    /**
     * Game-over overlay driven by m_Ending. In play (mode 10) the timer rises 1 per frame: at 30
     * p_LoadMenu records the score, and at 90 the mode becomes the title (12), the timer is set to
     * 75 and music stops. In title and menu modes it falls 2 per frame to 0. While above 0 it
     * draws the game-over text, both team scores for type 7, and a new-highscore banner with the
     * rank for other types.
     */
    public final int p_GameOver() {

        if (m_Ending > 0) {
            if (m_Ending == 30) {
                p_LoadMenu();
            }

            // Emptying the display list here replaces the game's own drawing for this frame with
            // the overlay. Only a red value of -3717 or less would keep the background, so the
            // blue fill is set.
            p_CLS2D(0.0f, 0.0f, 128.0f, -1.0f);

            m_y = (int) (bb_.g_jscrh * 0.45f);
            p_ResetDraw();
            p_SetSize(4.0f, -3717.0f);
            p_SetCol(255.0f, 180.0f, 180.0f, 1.0f);

            p_Text(0.35f * bb_.g_jscrw, m_y, "GAME", 1.0f, 1.0f);

            p_Text(0.65f * bb_.g_jscrw, bb_.g_jscrh - m_y, "OVER", 1.0f, 1.0f);


            if (m_GameType == 7) {
                p_SetSize(2.0f, -3717.0f);
                p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
                m_y = (int) (bb_.g_jscrh - m_y + 32);

                p_Text(0.3f * bb_.g_jscrw, m_y, String.valueOf(m_plr[7]), 1, 1);
                p_Text(0.7f * bb_.g_jscrw, m_y, String.valueOf(m_plr[17]), 1, 1);
                p_SetSize(1.0f, -3717.0f);
                p_Text(bb_.g_jscrw * 0.5f, m_y, "Scores", 1, 1);

            }

            // Called for its side effect: m_n gets the rank, and 0 means no banner.
            p_MyNth();
            if (m_n > 0 && m_GameType != 7) {
                p_SetSize(1.0f, -3717.0f);

                p_SetCol(0.0f, 125.0f, 255.0f, 0.5f);

                p_Rect(bb_.g_jscrw * 0.35f, bb_.g_jscrh - (m_y / 1.5f) - 16, bb_.g_jscrw * 0.3f, 32.0f);

                p_SetSize(2.0f, -3717.0f);
                p_SetCol(100.0f, 255.0f, 100.0f, 1.0f);

                // The Java escape \\ produces one backslash followed by n, which p_Text treats as
                // a line break. The line is centred at 0.5 and raised by one line height.
                p_Text(bb_.g_jscrw * 0.5f, (bb_.g_jscrh - (m_y / 1.5f)), "New Highscore\\n           " + p_MyNth(), 0.5f, 2.0f);
            }

        }  //Ending

        if (m_GameMode == 10) {
            m_Ending = m_Ending + 1;
            // Counting down from 75 in steps of 2 visits only odd values, so the record at 30 does
            // not happen a second time.
            if (m_Ending == 90) {
                m_GameMode = 12;
                m_Ending = 75;
                m_MusicPlayer.p_JM_Stop(1);
                if (bb_.g_HasMusic == 1) {
                    m_MusicPlayer.p_JM_Stop(1);
                }

                if (bb_.g_HasMusicStream == 1) {
                    p_StopTune();
                }
            }
        }

        // Menu and title modes also fade the overlay out, because p_OnUpdate calls p_GameOver in
        // those modes on every frame.
        if (m_GameMode == 12 || m_GameMode < 10) {
            m_Ending = m_Ending - 2;
            if (m_Ending < 0) {
                m_Ending = 0;
            }
        }

        return 0;


    }



/**
 * Credits overlay. It draws a grid of square tiles, sized by the larger of a twelfth of the width
 * or height, with a coloured border; the grid flies apart as m_p = 30-m_CreditsIn grows. Image 91
 * sits in the centre, and four corner discs show the device size and update rate, the virtual size
 * and render rate, a cog, and the logo. Eight lines of bb_.g_CreditText scroll upward through a
 * fade. A new tap or button 10, 11 or 15 closes it.
 */
public final int p_CreditBox(){
	p_ResetDraw();

	m_credx=9;
	m_credy=9;
	float t_gw=bb_.g_jscrw/12.0f;
	float t_gh=bb_.g_jscrh/12.0f;
	if (t_gh>t_gw){
		t_gw=t_gh;
	}
	if (t_gw>t_gh){
		t_gh=t_gw;
	}
	// Example: a 426 by 240 virtual screen gives 35.5-pixel tiles, m_credx 12 and m_credy 6. Tile
	// indices run 0 to 12 by 0 to 6 inclusive, centred by t_cx and t_cy.
	m_credx=(int)(bb_.g_jscrw/t_gw);
	m_credy=(int)(bb_.g_jscrh/t_gh);
	float t_cx=bb_.g_jscrw/2.0f-m_credx*t_gw*0.5f;
	float t_cy=bb_.g_jscrh/2.0f-m_credy*t_gh*0.5f;
	m_p=30-m_CreditsIn;

	p_Alpha((float)(m_CreditsIn)/30.0f);

	float t_gz=t_gw;
	// Tiles grow from 0 to full size over the first 20 frames of the fade-in.
	if (m_CreditsIn<20){
		t_gz=t_gw*((float)(m_CreditsIn)/20.0f);
	}
	m_x=0;
	do{
		if (m_x>m_credx){
			break;
		}
		m_y=0;
		do{
			if (m_y>m_credy){
				break;
			}
			// Column offset from the centre, pushed one further on the left half so that no column
			// is 0 and every tile moves. The spread is m_p*q*|q|, so at m_p 10 a tile two columns
			// out moves 40 pixels.
			m_q=m_x-m_credx/2;
			if (m_q<1){
				m_q--;
			}
			float t_dx=(float)(m_x)*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
			t_dx-=t_gz/2.0f;
			m_q=m_y-m_credy/2;
			if (m_q<1){
				m_q--;
			}
			float t_dy=(float)(m_y)*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
			t_dy-=t_gz/2.0f;
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);

			if (m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
				p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
			}
			p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
			if (m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
				p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
				m_q=2;
				m_w=2;
				m_e=4;
				m_r=4;
				// In the row above the bottom border the middle tiles widen into one strip; the
				// logo image 98 is drawn over that row below.
				if (m_y==m_credy-1){
					if (m_x>3 && m_x<m_credx-2){
						m_q=-6;
						m_e=-24;
					}
					if (m_x==m_credx-3){
						m_e=-4;
					}
				}
				p_Rect(m_q+t_dx,m_w+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
			}
			if (m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
				p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
				// Border colours are ramps clamped to 0..255. The top border runs from green on
				// the left through yellow to red, the sides use the vertical ramps, and the bottom
				// uses a grey ramp.
				m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
				if (m_b<0){
					m_b=0;
				}
				if (m_b>255){
					m_b=255;
				}
				m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
				if (m_d<0){
					m_d=0;
				}
				if (m_d>255){
					m_d=255;
				}

				m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
				if (m_c<0){
					m_c=0;
				}
				if (m_c>255){
					m_c=255;
				}
				m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
				if (m_e<0){
					m_e=0;
				}
				if (m_e>255){
					m_e=255;
				}
				m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
				if (m_f<0){
					m_f=0;
				}
				if (m_f>255){
					m_f=255;
				}
				if (m_y==0){
					p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
				}
				if (m_x==0){
					p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
				}
				if (m_x==m_credx){
					p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
				}
				if (m_y==m_credy){
					p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);
				}
				m_q=8;
				m_w=8;
				m_e=16;
				m_r=16;
				if (m_x==0 || m_x==m_credx){
					m_q=0;
					m_e=0;
				}
				if (m_y==0 || m_y==m_credy){
					m_w=0;
					m_r=0;
				}
				// corners are left undrawn
				m_c=1;
				if((m_x==0 && m_y==0) || (m_x==m_credx && m_y==0)){
					m_c=0;
				}
				if ((m_x==0 && m_y==m_credy) || (m_x==m_credx && m_y==m_credy)){
					m_c=0;
				}
				if (m_c==1){
					p_Rect(m_q+t_dx,m_w+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
				}
			}
			m_y+=1;
		}while(!(false));
		m_x+=1;
	}while(!(false));

	m_z=m_credx;
	if (m_Orientation==0){
		m_z=m_credy;
	}
	p_Alpha(m_CreditsIn/30.0f);

	p_SetSize(1.0f,-3717.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0);

	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	m_credscrA-=0.3f;

	// The up or down item speeds the scroll from 0.3 to 1.8 pixels per frame.
	if (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){m_credscrA-=1.5f;}

	if (m_credscrA<-16){
		m_credscrA+=16.0f;
		m_credscrB+=1;
	}
	// Each visible line n, from -3 to 4, shows entry (n+m_credscrB) mod m_t, with negative results
	// wrapped up by m_t.
	m_t=bb_std_lang.length(bb_.g_CreditText)-1;
	m_n=-3;
	do{
		if (m_n>4){
			break;
		}
		// Fade by distance from the text centre: full alpha within 12 pixels, reaching 0 at 52
		// pixels.
		float t_fp=bb_math.g_Abs2((float)(m_n*16)+m_credscrA)/40.0f-0.3f;
		if (t_fp<0.0f){
			t_fp=0.0f;
		}
		if (t_fp>1.0f){
			t_fp=1.0f;
		}
		p_Alpha(1.0f-t_fp);
		m_m=(m_n+m_credscrB) % m_t;
		if (m_m<0){
			m_m=m_t+m_m;
		}
		float t_dx2=bb_.g_jscrw/2.0f+24.0f;
		float t_dy2=bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16);
		p_Text(t_dx2,t_dy2+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f);
		m_n+=1;
	}while(!(false));

	p_Alpha(m_CreditsIn/30.0f);


	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_SetSize(0.4f,-3717.0f);
	float t_dy3=t_cy+(float)(m_p*4)+(float)(m_credy-1)*t_gh;
	p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy3,0.0f);
	p_ResetDraw();

	p_Alpha(m_CreditsIn/30.0f);
	float t_dx4=t_cx+1.5f*t_gw-(float)(m_p*6);
	float t_dy4=t_cy+1.5f*t_gh-(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx4,t_dy4,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx4,t_dy4,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Text(t_dx4,t_dy4-16.0f,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
	p_Text(t_dx4,t_dy4,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
	p_Text(t_dx4,t_dy4+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);

	float t_dx5=t_cx+((float)(m_credx)-1.5f)*t_gw+(float)(m_p*6);
	float t_dy5=t_cy+1.5f*t_gh-(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx5,t_dy5,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx5,t_dy5,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Text(t_dx5,t_dy5-16.0f,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
	p_Text(t_dx5,t_dy5,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
	p_Text(t_dx5,t_dy5+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);

	float t_dx6=t_cx+1.5f*t_gw-(float)(m_p*6);
	float t_dy6=t_cy+((float)(m_credy)-1.5f)*t_gh+(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx6,t_dy6,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx6,t_dy6,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_SetSize(1.0f,-3717.0f);
	p_DrawImg(95,t_dx6,t_dy6,12.0f);

	float t_dx7=t_cx+((float)(m_credx)-1.5f)*t_gw+(float)(m_p*6);
	float t_dy7=t_cy+((float)(m_credy)-1.5f)*t_gh+(float)(m_p*3);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_Oval(t_dx7,t_dy7,t_gz,t_gz);
	p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
	p_Oval(t_dx7,t_dy7,t_gz-3.0f,t_gz-3.0f);
	p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
	p_SetSize(0.3f,-3717.0f);
	p_DrawImg(93,t_dx7,t_dy7,0.0f);

	// A new tap closes the box immediately, even during the fade-in.
	if (m_mdAll>0 && m_mdis==0){
		m_mdis=1;
		m_CreditsOn=0;
		p_PlaySFX(99,1.0f,1.0f,0.0f);
	}
	if (m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
		m_kdis=1;
		m_CreditsOn=0;
		p_PlaySFX(99,1.0f,1.0f,0.0f);
	}
	return 0;
}
/**
 * Returns "name|description" for badge t_fn; only id 0 has text, and all others give an empty
 * string.
 */
public final String p_BadgeID(int t_fn){
	int t_1=t_fn;
	if (t_1==0){
		return "Test Badge|This is a Test Badge which has no purpose.";
	}
	return "";
}

/**
 * Takes the part before the first '|'.
 */
public final String p_BadgeName(int t_fn){
	return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
}

/**
 * Takes the part after the first '|', so the id must map to text that contains one.
 */
public final String p_BadgeDetail(int t_fn){
	return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
}

/**
 * Scrollable badge list. Keys move the target scroll 16 pixels at a time, and a drag to the right
 * of the left margin moves it by 1.5 times the movement. The target stays at or below 0, and the
 * shown position closes a sixth of the gap per frame. Rows are 72 pixels apart. Earned badges are
 * drawn at full alpha with a button that opens a popup showing the large image and description.
 */
public final int p_BadgesBox(){
	p_ResetDraw();
	p_SetCol(255.0f,125.0f,0.0f,0.8f);
	p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
	p_SetCol(100.0f,0.0f,0.0f,0.8f);
	p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
	p_SetCol(255.0f,255.0f,255.0f,1.00f);

	m_y=(int)(m_BadgesScr);
	m_q=-1;

	if (p_PlayKeyAll(8,1)!=0){m_BadgesAimScr-=16.0f;}

	if (p_PlayKeyAll(0,1)!=0){m_BadgesAimScr+=16.0f;}


	if (m_BadgesAimScr>0.0f){m_BadgesAimScr=0.0f;}
	if (m_md>0 && m_mx>bb_.g_jscrw*0.12f){
		// m_mwy holds the previous update's pointer y, so m_d is the movement since the last
		// frame.
		m_d=m_mwy-m_my;
		m_BadgesAimScr-=(float)(m_d)*1.5f;
	}
	// Closes a sixth of the gap per frame and snaps within 6 pixels.
	m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
	if (bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){m_BadgesScr=m_BadgesAimScr;}

	m_b=0;
	do{
		if (m_b>-1){break;}

		// Rows are drawn only within 72 pixels of the screen.
		if (m_y>-72 && m_y<bb_.g_jscrh+72){
			p_SetSize(2.0f,-3717.0f);
			p_Alpha(0.50f);
			if (m_Badge[m_b]){
				p_Alpha(1.0f);
			}
			p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
			if (m_Badge[m_b]){
				p_SetSize(1.0f,-3717.0f);
				if (p_Button(80,bb_.g_jscrw*0.80f,(float)(m_y+32),m_b)!=0){
					//popup of badge!
					m_q=m_b;
				}
			}
		}
		m_y+=72;
		m_b+=1;
	}while(!(false));
	if (m_q>-1){
		p_SetCol(0.0f,40.0f,80.0f,0.70f);
		p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.00f);
		p_SetSize(3.00f,-3717.0f);
		p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_q));
		p_SetSize(1.5f,-3717.0f);
		p_Text(0.15f*bb_.g_jscrw,bb_.g_jscrh*0.5f+120.0f,p_BadgeDetail(m_q),0.0f,0.0f);
	}
	return 0;
}

/**
 * Draws the rectangle with the current colour and returns 1 if any active touch lies inside it.
 * The box gains a margin of 6 pixels on the left and top and 12 on the right and bottom.
 */
public final int p_Touch( float t_fx,float t_fy,float t_fw,float t_fh ){
	p_Rect(t_fx,t_fy,t_fw,t_fh);
	int t_fo=0;
	for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
		if (m_td[t_fn]!=0){
			if (m_tx[t_fn]>t_fx-6.0f){
				if (m_ty[t_fn]>t_fy-6.0f){
					if (m_tx[t_fn]<t_fx+t_fw+12.0f){
						if (m_ty[t_fn]<t_fy+t_fh+12.0f){
							t_fo=1;
						}
					}
				}
			}
		}
	}
	return t_fo;
}

	
	/**
	 * Options overlay slid in by m_OptionsIn (0 to 30). It shows a back cog, the sound mode, a
	 * character-input toggle when bb_.g_isOuya is 0, Credits when not paused, Quit when
	 * bb_.g_isOuya is 1, and the overscan slider on that platform. m_OptionsSelect (0 is back)
	 * moves with the direction items, and confirm items act on the selected row.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			// Eight small rectangles mark the corners of the overscan-adjusted screen.
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		// Holding the global latches set stops the menu or game underneath from reacting. The
		// box's own latches stay set until the slide-in reaches 30.
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(float)((30-m_OptionsIn)*24),bb_.g_jscrw-100.0f,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		// The back cog slides in from the left, 12 pixels for each remaining frame of the slide.
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		// Back also closes the box, and closing saves the settings.
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw*0.6f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_Omdis==0){
				m_Omdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		m_o=1;
		m_x=100;
		// Rows slide up from below, 24 pixels for each remaining frame. p_Touch marks the touched
		// row as selected.
		m_y=(30-m_OptionsIn)*24+130;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)(m_x-16)*2.0f,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f);
			}
			if(m_Set[5]==2){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f);
			}
			if(m_Set[5]==3){
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
				// With music available the mode cycles 0 off, 1 effects and music, 2 effects, 3
				// music. Moving to 2 or 0 stops the current tune.
				m_Set[5]=(m_Set[5]+1) % 4;
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
			}
			if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
				// Without music the mode toggles between 0 and 1.
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_isOuya==0){
			m_o+=1;
			m_x=100;
			m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(float)(m_x-16)*2.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f);
			}
			if(bb_.g_iCadeControls==1){
				p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f);
			}
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				// Flips character input through p_iCade and clears virtual buttons 0 to 19 so no
				// press carries over.
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_n=0;
				while(m_n<=19){
					m_but[m_n]=0;
					m_n=m_n+1;
				}
			}
		}
		if(m_Paused==0){
			m_o+=1;
			m_x=100;
			m_y+=50;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Credits",0.0f,0.0f);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				// Opening credits closes the options and clears their latches.
				m_CreditsOn=1;
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			m_o+=1;
			m_x=(int)(bb_.g_jscrw-264.0f);
			if(m_Orientation==0){
				m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
				if(m_OptionsSelect==0){
					m_Okdis=1;
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					p_Save();
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0){
				if(m_OptionsSelect>0){
					m_OptionsSelect-=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0){
				// m_o ends as the index of the last row drawn, which limits how far the selection
				// can move down.
				if(m_OptionsSelect<m_o){
					m_OptionsSelect+=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		// The box's latches clear on release, in the same way p_OnUpdate clears the global ones.
		if(m_mdAll==0){
			m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	
	/**
	 * Loads sfx/NNN.wav, with the id zero-padded to three digits, into m_sfx[t_fs]: 7 gives
	 * sfx/007.wav and 96 gives sfx/096.wav.
	 */
	public final int p_LoadSFX(int t_fs){
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}

	// Loads one asset per call, stepping through m_J_Loader until every stage is done
	public final int p_Loader(){
		// The density is recomputed on every call, so a loader restarted by a resize loads assets
		// at the new size. m_scrolly is reset so the intro text starts at the bottom again.
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		m_scrolly=bb_.g_jscrh;
		if(m_J_Loader==1){
			p_LoadImg(97,"icons",32,32,16,1);
			p_LoadSFX(96);
		}else{
			if(m_J_Loader==2){
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(m_J_Loader==3){
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(m_J_Loader==4){
						p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
						if(m_FirstLoad_Jingle==0){
							p_PlaySFX(96,1.0f,1.0f,0.0f);
							m_FirstLoad_Jingle=1;
						}
					}else{
						if(m_J_Loader==5){
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(m_J_Loader==6){
								p_LoadFont(90,"fonts/cpc",8,8);
							}else{
								if(m_J_Loader==7){
									p_LoadSFX(1);
								}else{
									if(m_J_Loader==8){
										p_LoadSFX(95);
									}else{
										if(m_J_Loader==9){
											p_LoadSFX(98);
										}else{
											if(m_J_Loader==10){
												p_LoadSFX(99);
											}else{
												if(m_J_Loader==11){
													p_LoadImg(99,"menu",256,256,4,1);
												}else{
													if(m_J_Loader==12){
														p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(m_J_Loader==13){
															p_LoadImg(96,"parts",8,8,256,1);
														}else{
															if(m_J_Loader==14){
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(m_J_Loader==15){
																	p_LoadSFX(97);
																}else{
																	if(m_J_Loader==16){
																		p_LoadImg(1,"gfx",16,16,256,1);
																	}else{
																		if(m_J_Loader==17){
																			p_LoadSFX(2);
																		}else{
																			if(m_J_Loader==18){
																				p_LoadSFX(3);
																			}else{
																				if(m_J_Loader==19){
																					p_LoadSFX(11);
																				}else{
																					if(m_J_Loader==20){
																						p_LoadSFX(12);
																					}else{
																						if(m_J_Loader==21){
																							p_LoadSFX(13);
																						}else{
																							if(m_J_Loader==22){
																								p_LoadSFX(14);
																							}else{
																								if(m_J_Loader==23){
																									p_LoadSFX(15);
																								}else{
																									if(m_J_Loader==24){
																										p_LoadSFX(16);
																									}else{
																										if(m_J_Loader==25){
																											p_LoadSFX(17);
																										}else{
																											if(m_J_Loader==26){
																												p_LoadSFX(18);
																											}else{
																												if(m_J_Loader==27){
																													p_LoadSFX(19);
																												}else{
																													// Any stage past 27 ends loading; m_J_Loader 0 lets
																													// p_OnUpdate run the current mode.
																													m_J_Loader=0;
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Stages 1 to 27 each load one asset and stage 28 finishes, so loading takes 28 updates,
		// each showing the spinning loading screen.
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	
	// Draws the image and returns 1 while the first touch is held inside its scaled bounds
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		return m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0?1:0;
	}
	
	/**
	 * Slides a notice box in from the left for each active m_BadgeTick slot from 0 to 12. x rises
	 * 16 pixels per frame from -160 to 0, holds there, and slides back out over the last 10 of 240
	 * frames. Slots stack 34 pixels apart upward from the bottom, and badge images are drawn only
	 * for ids below 64.
	 */
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]+=1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,128.0f,0.8f);
				p_Rect((float)(m_x),bb_.g_jscrh-(float)((m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(float)((m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(float)((m_b+1)*34)+16,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b=m_b+1;
		}
		return 0;
	}
    /**
     * Per-frame logic, run before p_OnRender replays what it queues. It handles special keys,
     * music pause state and the update rate, converts pointer and touch input to virtual
     * coordinates and releases the input latches. Once the loader is done it runs the current
     * mode, then the game-over, credits, badge and options overlays. After that come the loader,
     * character input, on-screen pad, accelerometer, debug text and badge notices, in that order,
     * so later items draw on top.
     */
    @Override
    public final int p_OnUpdate(){
        float t_o2=.0f;
        if(bb_.g_isOuya==0){
            // m_but[19] is the back button, taken from a key hit or from pad button 14, so it
            // lasts only one update.
            m_but[19] = bb_input.g_KeyHit(416);
        }
        if(bb_.g_isOuya==1){
            m_but[19] = ((bb_input.g_JoyHit(14,0))>0?1:0);
        }
        // Dedicated key codes toggle debug mode and screenshot mode, call p_FullscreenFlip, and
        // call bb_std_lang.error.
        if(bb_input.g_KeyHit(112)!=0){
            bb_.g_DebugMode = 1-bb_.g_DebugMode;
        }
        if(bb_input.g_KeyHit(113)!=0){
            m_ScreenshotMode = 1-m_ScreenshotMode;
        }
        if(bb_input.g_KeyHit(122)!=0){
            p_FullscreenFlip();
        }
        if(bb_input.g_KeyHit(432)!=0){
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        if(bb_.g_HasMusicStream==1){
            if(m_Paused!=0 && m_J_MusicPlaying==1){
                bb_audio.g_PauseMusic();
            }
            if(m_Paused==0 && m_J_MusicPlaying==1){
                bb_audio.g_ResumeMusic();
            }
        }
        if(bb_app.g_Millisecs()-m_lmsu>0){
            m_fpsu = 1000/(bb_app.g_Millisecs()-m_lmsu);
        }
        m_fpsua = (m_fpsua*9+m_fpsu)/10;
        m_lmsu = bb_app.g_Millisecs();
        if(bb_.g_HasMusic==1){
            m_MusicPlayer.p_JM_Alive_U(m_Paused,((m_Set[5]==1 || m_Set[5]==3)?1:0));
        }
        // Keeps the previous pointer position before reading the new one. When a press starts this
        // update, both are set to the new position, so the first drag delta is 0.
        m_mwx = m_mx;
        m_mwy = m_my;
        t_o2 = bb_.g_overscan*(((float)bb_app.g_DeviceHeight())/((float)bb_app.g_DeviceWidth()));
        // Converts device pixels to virtual ones by removing the overscan margin and dividing by
        // the last render scale. x 656 with a margin of 16 and scale 2 gives 320.
        m_mx = (int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my = (int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
        if(m_md==0 && bb_input.g_MouseDown(0)!=0){
            m_mwx = m_mx;
            m_mwy = m_my;
        }
        m_mdAll = bb_input.g_MouseDown(0);
        m_mdAll2 = bb_input.g_MouseHit(0);
        m_n=0;
        while(m_n<=9){
            // -3717 marks a finger that is not down
            m_td[m_n] = 0;
            m_tx[m_n] = -3717;
            m_ty[m_n] = -3717;
            if(bb_input.g_TouchDown(m_n)!=0){
                m_td[m_n] = 1;
                m_tx[m_n] = (int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
                m_ty[m_n] = (int)((bb_input.g_TouchY(m_n)-t_o2)/m_scaleY);
                // Any touch also counts as a held mouse, so tap tests work with either.
                m_mdAll = 1;
            }
            m_n+=1;
        }
        m_md = bb_input.g_MouseDown(0);
        if(m_mdAll==0){
            m_mdis = 0;
        }
        if(m_mdel>0){
            m_mdel-=1;
        }
        // When bb_.g_isOuya is 1, pointer input is ignored entirely.
        if(bb_.g_isOuya==1){
            m_md = 0;
            m_mdis = 0;
            m_mdel = 0;
            m_mdAll = 0;
        }
        // The key latch clears only once every polled item is released, so a held key never
        // repeats an action.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_kdis = 0;
        }
        // On the menu, back closes credits or badges first; the options box handles back itself.
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(99,1))!=0){
            if(m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
                m_CreditsOn = 0;
                m_BadgesOn = 0;
                m_kdis = 1;
                m_mdis = 1;
            }
        }
        // While options are open, everything else sees both latches set.
        if(m_OptionsOn==1){
            m_kdis = 1;
            m_mdis = 1;
        }
        if(m_J_Loader==0){
            int t_10 = m_GameMode;
            if(t_10==1){
                p_Menu();
            }else{
                if(t_10==2){
                    // Mode 2 records the last score, plays sound 96 and switches to the menu
                    // within one update.
                    p_LoadMenu();
                    p_PlaySFX(96,1.0f,1.0f,0.0f);
                    m_GameMode = 1;
                }else{
                    if(t_10==4){
                        p_OuyaQuit();
                    }else{
                        if(t_10==5){
                            p_WaitStart(0);
                        }else{
                            if(t_10==7){
                                p_StartScroll();
                            }else{
                                if(t_10==10){
                                    int t_11 = m_GameType;
                                    if(t_11==1){
                                        p_Game_Watchdog();
                                    }else{
                                        if(t_11==2){
                                            p_Game_Rising();
                                        }else{
                                            if(t_11==3){
                                                p_Game_Transformers();
                                            }else{
                                                if(t_11==4){
                                                    p_Game_KillZone();
                                                }else{
                                                    if(t_11==5){
                                                        p_Game_NFS();
                                                    }else{
                                                        if(t_11==6){
                                                            p_Game_Skylander();
                                                        }else{
                                                            if(t_11==7){
                                                                p_Game_Football();
                                                            }else{
                                                                p_Game_Skel();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // p_InGame runs after the game so its button and pause overlay
                                    // draw on top.
                                    p_InGame();
                                }else{
                                    if(t_10==11){
                                        int t_12 = m_GameType;
                                        if(t_12==1){
                                            p_LoadGame_Watchdog();
                                        }else{
                                            if(t_12==2){
                                                p_LoadGame_Rising();
                                            }else{
                                                if(t_12==3){
                                                    p_LoadGame_Transformers();
                                                }else{
                                                    if(t_12==4){
                                                        p_LoadGame_KillZone();
                                                    }else{
                                                        if(t_12==5){
                                                            p_LoadGame_NFS();
                                                        }else{
                                                            if(t_12==6){
                                                                p_LoadGame_Skylander();
                                                            }else{
                                                                if(t_12==7){
                                                                    p_LoadGame_Football();
                                                                }else{
                                                                    p_LoadGame_Skel();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }else{
                                        if(t_10==12){
                                            int t_13 = m_GameType;
                                            if(t_13==1){
                                                p_GameTitle_Watchdog();
                                            }else{
                                                if(t_13==2){
                                                    p_GameTitle_Rising();
                                                }else{
                                                    if(t_13==3){
                                                        p_GameTitle_Transformers();
                                                    }else{
                                                        if(t_13==4){
                                                            p_GameTitle_KillZone();
                                                        }else{
                                                            if(t_13==5){
                                                                p_GameTitle_NFS();
                                                            }else{
                                                                if(t_13==6){
                                                                    p_GameTitle_Skylander();
                                                                }else{
                                                                    if(t_13==7){
                                                                        p_GameTitle_Football();
                                                                    }else{
                                                                        p_GameTitle_Skel();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            p_InGame();
                                        }else{
                                            if(t_10==13){
                                                int t_14 = m_GameType;
                                                if(t_14==1){
                                                    p_GameLoad_Watchdog();
                                                }else{
                                                    if(t_14==2){
                                                        p_GameLoad_Rising();
                                                    }else{
                                                        if(t_14==3){
                                                            p_GameLoad_Transformers();
                                                        }else{
                                                            if(t_14==4){
                                                                p_GameLoad_KillZone();
                                                            }else{
                                                                if(t_14==5){
                                                                    p_GameLoad_NFS();
                                                                }else{
                                                                    if(t_14==6){
                                                                        p_GameLoad_Skylander();
                                                                    }else{
                                                                        if(t_14==7){
                                                                            p_GameLoad_Football();
                                                                        }else{
                                                                            p_GameLoad_Skel();
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Game-over logic runs during play only after the game has ended. It runs on every
            // update in menu, score and title modes so that the overlay can fade out there.
            if(m_GameMode==10 && m_EndofGame>0){
                p_GameOver();
            }
            if(m_GameMode==1 || m_GameMode==2 || m_GameMode==12){
                p_GameOver();
            }
            if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
                p_CreditBox();
            }
            // Steps the credits fade one frame toward its target.
            if(m_CreditsOn==0 && m_CreditsIn>0){
                m_CreditsIn-=1;
            }
            if(m_CreditsOn==1 && m_CreditsIn<30){
                m_CreditsIn+=1;
            }
            if(m_GameMode==1 && m_BadgesOn==1){
                p_BadgesBox();
            }
            if(m_OptionsOn==1 || m_OptionsIn>0){
                p_OptionBox();
            }
            if(m_OptionsOn==0 && m_OptionsIn>0){
                m_OptionsIn-=1;
            }
            if(m_OptionsOn==1 && m_OptionsIn<30){
                m_OptionsIn+=1;
            }
        }
        if(m_J_Loader>0){
            p_Loader();
        }
        if(bb_.g_iCadeControls==1){
            // iCade sends one letter when a button goes down and its pair letter when it comes up
            do{
                // Reads queued characters until none are left. A press letter sets its virtual
                // button to 2 and the paired release letter sets it to 0, so the state persists
                // between updates.
                m_a = bb_input.g_GetChar();
                if(m_a>0){
                    String t_15 = String.valueOf((char)m_a);
                    if(t_15.compareTo("W")==0 || t_15.compareTo("w")==0){
                        m_but[0] = 2;
                    }else{
                        if(t_15.compareTo("E")==0 || t_15.compareTo("e")==0){
                            m_but[0] = 0;
                        }else{
                            if(t_15.compareTo("X")==0 || t_15.compareTo("x")==0){
                                m_but[8] = 2;
                            }else{
                                if(t_15.compareTo("Z")==0 || t_15.compareTo("z")==0){
                                    m_but[8] = 0;
                                }else{
                                    if(t_15.compareTo("A")==0 || t_15.compareTo("a")==0){
                                        m_but[3] = 2;
                                    }else{
                                        if(t_15.compareTo("Q")==0 || t_15.compareTo("q")==0){
                                            m_but[3] = 0;
                                        }else{
                                            if(t_15.compareTo("D")==0 || t_15.compareTo("d")==0){
                                                m_but[5] = 2;
                                            }else{
                                                if(t_15.compareTo("C")==0 || t_15.compareTo("c")==0){
                                                    m_but[5] = 0;
                                                }else{
                                                    if(t_15.compareTo("Y")==0 || t_15.compareTo("y")==0){
                                                        m_but[13] = 2;
                                                    }else{
                                                        if(t_15.compareTo("T")==0 || t_15.compareTo("t")==0){
                                                            m_but[13] = 0;
                                                        }else{
                                                            if(t_15.compareTo("U")==0 || t_15.compareTo("u")==0){
                                                                m_but[14] = 2;
                                                            }else{
                                                                if(t_15.compareTo("F")==0 || t_15.compareTo("f")==0){
                                                                    m_but[14] = 0;
                                                                }else{
                                                                    if(t_15.compareTo("I")==0 || t_15.compareTo("i")==0){
                                                                        m_but[15] = 2;
                                                                    }else{
                                                                        if(t_15.compareTo("M")==0 || t_15.compareTo("m")==0){
                                                                            m_but[15] = 0;
                                                                        }else{
                                                                            if(t_15.compareTo("O")==0 || t_15.compareTo("o")==0){
                                                                                m_but[16] = 2;
                                                                            }else{
                                                                                if(t_15.compareTo("G")==0 || t_15.compareTo("g")==0){
                                                                                    m_but[16] = 0;
                                                                                }else{
                                                                                    if(t_15.compareTo("H")==0 || t_15.compareTo("h")==0){
                                                                                        m_but[10] = 2;
                                                                                    }else{
                                                                                        if(t_15.compareTo("R")==0 || t_15.compareTo("r")==0){
                                                                                            m_but[10] = 0;
                                                                                        }else{
                                                                                            if(t_15.compareTo("J")==0 || t_15.compareTo("j")==0){
                                                                                                m_but[11] = 2;
                                                                                            }else{
                                                                                                if(t_15.compareTo("N")==0 || t_15.compareTo("n")==0){
                                                                                                    m_but[11] = 0;
                                                                                                }else{
                                                                                                    if(t_15.compareTo("K")==0 || t_15.compareTo("k")==0){
                                                                                                        m_but[12] = 2;
                                                                                                    }else{
                                                                                                        if(t_15.compareTo("P")==0 || t_15.compareTo("p")==0){
                                                                                                            m_but[12] = 0;
                                                                                                        }else{
                                                                                                            if(t_15.compareTo("L")==0 || t_15.compareTo("l")==0){
                                                                                                                m_but[17] = 2;
                                                                                                            }else{
                                                                                                                if(t_15.compareTo("V")==0 || t_15.compareTo("v")==0){
                                                                                                                    m_but[17] = 0;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }while(!(m_a==0));
        }
        m_n=0;
        while(m_n<=18){
            // On-screen pad presses set 1 at the end of an update, and the next update's mode
            // logic reads them. They are cleared here, just before the pad is polled again.
            if(m_but[m_n]==1){
                m_but[m_n] = 0;
            }
            m_n+=1;
        }
        if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
            // Keeps the pad at least 32 pixels from the screen edges and its size between 0.8 and
            // 2.5.
            if(m_Set[10]<32){
                m_Set[10] = 32;
            }
            if((float)m_Set[10]>bb_.g_jscrw-32.0f){
                m_Set[10] = (int)(bb_.g_jscrw-32.0f);
            }
            if(m_Set[11]<32){
                m_Set[11] = 32;
            }
            if((float)m_Set[11]>bb_.g_jscrh-32.0f){
                m_Set[11] = (int)(bb_.g_jscrh-32.0f);
            }
            if(m_Set[12]<8){
                m_Set[12] = 8;
            }
            if(m_Set[12]>25){
                m_Set[12] = 25;
            }
            m_DPadX = m_Set[10];
            // m_Set[11] is stored as a distance from the bottom, so the pad keeps its place when
            // the screen height changes.
            m_DPadY = (int)(bb_.g_jscrh-(float)m_Set[11]);
            m_DPadZ = (float)m_Set[12]/10.0f;
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,0.6f);
            p_SetSize(m_DPadZ,-3717.0f);
            // Four direction buttons, 32 pixels times the scale from the centre, set m_but 3, 0, 8
            // and 5. They are ignored while paused, when the pad itself can be moved.
            if(p_Button(94,(float)m_DPadX-32.0f*m_DPadZ,(float)m_DPadY,4)!=0 && m_Paused==0){
                m_but[3] = 1;
            }
            if(p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
                m_but[0] = 1;
            }
            if(p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
                m_but[8] = 1;
            }
            if(p_Button(94,(float)m_DPadX+32.0f*m_DPadZ,(float)m_DPadY,6)!=0 && m_Paused==0){
                m_but[5] = 1;
            }
            p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0f);
            if(m_Paused>0){
                p_SetSize(3.0f,-3717.0f);
                // While paused, one finger held on the enlarged centre moves the pad.
                if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0 && m_td[1]==0){
                    m_Set[10] = m_tx[0];
                    m_Set[11] = (int)(bb_.g_jscrh-(float)m_ty[0]);
                }
                if(m_td[1]==0){
                    m_e = 0;
                    m_f = 0;
                }
                // two-finger pinch resizes the pad
                if(m_td[0]!=0 && m_td[1]!=0){
                    // m_d is the negative finger spread in 16-pixel units. The change since the
                    // last frame is subtracted from the size, so spreading the fingers enlarges
                    // the pad. m_e shows that a previous spread exists.
                    m_d = m_tx[0]-m_tx[1];
                    if(m_tx[1]<m_tx[0]){
                        m_d = m_tx[1]-m_tx[0];
                    }
                    m_d/=16;
                    if(m_e==1){
                        m_Set[12] = m_Set[12]-(m_d-m_f);
                    }
                    m_f = m_d;
                    m_e = 1;
                }
            }
            p_SetSize(1.5f*m_DPadZ,-3717.0f);
            // Two action buttons mirror the pad across the screen and set m_but 10 and 11.
            if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0){
                m_but[10] = 1;
            }
            if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0){
                m_but[11] = 1;
            }
        }
        if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            // Tilt is measured against the calibrated level. The smoothed copy moves a quarter of
            // the gap per update and snaps within 0.005.
            m_J_AX = -(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY = -(m_J_AY_Level-bb_input.g_AccelY());
            m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
            m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
            if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
                m_J_AXU = m_J_AX;
            }
            if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
                m_J_AYU = m_J_AY;
            }
            // This button stores the current tilt as the new level.
            if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
                m_J_AX_Level = bb_input.g_AccelX();
                m_J_AY_Level = bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,0.6f);
            p_SetSize(1.0f,-3717.0f);
            p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+(m_J_AYU*20.0f),4.0f,4.0f);
        }
        if(bb_.g_iCadeControls==1){
            m_J_AX = 0.0f;
            m_J_AXU = 0.0f;
            m_J_AY = 0.0f;
            m_J_AYU = 0.0f;
        }
        // Debug text shows the average render rate and the scale. It moves to mid-screen when the
        // accelerometer gauge occupies the bottom-left corner.
        if(bb_.g_DebugMode==1 && m_GameMode!=5){
            p_ResetDraw();
            if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
                p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
            }
            if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
                p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
            }
        }
        // Badge notices are queued last so they draw over everything else.
        p_ShowBadges();
        return 0;
    }
}
