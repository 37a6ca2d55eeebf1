/*
 * Steps the program from its first frame and checks the modes it passes through: 7 while loading
 * and telling the story, 1 for the menu, 12 for a game's title and 10 in play, with quitting and
 * the debug keys along the way.
 */
package com.RenveRex.FC1986_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

// Start, intro story, menu, game title, credits and the debug keys.
public class StartAndMenuTest extends GameTest{
	@Test
	public void startLoadsOneAssetAFrameThenTellsTheStory(){
		assertEquals(7,app.m_GameMode);
		assertEquals(1,app.m_J_Loader);
		int t_frames=0;
		do{
			tick(1);
			t_frames++;
		}while(app.m_J_Loader>0);
		// Loading takes 28 frames on a fresh start.
		assertEquals(28,t_frames);
		for(int t_i:new int[]{1,80,90,91,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[t_i]);
		}
		for(int t_s:new int[]{1,2,3,11,12,13,14,15,16,17,18,19,95,96,97,98,99}){
			assertNotNull(app.m_sfx[t_s]);
		}
		// The loader starts sample 096 on channel 1, so m_LChan, the last channel used, is 1.
		assertEquals("sfx/096.wav",bb_audio.g_channelSound[1].m_path);
		assertEquals(1,app.m_LChan);
		assertEquals(7,app.m_GameMode);
	}

	@Test
	public void introIsSkippedOnceRisenAndEndsByItself(){
		load();
		// FIRE just after loading leaves the story running. After 250 more frames, a click skips
		// to the menu.
		tap(FIRE);
		assertEquals(7,app.m_GameMode);
		tick(250);
		click(160,120);
		assertEquals(1,app.m_GameMode);
		startProgram();
		load();
		int t_frames=0;
		while(app.m_GameMode==7){
			tick(1);
			t_frames++;
		}
		assertEquals(1,app.m_GameMode);
		// Left alone, the story ends after more than 3000 frames with m_y below 0.
		assertTrue(app.m_y<0);
		assertTrue(t_frames>3000);
	}

	@Test
	public void menuChoosesARowAndStartsItsGame(){
		toMenu();
		assertEquals(1,app.m_GameMode);
		tap(DOWN);
		tap(DOWN);
		tap(UP);
		assertEquals(2,app.m_MenuSelect);
		// Menu rows are 12 apart from jscrh - 106, so row 4 is 4 * 12 below that, and the extra 5
		// lands inside the row.
		click(20,bb_.g_jscrh-106+4*12+5);
		assertEquals(4,app.m_MenuSelect);
		tap(FIRE);
		assertEquals(4,app.m_GameType);
		assertEquals(12,app.m_GameMode);
		startProgram();
		toMenu();
		// A click near the bottom-right corner starts the selected row, here row 1.
		click(bb_.g_jscrw-40,bb_.g_jscrh-40);
		assertEquals(1,app.m_GameType);
		assertEquals(12,app.m_GameMode);
	}

	/**
	 * bb_std_lang.error("") ends the program by throwing a RuntimeException with an empty message.
	 * The window host turns that into a normal exit, and here the test catches it.
	 */
	void assertQuits(int t_key){
		hold(t_key,true);
		try{
			tick(1);
			fail("the program did not end");
		}catch(RuntimeException t_e){
			assertEquals("",t_e.getMessage());
		}
	}

	@Test
	public void menuQuitsOnTheLastRowOrBack(){
		toMenu();
		// Row 8 is the last; FIRE on it, or ESC in the menu, quits.
		for(int t_row=1;t_row<8;t_row++){
			tap(DOWN);
		}
		assertEquals(8,app.m_MenuSelect);
		assertQuits(FIRE);
		startProgram();
		toMenu();
		assertQuits(ESC);
	}

	@Test
	public void titleShowsBestScoresAndStartsOrReturns(){
		toTitle(2);
		assertEquals(12,app.m_GameMode);
		// The title's loader reaches 100 within the 110 frames, and the last sample played is 012.
		assertEquals(100,app.m_CPC_Loader);
		assertEquals("sfx/012.wav",bb_audio.g_channelSound[app.m_LChan].m_path);
		tap(FIRE);
		assertEquals(10,app.m_GameMode);
		assertEquals(2,app.m_GameType);
		startProgram();
		toTitle(2);
		// Both ESC and the X key leave the title for the menu.
		tap(ESC);
		assertEquals(1,app.m_GameMode);
		startProgram();
		toTitle(2);
		tap(BUTTON_X);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	public void creditsOpenScrollAndClose(){
		toMenu();
		// Key 78 opens the credits. The box slides in to 30 and its text scrolls.
		tap(78);
		assertEquals(1,app.m_CreditsOn);
		tick(200);
		assertEquals(30,app.m_CreditsIn);
		assertTrue(app.m_credscrB>0);
		// A click in the middle closes the credits, and a click near the top-right corner opens
		// them again.
		click(160,120);
		assertEquals(0,app.m_CreditsOn);
		tick(30);
		assertEquals(0,app.m_CreditsIn);
		click(bb_.g_jscrw-70,32);
		assertEquals(1,app.m_CreditsOn);
	}

	@Test
	public void f1ShowsTheFrameRateAndF2HidesTheScoreBar(){
		toGame(5);
		// F1, key 112, toggles the frame-rate display, and F2, key 113, hides the score bar.
		tap(112);
		assertEquals(1,bb_.g_DebugMode);
		tap(112);
		assertEquals(0,bb_.g_DebugMode);
		assertTrue(scoreBarDrawn());
		tap(113);
		assertEquals(1,app.m_ScreenshotMode);
		assertFalse(scoreBarDrawn());
		// The hidden bar does not stop the game ending by its rule.
		hold(LEFT,true);
		tick(600);
		assertEquals(1,app.m_EndofGame);
	}

	// The score bar's cyan rectangle in this frame's draw list.
	boolean scoreBarDrawn(){
		// Entries are 15 floats each, up to m_sprtup. The bar is matched by its first float and by
		// floats 10 to 12.
		for(int t_n=0;t_n<app.m_sprtup;t_n+=15){
			float[] t_s=app.m_sprt;
			if(t_s[t_n]==-3717.0f && t_s[t_n+10]==0.0f && t_s[t_n+11]==255.0f && t_s[t_n+12]==255.0f){
				return true;
			}
		}
		return false;
	}
}
