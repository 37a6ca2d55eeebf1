/*
 * Calls the app's methods straight after start, setting their input fields by hand rather than
 * playing, and compares the fields they leave.
 */
package com.RenveRex.FC1986_I15;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

// The rules under the games: high-score tables, number padding and the virtual screen size.
public class RulesTest extends GameTest{
	int[] table(int t_from){
		return Arrays.copyOfRange(app.m_High,t_from,t_from+10);
	}

	@Test
	public void highScoresEnterOnlyWhenStrictlyBetterAndShiftDown(){
		app.m_GameType=3;
		System.arraycopy(new int[]{50,40,30},0,app.m_High,20,3);
		app.m_Score=40;
		// A score of 40 ties the second entry and ranks 2nd, but p_LoadMenu enters it below that
		// 40 and pushes 30 down.
		assertEquals("2nd",app.p_MyNth());
		app.p_LoadMenu();
		assertArrayEquals(new int[]{50,40,40,30,0,0,0,0,0,0},table(20));
		app.m_Score=60;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{60,50,40,40,30,0,0,0,0,0},table(20));
		// Game 3's play record at m_High[90] holds the scores played, newest first.
		assertArrayEquals(new int[]{60,40,0,0,0,0,0,0,0,0},table(90));
		app.m_Score=0;
		// A score of 0 ranks after the five filled entries but is not entered.
		assertEquals("6th",app.p_MyNth());
		app.p_LoadMenu();
		assertArrayEquals(new int[]{60,50,40,40,30,0,0,0,0,0},table(20));
		System.arraycopy(new int[]{10,9,8,7,6,5,4,3,2,1},0,app.m_High,0,10);
		app.m_GameType=1;
		app.m_Score=1;
		// In a full table, a score equal to the last entry ranks 10th but is not entered, and 0
		// ranks nowhere, which gives an empty string.
		assertEquals("10th",app.p_MyNth());
		app.p_LoadMenu();
		assertArrayEquals(new int[]{10,9,8,7,6,5,4,3,2,1},table(0));
		app.m_Score=0;
		assertEquals("",app.p_MyNth());
	}

	@Test
	public void roadDriftTurnsBackAtBothEdges(){
		tick(1);
		app.m_plr[20]=0.0f;
		app.p_NFS_Lay();
		// At the left edge the drift in m_plr[21] turns positive. Past the right edge the road is
		// held at jscrw - 52 and the drift turns negative.
		assertTrue(app.m_plr[21]>0.0f);
		app.m_plr[20]=bb_.g_jscrw;
		app.p_NFS_Lay();
		assertEquals(bb_.g_jscrw-52.0f,app.m_plr[20],0.0f);
		assertTrue(app.m_plr[21]<0.0f);
	}

	@Test
	public void rstrPadsOnTheLeftAndKeepsTheLastDigits(){
		assertEquals("007",app.p_rstr(7,3,"0"));
		// Only the last 3 digits of 12345 are kept.
		assertEquals("345",app.p_rstr(12345,3,"0"));
		assertEquals("00000000",app.p_rstr(0,8,"0"));
	}

	@Test
	public void virtualScreenKeepsTheDesignSizeOnItsShorterSide(){
		// 1280 x 480 is landscape, so the height gets 240 and the width 240 * 1280 / 480 = 640.
		// 480 x 960 is portrait, so the width gets 320, the height 320 * 960 / 480 = 640, and the
		// scale is 480 / 320 = 1.5.
		bb_host.g_width=1280;
		bb_host.g_height=480;
		tick(1);
		assertEquals(640.0f,bb_.g_jscrw,0.001f);
		assertEquals(240.0f,bb_.g_jscrh,0.001f);
		assertEquals(1,app.m_Orientation);
		assertEquals(1,app.m_J_Loader);
		bb_host.g_width=480;
		bb_host.g_height=960;
		tick(1);
		assertEquals(320.0f,bb_.g_jscrw,0.001f);
		assertEquals(640.0f,bb_.g_jscrh,0.001f);
		assertEquals(0,app.m_Orientation);
		assertEquals(1.5f,app.m_scaleX,0.001f);
		assertEquals(1.5f,app.m_scaleY,0.001f);
	}
}
