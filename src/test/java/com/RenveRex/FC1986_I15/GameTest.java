/*
 * Base of the tests: before each one it resets the statics that outlive a test and starts the
 * program on a temporary state file. Its helpers then step the host one frame at a time and walk
 * from loading to the menu, a game's title and play.
 */
package com.RenveRex.FC1986_I15;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Starts the program as the host does, with a fresh state file, and drives it through the input
// stand-in: keys, pointer and typed characters.
abstract class GameTest{
	static final int UP=38,DOWN=40,LEFT=37,RIGHT=39,FIRE=90,BUTTON_X=88,ESC=27;
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();
	File state;
	c_MyApp app;

	@Before
	public void startProgram(){
		// The path stays the same within a test, so restart and a second startProgram read what
		// was saved earlier. A new folder for each test means every test starts with nothing
		// saved.
		state=new File(folder.getRoot(),"state");
		System.setProperty("state.file",state.getPath());
		bb_.g_isOuya=0;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_OnScreenControls=1;
		bb_.g_AccelerometerControls=1;
		bb_input.g_accelX=0.0f;
		bb_input.g_accelY=0.0f;
		// Releasing every key and touch and then taking a snapshot clears presses left over from
		// the previous test.
		for(int t_i=0;t_i<512;t_i++){
			bb_input.g_KeyEvent(t_i,false);
		}
		for(int t_i=0;t_i<10;t_i++){
			bb_input.g_TouchEvent(t_i,0,0,false);
		}
		bb_input.g_chars.clear();
		bb_input.g_Snapshot();
		bb_audio.g_StopMusic();
		for(int t_i=0;t_i<32;t_i++){
			bb_audio.g_StopChannel(t_i);
		}
		bb_host.g_width=640;
		bb_host.g_height=480;
		restart();
	}
	void restart(){
		// The resets above are skipped, so the new app knows only what the state file holds. app
		// is read again because g_Main builds a new one.
		bb_host.g_Start();
		app=(c_MyApp)bb_host.g_app;
	}
	void tick(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			bb_host.g_Tick();
		}
	}
	void hold(int t_key,boolean t_down){
		bb_input.g_KeyEvent(t_key,t_down);
	}
	/**
	 * The key is down for one frame and up for the next, so the game sees both a press and a
	 * release.
	 */
	void tap(int t_key){
		hold(t_key,true);
		tick(1);
		hold(t_key,false);
		tick(1);
	}
	// A point of the game's virtual screen, in window pixels, past the overscan margin.
	void touch(int t_index,float t_x,float t_y,boolean t_down){
		float t_o=bb_.g_overscan;
		bb_input.g_TouchEvent(t_index,t_x*app.m_scaleX+t_o,t_y*app.m_scaleY+t_o*bb_host.g_height/bb_host.g_width,t_down);
	}
	void click(float t_x,float t_y){
		touch(0,t_x,t_y,true);
		tick(1);
		touch(0,t_x,t_y,false);
		tick(1);
	}
	String saved() throws Exception{
		return new String(Files.readAllBytes(state.toPath()),StandardCharsets.UTF_8);
	}
	void load(){
		tick(1);
		while(app.m_J_Loader>0){
			tick(1);
		}
	}
	void toMenu(){
		load();
		// The story ignores FIRE until it has run for a while, and 300 frames is past that point.
		tick(300);
		tap(FIRE);
	}
	void toTitle(int t_type){
		toMenu();
		// The menu opens on row 1, so game t_type is t_type - 1 rows down.
		for(int t_row=1;t_row<t_type;t_row++){
			tap(DOWN);
		}
		tap(FIRE);
		tick(110);
	}
	// The seed is set before the game lays out its level, so each run plays the same level.
	void toGame(int t_type){
		toTitle(t_type);
		bb_random.g_Seed=7;
		tap(FIRE);
	}
	void only(int t_key){
		for(int t_k:new int[]{UP,DOWN,LEFT,RIGHT,FIRE}){
			hold(t_k,t_k==t_key);
		}
	}
	// Lets the ended game show GAME OVER and return to its title, then checks that its score is
	// first in its table, in the play record and in the saved state.
	void assertScoreKept(int t_type){
		only(0);
		assertTrue(app.m_EndofGame>0);
		tick(90);
		assertEquals(12,app.m_GameMode);
		tick(40);
		assertEquals(0,app.m_Ending);
		// Each game's table is 10 entries of m_High, and its play record lies 70 entries further
		// on: game 3 has them at 20 and 90.
		int t_g=(t_type-1)*10;
		int t_score=app.m_High[t_g+70];
		assertTrue(t_score>0);
		assertEquals(t_score,app.m_High[t_g]);
		restart();
		assertEquals(t_score,app.m_High[t_g]);
		assertEquals(t_score,app.m_High[t_g+70]);
	}
}
