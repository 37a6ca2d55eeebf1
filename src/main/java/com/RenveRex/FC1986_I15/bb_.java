/*
 * Holds the program-wide settings, the virtual screen size and the credit lines as statics that
 * the game and its tests read and change, plus g_Main, which the host runs once before p_OnCreate.
 */
package com.RenveRex.FC1986_I15;

// The game's main module: its globals and its Main, which the host calls to create the app.
class bb_{
	// This is the build for phones and desktops; the Ouya paths are tried by setting this to 1.
	static int g_isOuya=0;
	static float g_overscan=0.0f;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	// The in-game tune plays as a stream through p_PlayTune, not through the music-player module.
	static int g_HasMusic=0;
	static int g_HasMusicStream=1;
	static int g_OnScreenControls=1;
	static int g_AccelerometerControls=1;
	// The design resolution that p_OnRender scales to the device; it recomputes g_jscrw and
	// g_jscrh each frame.
	static float g_rawscrw=320.0f;
	static float g_rawscrh=240.0f;
	static float g_jscrw=320.0f;
	static float g_jscrh=240.0f;
	// p_CreditBox shows length - 1 lines, so the last entry stays empty.
	static String[] g_CreditText={"Future Classics","1986 Edition","Watch Dog","Dead Rising","Transformers","Kill Zone","Need for Speed","Sky Lander","Battle Field",""};
	/**
	 * This only constructs the app. The host then calls p_OnCreate on bb_host.g_app, so
	 * construction has to leave the app there.
	 */
	public static int g_Main(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
